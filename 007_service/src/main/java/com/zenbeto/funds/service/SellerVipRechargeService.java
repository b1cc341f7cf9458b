package com.zenbeto.funds.service;

import com.zenbeto.mtop.client.domain.MtopResult;

/**
 * 支付购买VIP接口
 *
 */
public interface SellerVipRechargeService {
    
    /**
     * 初始化vip充值页面   返回用户可充值的天数
     * @param sellerId 卖家id
     * @return MtopResult 天数
     */
    MtopResult initVipRechargePage (String sellerId);
    
    /**
     * 余额支付接口
     * @param sellerId 卖家id
     * @param amount 支付金额
     * @param payChannel 支付渠道
     * @param remark 备注
     * @param rechargeDays 充值天数单位为月
     * @param operator 操作人
     * @return MtopResult
     */
    MtopResult rechargeByBalance(String sellerId,String amount,String payChannel,String remark,String rechargeDays,String operator);

    /**
     * 银行卡支付接口
     * @param sellerId 卖家id
     * @param amount 支付金额
     * @param bankCode 银行编码
     * @param bankCardNo 银行卡号
     * @param payChannel 支付渠道
     * @param remark 备注
     * @param rechargeDays 充值天数单位为月
     * @param operator 操作人
     * @return MtopResult
     */
    MtopResult rechargeByBankCard(String sellerId,String amount,String bankCode,String bankCardNo,String payChannel,String remark,String rechargeDays,String operator);
}
