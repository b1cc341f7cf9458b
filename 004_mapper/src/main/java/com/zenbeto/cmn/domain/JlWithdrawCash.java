/*
 * Holds one withdrawal request as a plain bean. It records who asked and to which account, the
 * amount requested, the amount received and the fee, the balance before the withdrawal, an urgent
 * option with its cost in money and in beans, an option to pay the fee with beans plus the beans
 * used, and the bean count before. It also holds status, remark, agent, delete flag and creator
 * fields. The getters and setters only read or assign these, so none of the amounts is computed or
 * checked against another here.
 */
package com.zenbeto.cmn.domain;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 提现记录
 */
public class JlWithdrawCash {

    private String id;
    /** 用户id */
    private String userId;
    /** 手机号 */
    private String mobile;
    /** 用户类型 */
    private String userType;
    /** 收款账户 */
    private String account;
    /** 提现金额 */
    private BigDecimal amt;
    /** 到账金额 */
    private BigDecimal receiveAmt;
    /** 手续费 */
    private BigDecimal fee;
    /** 提现前余额 */
    private BigDecimal preBalance;
    /** 是否加急 */
    private String urgentStatus;
    /** 加急费用 */
    private BigDecimal urgentAmt;
    /** 加急费用精灵豆 */
    private Integer urgentNum;
    /** 1精灵豆抵扣手续费 */
    private String beansStatus;
    /** 手续费精灵豆 */
    private Integer beansNum;
    /** 提现前精灵豆 */
    private Integer preBeansNum;
    /** 状态 */
    private String status;
    /** 备注 */
    private String remark;
    /** 代理商id */
    private String agentId;
    /** 删除标志 */
    private String delFlag;
    /** 创建人 */
    private String createBy;
    /** 创建时间 */
    private Date createDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    /**
     * Stores the requested amount as given. No check ties it to preBalance, so an amount above the
     * prior balance is accepted here.
     */
    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public BigDecimal getReceiveAmt() {
        return receiveAmt;
    }

    /**
     * The received amount is set separately, not derived. For example, amt 100.00 with fee 2.00
     * suggests 98.00, but receiveAmt stays whatever the caller passes, and is null if it is never
     * set.
     */
    public void setReceiveAmt(BigDecimal receiveAmt) {
        this.receiveAmt = receiveAmt;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public BigDecimal getPreBalance() {
        return preBalance;
    }

    /**
     * A snapshot of the balance before the withdrawal, written by the caller. Later balance
     * changes elsewhere do not update it.
     */
    public void setPreBalance(BigDecimal preBalance) {
        this.preBalance = preBalance;
    }

    public String getUrgentStatus() {
        return urgentStatus;
    }

    public void setUrgentStatus(String urgentStatus) {
        this.urgentStatus = urgentStatus;
    }

    public BigDecimal getUrgentAmt() {
        return urgentAmt;
    }

    /**
     * The urgent cost in money. Its bean counterpart is urgentNum, and the two are kept as
     * separate fields.
     */
    public void setUrgentAmt(BigDecimal urgentAmt) {
        this.urgentAmt = urgentAmt;
    }

    public Integer getUrgentNum() {
        return urgentNum;
    }

    public void setUrgentNum(Integer urgentNum) {
        this.urgentNum = urgentNum;
    }

    public String getBeansStatus() {
        return beansStatus;
    }

    /**
     * Per the field comment, "1" means the fee is paid with beans. It is stored as a String, so
     * compare it with equals("1").
     */
    public void setBeansStatus(String beansStatus) {
        this.beansStatus = beansStatus;
    }

    public Integer getBeansNum() {
        return beansNum;
    }

    /**
     * The number of beans charged for the fee. It pairs with preBeansNum, the bean count before,
     * and no subtraction between the two is done here.
     */
    public void setBeansNum(Integer beansNum) {
        this.beansNum = beansNum;
    }

    public Integer getPreBeansNum() {
        return preBeansNum;
    }

    public void setPreBeansNum(Integer preBeansNum) {
        this.preBeansNum = preBeansNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Stores the caller's Date reference itself, not a copy.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
