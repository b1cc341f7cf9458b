/*
 * Pairs each error case with a string code and a Chinese user message, read through getCode and
 * getMsg. The constructor stores both through the setters. Codes are strings, so compare them with
 * equals, not ==.
 */
package com.zenbeto.funds.domain.msg;

    /**
     * @Description 用户相关 异常信息
     **/
    public enum ErrorMsgEnum {
        INSUFFICIENT_BALANCE_EXCEPTION("13001","用户余额不足"),
        INSUFFICIENT_BEANS_NUM_EXCEPTION("1302","用户精灵豆不足"),
        USER_NOT_EXIST("11003","用户不存在"),
        PARAM_IS_NULL("10001","参数为空"),
        PAY_PWD_EXCEPTION("13002", "支付密码不正确"),
        ALIPAY_UNCHECK_EXCEPTION("13003","银行卡未审核通过"),
        UNBIND_ALIPAY_EXCEPTION("13004","用户还未绑定银行卡账号"),
        PAY_PWD_USER_PWD_ERROR("10007","支付密码不能与登入密码一致"),
        WITHDRAW_OVER_COUNT("13005","超过当天提现上限！"),
        SYS_EXCEPTION("15001","发生系统异常"),
        VIP_LEVEL_NOT_EQ("13010","VIP等级不一致，不能续费"),
        /**
         * The six withdrawal rules run in code order 13050 to 13055. Each pairs a deducted-points
         * level (6, 12, 24 or 36) with either a minimum amount or a day-of-month window. Levels 24
         * and 36 each appear twice, once with an amount (500, 800) and once with a window (days
         * 1-10, 1-5).
         */
        WITHDRAW_EXCEPTION_1("13050","扣满6分，满200元方可提现！"),
        WITHDRAW_EXCEPTION_2("13051","扣满12分，满300元方可提现！"),
        WITHDRAW_EXCEPTION_3("13052","扣满24分，满500元方可提现！"),
        WITHDRAW_EXCEPTION_4("13053","扣满24分，每月1-10号方可提现！"),
        WITHDRAW_EXCEPTION_5("13054","扣满36分，满800元方可提现！"),
        WITHDRAW_EXCEPTION_6("13055","扣满36分，每月1-5号方可提现！");

        private String code;
        private String msg;

        ErrorMsgEnum(String code, String msg) {
            this.setCode(code);
            this.setMsg(msg);
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
