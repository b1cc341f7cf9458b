package com.zenbeto.funds.service;

import com.zenbeto.mtop.client.domain.MtopResult;

import java.util.Date;

public interface RechargeService {

	MtopResult sellerRecharge(String sellerId, String amount, String productCode, String payType, String channel, String userId);

	MtopResult sellerRechargeInitPage(String sellerId);

	/**
	 * Amounts and status arrive as plain strings; only the recharge time is typed, as a Date.
	 */
	int rechargeStatus(String uid, String status, String settlementNum, String thirdSerialNum, String thirdTransNum, String rechargeAmount, String merchantNo, 
			String payType, Date rechargetime, String payname, String payid);
	
}
