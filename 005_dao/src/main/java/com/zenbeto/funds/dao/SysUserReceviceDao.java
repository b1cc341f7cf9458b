/*
 * Reads a user's receiving (bank card) records through the slave mapper and updates a single
 * record through the master mapper.
 */
package com.zenbeto.funds.dao;

import com.zenbeto.cmn.dao.mapper.SysUserReceiveMapper;
import com.zenbeto.cmn.domain.SysUserReceive;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * @Description: 用户收款信息Dao
 */
@Repository
public class SysUserReceviceDao {

    @Resource
    private SysUserReceiveMapper slaveSysUserReceiveMapper;
    @Resource
    private SysUserReceiveMapper masterSysUserReceiveMapper;


    /**
     * 查询银行卡信息
     *
     * @param buyerid 用户ID
     * @return List
     */
    public List<SysUserReceive> findByreceive(String buyerid) {

        // Returns every receiving record the mapper finds for the given user id. The result is a
        // list, so a user can have more than one.
        return slaveSysUserReceiveMapper.findByreceive(buyerid);
    }


    /**
     * 银行卡修改
     *
     * @param updateReceive 银行卡信息
     * @return 返回影响的行数
     */
    public int saveByreceiv(SysUserReceive updateReceive) {

        // The update is selective and matched by id. It returns the number of affected rows, so 0
        // means no record had that id.
        return masterSysUserReceiveMapper.updateByIdSelective(updateReceive);
    }

}
