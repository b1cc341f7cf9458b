/*
 * Declares withdrawal for buyers and sellers. Init-page methods and the withdraw requests return
 * MtopResult. Two int-returning steps record a withdrawal and update assets. The withdraw requests
 * take amount, password and version as Strings, and the buyer's request adds urgent and bean
 * flags. updateUserAssets takes version as an int, alongside the new balance, withdrawn amount and
 * bean count.
 */
package com.zenbeto.funds.service;

import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.mtop.client.domain.MtopResult;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 用户提现接口
 */
public interface WithdrawService {

    int withdrawStatus(String userId, String mobile, BigDecimal amt, String userType, String account, BigDecimal receiveAmt, BigDecimal fee,
            BigDecimal preBalance, String agentId, Date createDate, String urgentStatus, String beansStatus, int beansNum, int preBeansNum, BigDecimal urgentAmt, int urgentNum, String remark);

    MtopResult buyerWithdrawInitPage(String userId);

    MtopResult sellerWithdrawInitPage(String userId);

    MtopResult sellerWithdraw(String account, String userName, String amt, String password, String version, String userId, String remark);

    MtopResult buyerWithdraw(String urgentStatus, String beansStatus, String account, String userName, String amt, String password, String version, String userId, String remark);

    int updateUserAssets(SysUserAssets userAssets, BigDecimal balance, BigDecimal withdrawAmt, String userId, Date createDate, int version, int beansNum);
}
