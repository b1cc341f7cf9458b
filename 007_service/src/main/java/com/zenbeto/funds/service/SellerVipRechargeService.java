package com.zenbeto.funds.service;

import com.zenbeto.mtop.client.domain.MtopResult;

/**
 * 支付购买VIP接口
 *
 */
public interface SellerVipRechargeService {
    
    /**
     * 初始化vip充值页面   返回用户可充值的天数
     * @param userId 卖家id
     * @return MtopResult 天数
     */
    MtopResult initVipRechargePage (String userId);
    
    /**
     * 余额支付接口
     * @param userId 卖家id
     * @param payPwd 支付密码
     * @param memberTimeType 开通长度类型（1、2、3）
     * @param type 开通金额类型（用于从字典表取值）
     * @param rechargeType 充值类型
     * @param payType 支付类型
     * @return MtopResult
     */
    MtopResult rechargeByBalance(String userId,String payPwd,String memberTimeType,String type,String rechargeType,String payType);

    /**
     * 银行卡支付接口
     * @param userId 卖家id
     * @param memberTimeType 开通长度类型（1、2、3）
     * @param type 开通金额类型（用于从字典表取值）
     * @param pictUrl 图片url
     * @param remark 备注
     * @param rechargeType 充值类型
     * @param payType 支付类型
     * @param bankNo 银行卡号
     * @return MtopResult
     */
    MtopResult rechargeByBankCard(String userId,String memberTimeType,String type,String pictUrl,String remark,String rechargeType,String payType,String bankNo);
}
