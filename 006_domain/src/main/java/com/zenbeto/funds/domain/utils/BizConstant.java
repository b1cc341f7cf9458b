/*
 * Holds short numeric string codes for transaction, audit, deletion, binding, payment, recharge,
 * VIP fund-source, fund direction and fund-source states, plus text templates for fund records. A
 * check against one of these is a String.equals on the value. The same text, such as "0", means
 * something different in each group, so only the name prefix tells a stored value's meaning.
 */
package com.zenbeto.funds.domain.utils;

public class BizConstant {

    // 非常量属性，以ENTITY属性命名为准
    // ====系统参数表====
    public static String TRANS_STATUS_0 = "0";

    public static String TRANS_STATUS_1 = "1";

    public static String TRANS_STATUS_2 = "2";

    public static String TRANS_STATUS_3 = "3";

    // ====用户金额记录表====
    public static String AUDIT_STATUS_0 = "0";

    public static String AUDIT_STATUS_1 = "1";

    public static String AUDIT_STATUS_2 = "2";

    public static String DELETE_FLAG_0 = "0";

    public static String DELETE_FLAG_1 = "1";

    public static String BIND_TYPE_0 = "0";

    // ====用户流水表====
    public static String PAY_TYPE_1 = "1";

    public static String PAY_TYPE_2 = "2";

    public static String PAY_TYPE_3 = "3";

    public static String PAY_TYPE_4 = "4";

    public static String RECHARGE_TYPE_0 = "0";

    public static String RECHARGE_TYPE_1 = "1";

    public static String VIP_AMT_RESOURCE_0 = "0";

    public static String VIP_AMT_RESOURCE_1 = "1";

    public static String VIP_AMT_RESOURCE_2 = "2";

    public static String VIP_AMT_RESOURCE_3 = "3";

    // ====VIP====
    public static final char VIP_RECHARGE_TYPE_0 = '0';

    /**
     * These two are char, not String, so "0".equals(VIP_RECHARGE_TYPE_0) is false; compare them
     * with == against a char, such as the result of charAt(0).
     */
    public static final char VIP_RECHARGE_TYPE_1 = '1';

    // ====店铺资金流水表====
    public static final String FUNDS_DIRECT_0 = "0";
    public static final String FUNDS_DIRECT_1 = "1";
    public static final String FUNDS_DIRECT_2 = "2";

    /**
     * The thirteen fund-source codes run "0" to "12" as strings. Sorting them as text puts "10",
     * "11" and "12" before "2", so parse them to numbers before ordering.
     */
    public static final String FUNDS_RESOURCE_0 = "0";
    public static final String FUNDS_RESOURCE_1 = "1";
    public static final String FUNDS_RESOURCE_2 = "2";
    public static final String FUNDS_RESOURCE_3 = "3";
    public static final String FUNDS_RESOURCE_4 = "4";
    public static final String FUNDS_RESOURCE_5 = "5";
    public static final String FUNDS_RESOURCE_6 = "6";
    public static final String FUNDS_RESOURCE_7 = "7";
    public static final String FUNDS_RESOURCE_8 = "8";
    public static final String FUNDS_RESOURCE_9 = "9";
    public static final String FUNDS_RESOURCE_10 = "10";
    public static final String FUNDS_RESOURCE_11 = "11";
    public static final String FUNDS_RESOURCE_12 = "12";

    /**
     * Each task message holds a literal "(_)" after the task-number label, and this class does no
     * substitution. A string used as shown keeps the underscore.
     */
    public static final String FUNDS_MSG_0 = "发布任务，冻结本金。任务编号(_)";
    public static final String FUNDS_MSG_1 = "支付任务服务费。任务编号(_)";
    public static final String FUNDS_MSG_2 = "撤销任务，解冻本金。任务编号(_)";
    public static final String FUNDS_MSG_3 = "返还任务服务费。任务编号(_)";

    // 服务费开通vip-支付宝-交易记录msg 模版
    public static final String VIP_RECORD_TEMPLATE = "开通1_(2_)";
    /**
     * Both payment-method suffixes begin with a space, and VIP_RECHARGE_BY_CARD is not final,
     * unlike the balance one.
     */
    public static final String VIP_RECHARGE_BY_BALANCE = " 账户余额";
    public static String VIP_RECHARGE_BY_CARD = " 银行卡转账";
}
