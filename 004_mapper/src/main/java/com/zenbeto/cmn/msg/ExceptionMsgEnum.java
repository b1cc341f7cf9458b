/*
 * Pairs each recharge and withdrawal failure with a numeric-string error code and a Chinese
 * message shown to the user. Callers read the pair through getCode and getMsg. Each pair is fixed
 * when the constant is built. No two constants share a code. Codes are Strings, so compare them
 * with equals.
 */
package com.zenbeto.cmn.msg;

/**
 * @Description 充值、提现相关 异常信息
 **/
public enum ExceptionMsgEnum {
    USER_NOT_EXIST("11003", "用户不存在"),
    PAY_PWD_IS_ERROR("13002", "支付密码不正确"),
    WITHDRAW_IS_NOW_NUM_ERROR("13005", "每天只能提现一次！"),
    USER_WITHDRAW_AMT_IS_ERROR("13020", "提现金额不正确或超出账户余额"),
    USER_WITHDRAW_AMT_IS_SMALL_ERROR("13021", "满200元方可提现！"),
    USER_WITHDRAW_JLD_IS_ERROR("13022", "精灵豆不足，无法抵扣手续费"),
    WITHDRAW_IS_TIME_ERROR("13023", "请在周一至周五9:00-18:00提现"),
    WITHDRAW_IS_NOW_NUM_YES_ERROR("13024", "账户信息已变更，请刷新后重试"),
    SYS_SERVICE_EXCEPTION("15002", "系统服务异常");

    private final String code;
    private final String msg;

    ExceptionMsgEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
