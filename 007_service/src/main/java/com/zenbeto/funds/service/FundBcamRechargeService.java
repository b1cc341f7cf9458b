package com.zenbeto.funds.service;

import com.zenbeto.mtop.client.domain.MtopResult;

/**
 * 精灵豆充值接口
 */
public interface FundBcamRechargeService {

    /**
     * 余额购买精灵豆
     * @param userId 用户id
     * @param amt 金额
     * @param payPwd 支付密码
     */
    MtopResult balanceBcam(String userId, int amt, String payPwd);

    /**
     * 微信购买精灵豆（上传凭证，待审核）
     * @param userId 用户id
     * @param amt 金额
     * @param photo 凭证图片
     */
    MtopResult weiXinSavaBcan(String userId, int amt, String photo);
}
