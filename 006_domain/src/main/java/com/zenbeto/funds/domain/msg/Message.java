package com.zenbeto.funds.domain.msg;

/**
 * @Description  消息常量值
 **/
public class Message {
    /**
     * 银行卡绑定成功
     */
    public static final String ALIPAY_BIND_SUCCESS = "银行卡绑定成功";

    /**
     * 余额充值成功
     */
    public static final String BALANCE_RECHARGE_SUCCESS = "余额充值成功";

    /**
     * VIP开通成功
     */
    public static final String VIP_RECHARGE_SUCCESS = "VIP开通成功";

    /**
     *  VIP升级成功
     */
    public static final String VIP_UPGRADE_SUCCESS = "VIP升级成功";

    /**
     *  付款成功
     */
    public static final String PAY_SUCCESS = "付款成功";

    /**
     *  提交成功
     */
    public static final String SUBMIT_SUCCESS = "提交成功";

    /**
     * 金币充值成功
     */
    public static final String COIN_RECHARGE_SUCCESS = "金币充值成功";

    /**
     * 精灵豆充值成功
     */
    public static final String COIN_B_CAN_SUCCESS = "精灵豆充值成功";

    /**
     * 微信充值上传成功
     */
    public static final String WINXIN_B_CAN_SUCCESS = "微信充值上传成功";
}
