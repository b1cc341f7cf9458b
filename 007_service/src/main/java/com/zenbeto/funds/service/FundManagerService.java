/*
 * Declares the funds operations of the service layer: membership recharge, balance and VIP
 * lookups, paying for and cancelling a task, and funds histories for sellers, buyers and extension
 * users. Every method takes the user id first and returns an MtopResult. The history queries page
 * by int pageNo and pageSize. The export takes the same filters as sellerFundsDetail without
 * paging.
 */
package com.zenbeto.funds.service;

import com.zenbeto.mtop.client.domain.MtopResult;

import java.math.BigDecimal;

/**
 * 资金管理接口
 */
public interface FundManagerService {

    MtopResult memberRechargee(String userId, String payPwd, String memberTimeType, String payType, BigDecimal amt, Integer bcam);

    MtopResult userByBalance(String userId);

    MtopResult VIPByDetails(String userId);

    MtopResult taskPay(String userId, String payPwd, BigDecimal amt, BigDecimal serviceFee, BigDecimal freezeAmt, String busiId, String taskNo);

    MtopResult sellerFundsDetail(String userId, String fundsDirect, String selectTime, String beginDate, String endDate, int pageNo, int pageSize);

    MtopResult buyerFundsDetail(String userId, String fundsDirect, String fundsSource, String status, int pageNo, int pageSize);

    MtopResult cancelTask(String userId, BigDecimal amt, BigDecimal serviceFee, BigDecimal freezeAmt, String busiId, String taskNo);

    MtopResult findByTask(String userId);

    MtopResult extendUserFundsDetail(String userId, String fundsDirect, String beginDate, String endDate, int pageNo, int pageSize);

    MtopResult exportSellerFundsDetail(String userId, String fundsDirect, String selectTime, String beginDate, String endDate);
}
