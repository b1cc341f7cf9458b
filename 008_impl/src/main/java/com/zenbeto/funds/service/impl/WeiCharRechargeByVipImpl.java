/*
 * Records a user's WeChat VIP payment submission as three linked rows inside one transaction: a
 * recharge record, a VIP record and a funds-detail entry. It first loads the user and their assets
 * and decides whether the payment counts as a renewal. The writes must run in order: the recharge
 * id becomes the VIP record's bus id, and the id returned when saving the VIP record becomes the
 * funds entry's bus id. Any exception marks the transaction rollback-only and returns a
 * system-exception result; otherwise the method returns a submit-success result.
 */
package com.zenbeto.funds.service.impl;

import com.zenbeto.cmn.domain.JlFundsDetail;
import com.zenbeto.cmn.domain.JlRecharge;
import com.zenbeto.cmn.domain.JlVip;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.funds.dao.FundsDetailDao;
import com.zenbeto.funds.dao.SysUserAssetsDao;
import com.zenbeto.funds.dao.SysUserDao;
import com.zenbeto.funds.domain.msg.ErrorMsgEnum;
import com.zenbeto.funds.domain.msg.Message;
import com.zenbeto.funds.domain.utils.BizConstant;
import com.zenbeto.funds.service.WeiCharRechargeByVipService;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.utils.DateHelper;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.math.BigDecimal;
import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class WeiCharRechargeByVipImpl implements WeiCharRechargeByVipService {

    @Resource
    private SysUserDao sysUserDao;

    @Resource
    private SysUserAssetsDao sysUserAssetsDao;

    @Resource
    private FundsDetailDao fundsDao;

    @Override
    @Transactional
    public MtopResult wechatPayPreson(String rechargeAmt, String month,String pictUrl, String remark,
                                      String userId) {
        // The catch below swallows every exception, so Spring never sees it; the rollback has to
        // be requested by hand in the handler.
        try{
        BigDecimal amt = null;
        // A null or empty amount leaves amt null, and that null is what gets stored on all three
        // records.
        if(StringUtils.isNotEmpty(rechargeAmt)){
             amt = new BigDecimal(rechargeAmt);
        }
        SysUser sysUser = sysUserDao.selectByPrimaryKey(userId);
        SysUserAssets sysUserAssets = sysUserAssetsDao.selectById(userId);
        // Both lookups use the same userId, and a missing row in either table returns
        // USER_NOT_EXIST before anything is written.
        if (sysUser == null || sysUserAssets == null) {
            return MtopResult.of(ErrorMsgEnum.USER_NOT_EXIST.getMsg(), ErrorMsgEnum.USER_NOT_EXIST.getCode());
        }
        String vip = sysUserAssets.getVip();
        // Level "3" is folded into "2" here only for the renewal check below; the stored asset
        // level is not changed.
        if ("3".equals(vip)) {
            vip = "2";
        }
        // renew stays "1" unless the level is "2" or "3", month is "6" or "7", an end date exists,
        // and the day interval from now to that end date is positive. Example: level "3", month
        // "7", end date ten days ahead gives renew "2".
        String renew = "1";
        Date d = new Date();
        Date endDate = sysUserAssets.getVipEndDate();
        if("2".equals(vip)) {
            if(month.equals("6") && endDate != null && DateHelper.getDayInterval(d, endDate)>0 ) {
                renew = "2";
            } if(month.equals("7") && endDate != null && DateHelper.getDayInterval(d, endDate)>0 ) {
                renew = "2";
            }

        }

        // For any month other than "6" or "7", content stays null and is stored that way on the
        // VIP and funds rows.
        String content = null;
        if(month.equals("6")){
            content = "买家微信充值半年VIP，会员费用(" + amt.toString() + ")元";
        }
        if(month.equals("7")){
            content = "买家微信充值一年VIP，会员费用(" + amt.toString() + ")元";
        }
        //        充值记录
        String uuid = UuidUtil.uuid();
        Date date = new Date();
        JlRecharge jlRecharge = new JlRecharge();
        jlRecharge.setId(uuid);
        jlRecharge.setUserId(sysUser.getId());
        jlRecharge.setMobile(sysUser.getMobile());
        jlRecharge.setUserType(sysUser.getUserType());
        jlRecharge.setRechargeType(String.valueOf(BizConstant.VIP_RECHARGE_TYPE_0));
        jlRecharge.setAmt(amt);
        jlRecharge.setPayType(BizConstant.PAY_TYPE_3);
        jlRecharge.setRechargePhoto(pictUrl);
        jlRecharge.setRemark(remark);
        jlRecharge.setDelFlag(BizConstant.DELETE_FLAG_0);
        jlRecharge.setStatus(BizConstant.TRANS_STATUS_0);
        jlRecharge.setCreateBy(userId);
        jlRecharge.setCreateDate(date);
        jlRecharge.setAgentId(sysUser.getAgentId());
        // Month "6" maps to VIP limit "2" and month "7" to "3"; any other month leaves the limit
        // unset. The same mapping is repeated for the VIP record.
        if(month.equals("6")){
            jlRecharge.setVipLimit("2");
        }
        if(month.equals("7")){
            jlRecharge.setVipLimit("3");
        }
        jlRecharge.setRenew(renew);
        jlRecharge.setBankNo("微信");
        // The recharge row is written first so that its uuid already exists when the VIP record
        // points to it.
        sysUserDao.saveOrUpdate(jlRecharge);
//插入VIP信息
        JlVip jlVip = new JlVip();
        jlVip.setUserType(sysUser.getUserType());
        if(month.equals("6")){
            jlVip.setVipLimit("2");
        }
        if(month.equals("7")){
            jlVip.setVipLimit("3");
        }
        jlVip.setAmt(amt);
        jlVip.setUserId(userId);
        jlVip.setStatus("0");
        jlVip.setCreateBy(userId);
        jlVip.setCreateDate(date);
        jlVip.setRemarks(content);
        jlVip.setDelFlag("0");
        // Links the VIP record back to the recharge row written above.
        jlVip.setBusId(uuid);
        jlVip.setAmtSource("1");
        jlVip.setAgentId(sysUser.getAgentId());
        jlVip.setVersion(0);
        // The returned id is kept for use as the funds entry's bus id.
        String vipId = sysUserDao.vipSavaByUser(jlVip);


//        插入资金变动
        JlFundsDetail jlFundsDetail = new JlFundsDetail();
        jlFundsDetail.setId(UuidUtil.uuid());
        jlFundsDetail.setUserId(userId);
        jlFundsDetail.setUserType(sysUser.getUserType());
        jlFundsDetail.setFundsDirect("0");
        // The balance is the value read at the start; this method never changes it.
        jlFundsDetail.setBalance(sysUserAssets.getBalance());
        jlFundsDetail.setAmt(amt);
        jlFundsDetail.setContent(content);
        jlFundsDetail.setStatus("0");
        jlFundsDetail.setFundsSource("0");
        jlFundsDetail.setBusId(vipId);
        jlFundsDetail.setAgentId(sysUser.getAgentId());
        jlFundsDetail.setDelFlag("0");
        jlFundsDetail.setCreateBy(userId);
        jlFundsDetail.setCreateDate(new Date());
        fundsDao.insetByVip(jlFundsDetail);


        }catch (Exception e){
            e.printStackTrace();
            // Needed because the exception is caught, so without this call the writes already made
            // would commit.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return MtopResult.of(ErrorMsgEnum.SYS_EXCEPTION.getMsg(), ErrorMsgEnum.SYS_EXCEPTION.getCode());
        }
        return MtopResult.of(Message.SUBMIT_SUCCESS);

    }

}
