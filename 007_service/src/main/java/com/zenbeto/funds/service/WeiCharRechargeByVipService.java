package com.zenbeto.funds.service;

import com.zenbeto.mtop.client.domain.MtopResult;

/**
 * 微信支付购买VIP接口
 */
public interface WeiCharRechargeByVipService {

    /**
     * 上传微信支付凭证，待审核
     * @param rechargeAmt 金额
     * @param month 会员类型（6 半年，7 一年）
     * @param pictUrl 凭证图片
     * @param remark 备注
     * @param userId 用户id
     */
    MtopResult wechatPayPreson(String rechargeAmt, String month, String pictUrl, String remark, String userId);
}
