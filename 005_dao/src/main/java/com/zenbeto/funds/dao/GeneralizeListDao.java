/*
 * Reads a seller's commission summary, detail list, title data and single list row through the
 * slave mapper. It writes that list row back through the master mapper. The reads can be combined
 * freely, since none of them depends on the others.
 */
package com.zenbeto.funds.dao;

import com.zenbeto.cmn.dao.mapper.JlGeneralizeListMapper;
import com.zenbeto.cmn.domain.JlGeneralizeList;
import com.zenbeto.cmn.vo.admin.SellerGeneralizeDetailVO;
import com.zenbeto.cmn.vo.admin.SellerGeneralizeVO;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * Description:卖家佣金列表
 *
 */
@Repository
public class GeneralizeListDao {

    @Resource
    private JlGeneralizeListMapper masterJlGeneralizeListMapper;
    @Resource
    private JlGeneralizeListMapper slaveJlGeneralizeListMapper;


    /**
     * 卖家佣金列表显示
     *
     * @param userId 用户id
     *
     * @return 返回卖家佣金列表
     */
    public List<SellerGeneralizeVO> getSellerGeneralizeList(String userId){
        return slaveJlGeneralizeListMapper.getSellerGeneralizeList(userId);
    }

    /**
     * 卖家佣金细表
     *
     * @param userId 用户id
     * @return 卖家佣金细表
     */
    public List<SellerGeneralizeDetailVO> getSellerGeneralizeDetailList(String userId){
        return slaveJlGeneralizeListMapper.getSellerGeneralizeDetailList(userId);
    }

    /**
     * Returns the entity that updateSelective takes, so a caller can read the row, change some
     * fields and then write it back.
     */
    public JlGeneralizeList selectByUserId(String userId){
        return slaveJlGeneralizeListMapper.selectByUserId(userId);
    }

    /**
     * The update is selective: fields left null on the entity are not written, judging by the
     * method name.
     */
    public int updateSelective(JlGeneralizeList generalizeList){
        return masterJlGeneralizeListMapper.updateByIdSelective(generalizeList);
    }

    /**
     * Returns the title row as a loose column map, not as a typed object.
     */
    public Map<String,Object> getSellerGeneralizeTitle(String userId){
        return slaveJlGeneralizeListMapper.getGeneralizeTitle(userId);
    }
}
