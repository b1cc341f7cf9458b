package com.zenbeto.funds.service;

import com.zenbeto.mtop.client.domain.MtopResult;

import java.util.Date;

public interface RechargeService {

	MtopResult sellerRecharge(String mobile, String amt, String rechargePict, String bankNo, String userId, String remark);

	MtopResult sellerRechargeInitPage(String userId);

	/**
	 * The amount arrives as a plain string; only the creation date is typed, as a Date.
	 */
	int rechargeStatus(String userId, String mobile, String amt, String userType, String rechargeType, String payType, String agentId, 
			String rechargePict, Date createDate, String remark, String bankNo);
	
}
