package com.zenbeto.funds.dao;

import com.zenbeto.cmn.dao.mapper.JlJldDetailMapper;
import com.zenbeto.cmn.domain.JlJldDetail;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class JldDetailDao {

    @Resource
    private JlJldDetailMapper slaveJlJldDetailMapper;
    @Resource
    private JlJldDetailMapper masterJlJldDetailMapper;

    public int insertSelective(JlJldDetail jlJldDetail){

        return masterJlJldDetailMapper.insertSelective(jlJldDetail);
    }

    /**
     * 新增JL点明细
     *
     * @param userId      用户id
     * @param userType    用户类型
     * @param fundsDirect 流向
     * @param amt         变更金额
     * @param balance     变更后金额
     * @param content     内容说明
     * @param status      状态
     * @param fundsSource 来源
     * @param busId       业务id
     * @param agentId     代理商用户id
     * @param createBy    创建人id
     * @param createDate  创建时间
     *
     * @return 返回影响的行数
     */
    public int addJldDetail(String userId, String userType, String fundsDirect,
                            int amt, int balance, String content, String status,
                            String fundsSource, String busId,
                            String agentId, String createBy, Date createDate) {

        // amt and balance are whole numbers here (int), unlike the BigDecimal amounts in
        // FundsDetailDao.
        JlJldDetail jld = new JlJldDetail();
        // Each call creates a new row with a fresh UUID. The create date is taken from the caller.
        jld.setId(UuidUtil.uuid());
        jld.setUserId(userId);
        jld.setUserType(userType);
        jld.setFundsDirect(fundsDirect);
        jld.setAmt(amt);
        jld.setBalance(balance);
        jld.setContent(content);
        jld.setStatus(status);
        jld.setFundsSource(fundsSource);
        jld.setBusId(busId);
        jld.setAgentId(agentId);
        jld.setCreateBy(userId);
        jld.setCreateBy(createBy);
        jld.setCreateDate(createDate);
        // Goes through insertSelective, so both entry points write via the master mapper and
        // return the affected-row count.
        return insertSelective(jld);
    }
}
