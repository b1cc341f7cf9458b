/*
 * Gathers dictionary codes as numeric strings for payment methods, VIP types, levels and display
 * names, recharge, shop and trading review states, fund direction and source, and user types. The
 * closing section adds label strings and numeric values. Nothing here computes. Several names and
 * values repeat those in BizConstant, such as FUNDS_DIRECT_0..2 and RECHARGE_TYPE_0..1, and the
 * two classes hold separate fields, so editing one leaves the other unchanged.
 */
package com.zenbeto.funds.domain.utils;

/**
 * 常量
 */
public class Constant {

    /*字典表  支付方式 （1支付宝2微信）"*/
    public static final String PAY_1 = "1";
    public static final String PAY_2 = "2";

    //开通VIP用户类型 (0非VIP，1普通版VIP，2标准版VIP，3荣耀版VIP，4至尊版VIP）
    public static final String USER_ASSETE_VIP_0 = "0";
    public static final String USER_ASSETE_VIP_1 = "1";
    public static final String USER_ASSETE_VIP_2 = "2";

    //字典表类型
    public static final String MEMBER_TIME_TYPE_1 = "1"; //（1非会员；2;普通版会员;3标准版会员;4荣耀版会员;5至尊版会员;6;）
    public static final String MEMBER_TIME_TYPE_2 = "2"; //（1非会员；2;普通版会员;3标准版会员;4荣耀版会员;5至尊版会员;6;）
    public static final String MEMBER_TIME_TYPE_3 = "3"; //（1非会员；2;普通版会员;3标准版会员;4荣耀版会员;5至尊版会员;6;）
    public static final String MEMBER_TIME_TYPE_4 = "4"; //（1非会员；2;普通版会员;3标准版会员;4荣耀版会员;5至尊版会员;6;）
    public static final String MEMBER_TIME_TYPE_5 = "5"; //（1非会员；2;普通版会员;3标准版会员;4荣耀版会员;5至尊版会员;6;）
    public static final String MEMBER_TIME_TYPE_6 = "6"; //（1非会员；2;普通版会员;3标准版会员;4荣耀版会员;5至尊版会员;6;）
    public static final String MEMBER_TIME_TYPE_7 = "7"; //（1非会员；2;普通版会员;3标准版会员;4荣耀版会员;5至尊版会员;6;）


    /*字典表充值类型(充值类型 0GBD 1精灵豆)*/
    public static final String RECHARGE_TYPE_0 = "0";
    public static final String RECHARGE_TYPE_1 = "1";


    /*字典表资金方向(0收入，1消费)*/
    public static final String FUNDS_DIRECT_0 = "0";
    public static final String FUNDS_DIRECT_1 = "1";
    public static final String FUNDS_DIRECT_2 = "2";

    /*字典表充值状态(充值状态  0:充值未审核；1:充值审核通过；2：充值审核不通过-->)*/
    public static final String RECHARGE_STATUS_0 = "0";
    /**
     * RECHARGE_STATUS, SHOP_STATUS and FUND_TRADING_STATUS all use "0", "1" and "2". A stored
     * value alone does not show which group it belongs to; the field it came from does.
     */
    public static final String RECHARGE_STATUS_1 = "1";
    public static final String RECHARGE_STATUS_2 = "2";

    /**
     * This is a boxed Long, not long. Comparing two Long objects with == tests identity, so use
     * equals or longValue().
     */
    public static final Long DY_DATE = 30L;//默认延时自动好评的时间

    public static final String LOGIN_FLAG = "0";//默认为非外部登陆

    public static final String USER_TYPE_1 = "1";//签约店铺  审核通过
    public static final String USER_TYPE_2 = "2";//签约店铺  审核不通过
    public static final String USER_TYPE_4 = "4";//已开通vip且有绑定支付宝账号的用户


    /*字典表店铺状态0-未审核，1-审核通过，2-审核不通过*/
    public static final String SHOP_STATUS_0 = "0";
    public static final String SHOP_STATUS_1 = "1";
    public static final String SHOP_STATUS_2 = "2";

    /*字典表VIP限制*/
    public static final String VIP_LIMIT_1 = "1";
    /**
     * Each value is its name's suffix as text, for example VIP_LIMIT_12 is "12". As strings, "12"
     * sorts before "3", so parse them before comparing size.
     */
    public static final String VIP_LIMIT_3 = "3";
    public static final String VIP_LIMIT_6 = "6";
    public static final String VIP_LIMIT_12 = "12";
    //字典表vip金额变动表类型 0-开通  1-续费  2-升级 3-提现(此类型代表变动金额来源)
    public static final String VIP_STATUS_0 = "0";
    public static final String VIP_STATUS_1 = "1";
    public static final String VIP_STATUS_2 = "2";

    //字典表vip金额变动表类型 0-货款  1-利润  2-金币 3-回扣
    public static final String VIP_AMT_SOURCE_0 = "0";
    public static final String VIP_AMT_SOURCE_1 = "1";
    public static final String VIP_AMT_SOURCE_2 = "2";
    public static final String VIP_AMT_SOURCE_3 = "3";

    //字典表vip等级类型  1-普通版  2-标准版  3-荣耀版  4-至尊版
    public static final String VIP_LEVEL_0 = "0";
    public static final String VIP_LEVEL_1 = "1";
    public static final String VIP_LEVEL_2 = "2";
    public static final String VIP_LEVEL_3 = "3";
    public static final String VIP_LEVEL_4 = "4";//至尊版

    /**
     * Each name pairs with the level code of the same suffix. For example, VIP_LEVEL_2 "2" maps to
     * VIP_LEVEL_2_NAME, the standard-edition member name, and "0" maps to the non-member name.
     */
    public static final String VIP_LEVEL_0_NAME = "非会员";
    public static final String VIP_LEVEL_1_NAME = "普通版会员";
    public static final String VIP_LEVEL_2_NAME = "标准版会员";
    public static final String VIP_LEVEL_3_NAME = "荣耀版会员";
    public static final String VIP_LEVEL_4_NAME = "至尊版会员";


    //VIP_LEVEL_TYPE  1-普通版  2-标准版  3-荣耀版
    public static final String VIP_LEVEL_NATURE_1 = "1";
    /**
     * These hold the same text as VIP_LEVEL_1 to VIP_LEVEL_3 but form a separate three-value set
     * with no "0" or "4".
     */
    public static final String VIP_LEVEL_NATURE_2 = "2";
    public static final String VIP_LEVEL_NATURE_3 = "3";

    //T_USER  vip_amt（用户VIP货款）  shop_amt（用户店铺服务货款）
    public static final String VIP_AMT = "vip_amt";
    /**
     * Unlike the codes around them, these two hold lowercase field-name text, not status values.
     */
    public static final String SHOP_AMT = "shop_amt";

    //T_USER：vip_amt（用户VIP货款）
    public static final String VIP_AMT_VALUE_0 = "0";
    public static final String VIP_AMT_VALUE_1 = "1";
    public static final String VIP_AMT_VALUE_2 = "2";
    public static final String VIP_AMT_VALUE_3 = "3";

    //T_USER：shop_amt（用户店铺服务货款），其值含义（0：没钱；1：有钱）
    public static final String SHOP_AMT_VALUE_0 = "0";

    /**
     * These share names with BizConstant.PAY_TYPE_1 and PAY_TYPE_2 but belong to a different code
     * set, which adds "0" for balance. Qualify them with the class name, because a static import
     * of both classes makes the bare names ambiguous.
     */
    public static final String PAY_TYPE_0 = "0";     // 开通VIP时支付方式为：0 余额
    public static final String PAY_TYPE_1 = "1";     // 开通VIP时支付方式为：1 支付宝
    public static final String PAY_TYPE_2 = "2";     // 开通VIP时支付方式为：2通联转账

    /**
     * The fee amount is written into the remark text, not computed from any value.
     */
    public static final String SHOP_AMT_REMARKS = "绑定店铺服务费1000元";//店铺服务货款备注

    //用户流水表状态 0-审核中 1-审核通过 2-审核不通过
    public static final String FUND_TRADING_STATUS_0 = "0";
    public static final String FUND_TRADING_STATUS_1 = "1";
    public static final String FUND_TRADING_STATUS_2 = "2";
    public static final String FUND_TRADING_STATUS_3 = "3";

    //异常漏单--支付方式  (1钱包,2金币)
    public static final String METHOD_OF_PAY_1 = "1";
    public static final String METHOD_OF_PAY_2 = "2";

    //t_user_amt  VIP 续费 资金来源
    public static final String USER_AMT_SOURCE = "6";

    //淘乐   ==================  start
    public static final String SECRET = "YOUR_SECRET";//加密串

    /**
     * VIP查询地址
     */
    public static final String UID = "YOUR_UID";
    public static final String URL = "http://www.taocece.com/Handler/Api.ashx?type=GetTbUser";
    /**
     * These are Chinese label strings, not codes. Matching against them is exact text comparison,
     * so any change in wording or character stops a match.
     */
    public static final String ACCOUNT = "帐号";
    public static final String TAOBAO_STATE = "认证";
    public static final String TAOBAO_GRADE = "信誉";
    public static final String TAOBAO_ACTIVITY = "活跃度";
    public static final String PRAISE_RATE = "好评率";
    public static final String GENDER = "性别";
    public static final String GENDER_1 = "男";
    public static final String TAOBAO_CREATE_DATE = "注册时间";
    public static final String SECURITY_LEVEL = "安全级别";
    /**
     * These numeric values have mixed types, int, int and double. The double compares with a
     * fractional value such as 84.5 without integer truncation.
     */
    public static final int TAOBAO_GRADE_NUM = 11;
    public static final String TAOBAO_WEEK_REPUTATION = "周均信誉";
    public static final int TAOBAO_CURRENT_DATE_NUM = 90;
    public static final double TAOBAO_PRAISE_RATE_NUM = 85;

    /**
     * VIP判断
     */

    public static final String SELLER_VIP_STATUS = "-";
    public static final String SECURITY_YES = "安全";

    public static final String USER_VIP_TYPE_1 = "1";
    public static final String USER_VIP = "VIP用户";

    /**
     * Like the BizConstant task messages, this remark carries a literal "(_)" that this class
     * never fills in.
     */
    public static final String TRANS_MSG_1 = "VIP(银行卡支付)充值(_)";//交易流水备注
    public static final String SPOKESMAN_TYPE = "1";//销售员标识

    //淘乐     ==================  end

}
