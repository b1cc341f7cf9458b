/*
 * Converts money into beans for a user in two ways. balanceBcam checks the pay password and
 * balance, deducts the amount from the assets row, credits the beans at once, and writes an
 * audited recharge row plus a money ledger row and a bean ledger row, all in one transaction.
 * weiXinSavaBcan leaves the assets untouched and writes the same three rows in unaudited state
 * with an uploaded photo. In both methods the recharge id is reused as the business id of the two
 * ledger rows. The bean count follows one rate rule: 100 beans per unit below 100 units, and 120
 * per unit from 100 up.
 */
package com.zenbeto.funds.service.impl;

import com.zenbeto.cmn.domain.JlFundsDetail;
import com.zenbeto.cmn.domain.JlJldDetail;
import com.zenbeto.cmn.domain.JlRecharge;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.funds.dao.FundsDetailDao;
import com.zenbeto.funds.dao.SysUserAssetsDao;
import com.zenbeto.funds.dao.SysUserDao;
import com.zenbeto.funds.domain.msg.ErrorMsgEnum;
import com.zenbeto.funds.domain.msg.Message;
import com.zenbeto.funds.domain.utils.BizConstant;
import com.zenbeto.funds.service.FundBcamRechargeService;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.utils.EncodeUtil;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.math.BigDecimal;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class FundBcamRechargeServiceImpl implements FundBcamRechargeService {
    @Resource
    private SysUserDao sysUserDao;
    @Resource
    private SysUserAssetsDao sysUserAssetsDao;
    @Resource
    private FundsDetailDao fundsDao;

    @Override
    @Transactional
    public MtopResult balanceBcam(String userId, int amt, String payPwd) {
        // From here on, any exception is returned as a SYS_EXCEPTION result instead of being
        // thrown to the caller, and what was written is rolled back.
        try {
            // Zero or negative amounts get the generic system-error code rather than a dedicated
            // one. Like the other early returns below, this happens before any write, so nothing
            // needs to be rolled back.
            if (amt <= 0) {
                return MtopResult.of(ErrorMsgEnum.SYS_EXCEPTION.getMsg(), ErrorMsgEnum.SYS_EXCEPTION.getCode());
            }
            SysUser sysUser = sysUserDao.selectByPrimaryKey(userId);
            SysUserAssets sysUserAssets = sysUserAssetsDao.selectById(userId);
            if (sysUser == null || sysUserAssets == null) {
                return MtopResult.of(ErrorMsgEnum.USER_NOT_EXIST.getMsg(), ErrorMsgEnum.USER_NOT_EXIST.getCode());
            }
            String pwd = sysUser.getPayPwd();
            // The checks run in the order existence, password, balance, so a wrong password is
            // reported even when the balance is also too small.
            if (!EncodeUtil.validatePassword(payPwd,pwd)) {
                return MtopResult.of(ErrorMsgEnum.PAY_PWD_EXCEPTION.getMsg(), ErrorMsgEnum.PAY_PWD_EXCEPTION.getCode());
            }
            BigDecimal balance = sysUserAssets.getBalance();
            int beansNum = sysUserAssets.getBeansNum();
            BigDecimal amount = BigDecimal.valueOf(amt);
            Date date = new Date();
            // A missing balance counts as insufficient. Equality passes: a balance of 100 with amt
            // 100 is allowed and leaves 0.
            if (null == balance || balance.compareTo(amount) < 0) {
                return MtopResult.of(ErrorMsgEnum.INSUFFICIENT_BALANCE_EXCEPTION.getMsg(), ErrorMsgEnum.INSUFFICIENT_BALANCE_EXCEPTION.getCode());
            }
            sysUserAssets.setBalance(balance.subtract(amount));
            // Rate rule, traced: amt 99 gives 99 × 100 = 9900 beans, and amt 100 gives 100 × 120 =
            // 12000 beans. The same rule is repeated for the recharge row and the bean ledger row,
            // and the three copies must stay identical.
            if (amt < 100) {
                sysUserAssets.setBeansNum(beansNum + amt * 100);
            } else if (amt >= 100) {
                sysUserAssets.setBeansNum(beansNum + amt * 120);
            }

            sysUserAssets.setUpdateBy(userId);
            sysUserAssets.setUpdateDate(date);
            // The ledger rows below read the balance and bean count back from this same in-memory
            // object, so they carry the values after this change.
            sysUserAssetsDao.updateByIdSelective(sysUserAssets);


            //插入充值表数据
            String uuid = UuidUtil.uuid();
            JlRecharge jlRecharge = new JlRecharge();
            jlRecharge.setId(uuid);
            jlRecharge.setUserId(userId);
            jlRecharge.setMobile(sysUser.getMobile());
            jlRecharge.setUserType(sysUser.getUserType());
            jlRecharge.setRechargeType("2");
            jlRecharge.setAmt(amount);
            jlRecharge.setPayType("1");
            jlRecharge.setDelFlag(BizConstant.DELETE_FLAG_0);
            if (amt < 100) {
                jlRecharge.setBeansNum(amt * 100);
            } else if (amt >= 100) {
                jlRecharge.setBeansNum(amt * 120);
            }

            // The row is stored as already audited, matching the deduction and bean credit applied
            // above.
            jlRecharge.setStatus(BizConstant.AUDIT_STATUS_1);
            jlRecharge.setRemark("系统自动审核");
            jlRecharge.setCreateBy(userId);
            jlRecharge.setCreateDate(date);
            jlRecharge.setAgentId(sysUser.getAgentId());
            jlRecharge.setBankNo("账户余额");
            sysUserDao.saveOrUpdate(jlRecharge);

            //记录资金明细
            JlFundsDetail jlFundsDetail = new JlFundsDetail();
            jlFundsDetail.setId(UuidUtil.uuid());
            jlFundsDetail.setUserId(userId);
            jlFundsDetail.setUserType("1");
            jlFundsDetail.setFundsDirect("1");
            jlFundsDetail.setAmt(amount);
            // Records the balance after the deduction: with 500 before and amt 100, this stores
            // 400.
            jlFundsDetail.setBalance(sysUserAssets.getBalance());
            jlFundsDetail.setContent("买家余额充值精灵豆,系统自动审核");
            jlFundsDetail.setStatus("1");
            jlFundsDetail.setFundsSource("11");
            jlFundsDetail.setBusId(uuid);
            jlFundsDetail.setAgentId(sysUser.getAgentId());
            jlFundsDetail.setDelFlag("0");

            // The ledger rows are attributed to system, whereas the recharge row above is created
            // by the user.
            jlFundsDetail.setCreateBy("system");
            jlFundsDetail.setCreateDate(date);
            jlFundsDetail.setAgentId(sysUser.getAgentId());

            fundsDao.insetByVip(jlFundsDetail);
            JlJldDetail jlJldDetail = new JlJldDetail();
            jlJldDetail.setId(UuidUtil.uuid());
            jlJldDetail.setUserId(userId);
            jlJldDetail.setUserType("1");
            jlJldDetail.setFundsDirect("0");

            if (amt < 100) {
                jlJldDetail.setAmt(amt * 100);
            } else if (amt >= 100) {
                jlJldDetail.setAmt(amt * 120);
            }

            // Records the bean balance after the credit: 1000 beans before and amt 100 gives 13000
            // here.
            jlJldDetail.setBalance(sysUserAssets.getBeansNum());
            jlJldDetail.setContent("买家余额充值精灵豆,系统自动审核");
            jlJldDetail.setStatus("1");
            jlJldDetail.setFundsSource("3");
            jlJldDetail.setBusId(uuid);
            jlJldDetail.setAgentId(sysUser.getAgentId());
            jlJldDetail.setDelFlag("0");
            jlJldDetail.setCreateBy("system");
            jlJldDetail.setCreateDate(date);
            jlJldDetail.setAgentId(sysUser.getAgentId());
            fundsDao.jldInsert(jlJldDetail);

            return MtopResult.of(Message.COIN_B_CAN_SUCCESS);
        } catch (Exception e) {
            // The exception is caught and a normal result is returned, so Spring's transaction
            // interceptor would otherwise commit. Marking the transaction rollback-only undoes the
            // assets update and every insert.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return MtopResult.of(ErrorMsgEnum.SYS_EXCEPTION.getMsg(), ErrorMsgEnum.SYS_EXCEPTION.getCode());
        }
    }

    /**
     * Records a recharge paid with an uploaded photo. There is no password check, no balance check
     * and no change to the assets row. This method has no try/catch, so exceptions reach the
     * caller, and Spring's default rollback on unchecked exceptions applies.
     */
    @Override
    @Transactional
    public MtopResult weiXinSavaBcan(String userId, int amt, String photo) {
        if (amt <= 0) {
            return MtopResult.of(ErrorMsgEnum.SYS_EXCEPTION.getMsg(), ErrorMsgEnum.SYS_EXCEPTION.getCode());
        }
        SysUserAssets sysUserAssets = sysUserAssetsDao.selectById(userId);
        SysUser sysUser = sysUserDao.selectByPrimaryKey(userId);
        if (sysUser == null || sysUserAssets == null) {
            return MtopResult.of(ErrorMsgEnum.USER_NOT_EXIST.getMsg(), ErrorMsgEnum.USER_NOT_EXIST.getCode());
        }

        String uuid = UuidUtil.uuid();
        //插入充值表数据
        JlRecharge jlRecharge = new JlRecharge();
        jlRecharge.setId(uuid);
        jlRecharge.setUserId(userId);
        jlRecharge.setMobile(sysUser.getMobile());
        jlRecharge.setUserType(sysUser.getUserType());
        jlRecharge.setRechargeType("2");
        jlRecharge.setAmt(BigDecimal.valueOf(amt));
        jlRecharge.setPayType("3");
        jlRecharge.setRechargePhoto(photo);
        jlRecharge.setDelFlag(BizConstant.DELETE_FLAG_0);
        // Stored with the unaudited status, in contrast with the audited status used by
        // balanceBcam.
        jlRecharge.setStatus(BizConstant.AUDIT_STATUS_0);
        jlRecharge.setCreateBy(userId);
        jlRecharge.setCreateDate(new Date());
        jlRecharge.setAgentId(sysUser.getAgentId());
        jlRecharge.setBankNo("微信");
        sysUserDao.saveOrUpdate(jlRecharge);


        JlFundsDetail jlFundsDetail = new JlFundsDetail();
        jlFundsDetail.setId(UuidUtil.uuid());
        jlFundsDetail.setUserId(userId);
        jlFundsDetail.setUserType(sysUser.getUserType());
        jlFundsDetail.setFundsDirect("1");
        // Both ledger rows record the current balance and bean count unchanged, since nothing is
        // deducted or credited here.
        jlFundsDetail.setBalance(sysUserAssets.getBalance());
        jlFundsDetail.setAmt(BigDecimal.valueOf(amt));
        jlFundsDetail.setContent("买家微信充值精灵豆,充值金额:" + BigDecimal.valueOf(amt));
        jlFundsDetail.setStatus("0");
        jlFundsDetail.setFundsSource("11");
        jlFundsDetail.setBusId(uuid);
        jlFundsDetail.setAgentId(sysUser.getAgentId());
        jlFundsDetail.setDelFlag("0");
        jlFundsDetail.setCreateBy(userId);
        jlFundsDetail.setCreateDate(new Date());
        fundsDao.insetByVip(jlFundsDetail);

        JlJldDetail jlJldDetail = new JlJldDetail();
        jlJldDetail.setId(UuidUtil.uuid());
        jlJldDetail.setUserId(userId);
        jlJldDetail.setUserType(sysUser.getUserType());
        jlJldDetail.setFundsDirect("0");

        // Same rate rule as balanceBcam: amt 50 gives 5000 beans, and amt 200 gives 24000.
        if (amt < 100) {
            jlJldDetail.setAmt(amt * 100);
        } else if (amt >= 100) {
            jlJldDetail.setAmt(amt * 120);
        }

        jlJldDetail.setBalance(sysUserAssets.getBeansNum());
        // The content text is built from the bean amount just set, so the rate branch must run
        // before this line.
        jlJldDetail.setContent("买家充值微信充值精灵豆,充值精灵豆为:" + jlJldDetail.getAmt());
        jlJldDetail.setStatus("0");
        jlJldDetail.setFundsSource("3");
        jlJldDetail.setBusId(uuid);
        jlJldDetail.setAgentId(sysUser.getAgentId());
        jlJldDetail.setDelFlag("0");
        jlJldDetail.setCreateBy(userId);
        jlJldDetail.setCreateDate(new Date());
        fundsDao.jldInsert(jlJldDetail);

        return MtopResult.of(Message.WINXIN_B_CAN_SUCCESS);
    }
}
