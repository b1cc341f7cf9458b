/*
 * Records seller recharge requests with a proof picture as pending entries. sellerRechargeInitPage
 * returns the user's mobile and the userCardDao.adminBankInfo result for the user's agent.
 * sellerRecharge looks up the user and passes fixed type codes to rechargeStatus. rechargeStatus
 * inserts the recharge row and, only when that insert succeeds, a funds detail row that shares its
 * id. The assets balance is read but never changed.
 */
package com.zenbeto.funds.service.impl;

import com.zenbeto.cmn.domain.JlRecharge;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.msg.ExceptionMsgEnum;
import com.zenbeto.funds.dao.FundsDetailDao;
import com.zenbeto.funds.dao.RechargeDao;
import com.zenbeto.funds.dao.SysUserDao;
import com.zenbeto.funds.dao.UserAssectsDao;
import com.zenbeto.funds.dao.UserCardDao;
import com.zenbeto.funds.service.RechargeService;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RechargeServiceImpl implements RechargeService {

    @Resource
    private RechargeDao rechargeDao;
    @Resource
    private SysUserDao userDao;
    @Resource
    private FundsDetailDao fundsDetailDao;
    @Resource
    private UserAssectsDao userAssectsDao;

    @Resource
    private UserCardDao userCardDao;

    @Override
    public int rechargeStatus(String userId, String mobile,String amt, String userType, String rechargeType, String payType, String agentId,String rechargePict,Date createDate, String remark, String bankNo) {
        JlRecharge recharge = new JlRecharge();
        String uuId = UuidUtil.uuid();
        recharge.setId(uuId);
        recharge.setUserId(userId);
        recharge.setMobile(mobile);
        recharge.setUserType(userType);
        recharge.setRechargeType(rechargeType);
        recharge.setRechargePhoto(rechargePict);

        // amt is parsed as a decimal string, so a null or non-numeric value throws from the
        // constructor and reaches the caller. Amounts of 0 or below, such as "0" or "-5", return 0
        // before anything is inserted.
        BigDecimal amtResult  = new BigDecimal(amt);
        if (amtResult.signum() <= 0) {
            return 0;
        }
        recharge.setAmt(amtResult);
        recharge.setPayType(payType);
        recharge.setDelFlag("0");
        recharge.setAgentId(agentId);
        recharge.setStatus("0");
        recharge.setRemark(remark);
        recharge.setCreateBy(userId);
        recharge.setCreateDate(createDate);
        recharge.setBankNo(bankNo);
        // Returns 1 only when insertSelective reports at least one affected row; otherwise it
        // returns 0, which sellerRecharge turns into a service error.
        int status =  rechargeDao.insertSelective(recharge);
        if(status>0){
            // The funds detail uses the recharge id as its link and records the balance read now,
            // unchanged, because the request is still pending. The assets row for userId must
            // exist at this point.
            fundsDetailDao.addFundsDtl(userId, userType, amtResult, userAssectsDao.selectById(userId).getBalance(), "余额充值(" + amtResult + ")","0","1","0", remark,uuId,agentId,userId);
            return 1;
        }
        return 0;
    }

    @Override
    public MtopResult sellerRechargeInitPage(String userId) {
        SysUser user  = userDao.selectByPrimaryKey(userId);
        if(user != null){
            Map<String, Object> params = new HashMap<>(16);
            params.put("mobile", user.getMobile());
            // The card list is looked up by the user's agent id, not by the user id.
            params.put("list", userCardDao.adminBankInfo(user.getAgentId()));
            return MtopResult.of(params);
        }else{
            return MtopResult.of(ExceptionMsgEnum.USER_NOT_EXIST.getMsg(),ExceptionMsgEnum.USER_NOT_EXIST.getCode());
        }

    }

    @Override
    public MtopResult sellerRecharge(String mobile, String amt, String rechargePict, String bankNo, String userId, String remark) {
        SysUser user  = userDao.selectByPrimaryKey(userId);
        if(user == null){
            return MtopResult.of(ExceptionMsgEnum.USER_NOT_EXIST.getMsg(),ExceptionMsgEnum.USER_NOT_EXIST.getCode());
        }

        Date createDate = new Date();
        // The fixed codes "1" for recharge type and "4" for pay type differ from those used by the
        // bean recharge service. The creation date is taken once here and passed down.
        int insertStatus = rechargeStatus(userId, mobile ,amt, user.getUserType(), "1", "4", user.getAgentId(),rechargePict,createDate, remark,bankNo);
        if(insertStatus>0){
            return MtopResult.success();
        }
        return MtopResult.of(ExceptionMsgEnum.SYS_SERVICE_EXCEPTION.getMsg(),ExceptionMsgEnum.SYS_SERVICE_EXCEPTION.getCode());
    }

}
