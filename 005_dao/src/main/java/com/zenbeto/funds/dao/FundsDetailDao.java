package com.zenbeto.funds.dao;

import com.zenbeto.cmn.dao.mapper.JlFundsDetailMapper;
import com.zenbeto.cmn.dao.mapper.JlJldDetailMapper;
import com.zenbeto.cmn.dao.mapper.JlUserVipMapper;
import com.zenbeto.cmn.domain.JlFundsDetail;
import com.zenbeto.cmn.domain.JlJldDetail;
import com.zenbeto.cmn.vo.funds.BuyerFundsDetailVo;
import com.zenbeto.cmn.vo.funds.ExportSellerFundsDetailVo;
import com.zenbeto.cmn.vo.funds.SellerFundsDetailVo;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * Description:资金流水服务dao
 *
 */
@Repository
public class FundsDetailDao {
    /**
     * Reads use the slave mappers and inserts use the master ones.
     */
    @Resource
    private JlFundsDetailMapper slaveJlFundsDetailMapper;
    @Resource
    private JlFundsDetailMapper masterJlFundsDetailMapper;
    @Resource
    private JlUserVipMapper slaveJlUserVipMapper;
    @Resource
    private JlUserVipMapper masterJlUserVipMapper;
    @Resource
    private JlJldDetailMapper slaveJlJldDetailMapper;
    @Resource
    private JlJldDetailMapper masterJlJldDetailMapper;


    /**
     * 获取卖家资金详情列表
     *
     * @param userId          用户id
     * @param fundsDirect     资金流向
     * @param selectTime      筛选规则
     * @param beginDate       开始时间
     * @param endDate         结束时间
     *
     * @return 卖家资金详情列表
     */
    public List<SellerFundsDetailVo> sellerFundsDetail(String userId, String fundsDirect, String selectTime,
                                                       String beginDate, String endDate){
        // Takes the same five filters as exportSellerFundsDetail, which returns the export view
        // type instead.
        return slaveJlFundsDetailMapper.sellerFundsDetail(userId, fundsDirect, selectTime, beginDate, endDate);
    }

    /**
     * 添加资金详情
     *
     * @param userId           用户id
     * @param userType         用户类型
     * @param amt              资金
     * @param balance          余额
     * @param content          内容说明
     * @param fundsDirect      流向
     * @param fundsSource      来源
     * @param status           状态
     * @param remark           备注
     * @param busId            资金流水关联id
     * @param agentId          代理id
     * @param createBy         创建人id
     *
     * @return 返回影响的行数
     */
    public int addFundsDtl(String userId,String userType, BigDecimal amt,
                           BigDecimal balance,String content,
                           String fundsDirect, String fundsSource,
                           String status, String remark,
                           String busId, String agentId,String createBy){

        // Each call writes a new row with a fresh UUID id and the current clock as create date.
        // Repeated calls never overwrite an earlier entry.
        JlFundsDetail dtl = new JlFundsDetail();
        dtl.setId(UuidUtil.uuid());
        dtl.setAgentId(agentId);
        dtl.setAmt(amt);
        dtl.setBalance(balance);
        dtl.setBusId(busId);
        dtl.setContent(content);
        dtl.setFundsDirect(fundsDirect);
        dtl.setFundsSource(fundsSource);
        dtl.setRemark(remark);
        dtl.setStatus(status);
        dtl.setUserId(userId);
        dtl.setUserType(userType);
        dtl.setCreateBy(createBy);
        dtl.setCreateDate(new Date());
        // Returns the affected-row count from the selective insert, which leaves null fields out
        // of the statement.
        return masterJlFundsDetailMapper.insertSelective(dtl);
    }

    /**
     * 获取买家资金流水列表
     *
     * @param userId           用户id
     * @param fundsDirect      资金流向
     * @param fundsSource      资金来源
     * @param status           审核状态
     *
     * @return 买家资金流水列表
     */
    public List<BuyerFundsDetailVo> buyerFundsDetail(String userId, String fundsDirect,
                                                     String fundsSource, String status){
        return slaveJlFundsDetailMapper.buyerFundsDetail(userId, fundsDirect, fundsSource, status);
    }

    /**
     * Inserts the caller's entity as given. The id and create date come from the caller, unlike
     * addFundsDtl, which sets both itself.
     */
    public int insetByVip(JlFundsDetail jlFundsDetail){

        return masterJlFundsDetailMapper.insertSelective(jlFundsDetail);
    }

    /**
     * Writes a JlJldDetail row through the master mapper, the same insert that
     * JldDetailDao.insertSelective performs.
     */
    public int jldInsert(JlJldDetail jlJldDetail){

        return  masterJlJldDetailMapper.insertSelective(jlJldDetail);
    }

    /**
     * 导出卖家资金详情
     *
     * @param userId          用户id
     * @param fundsDirect     资金流向
     * @param selectTime      筛选规则
     * @param beginDate       开始时间
     * @param endDate         结束时间
     *
     * @return 卖家资金详情列表
     */
    public List<ExportSellerFundsDetailVo> exportSellerFundsDetail(String userId, String fundsDirect, String selectTime,
                                                            String beginDate, String endDate){
        return slaveJlFundsDetailMapper.exportSellerFundsDetail(userId, fundsDirect, selectTime, beginDate, endDate);
    }
}
