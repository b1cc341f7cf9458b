/*
 * Holds one recharge record as a plain bean. It covers who paid (user id, mobile, user type, agent
 * id), what the recharge covers (a BigDecimal amount, a bean count, a VIP term and id, and a
 * new-or-renewal flag), how it was paid (pay type, proof photo, paying account), and its review
 * status with an audit date. Each field has a getter and setter that only read or assign it, with
 * no checks, so any field may be null. Nothing here keeps amt, beansNum and the VIP fields
 * consistent with each other; the code that fills the bean must do that.
 */
package com.zenbeto.cmn.domain;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 充值记录
 */
public class JlRecharge {

    /**
     * The record's id. The setter stores any String, including null or an empty value, without a
     * format check.
     */
    private String id;
    /** 用户id */
    private String userId;
    /** 手机号 */
    private String mobile;
    /** 用户类型 */
    private String userType;
    /** 充值类型 */
    private String rechargeType;
    /** 金额 */
    private BigDecimal amt;
    /** 精灵豆数量 */
    private Integer beansNum;
    /** 支付方式 */
    private String payType;
    /** 充值凭证 */
    private String rechargePhoto;
    /** 付款账户 */
    private String bankNo;
    /** 会员时长类型 */
    private String vipLimit;
    /** 会员id */
    private String vipId;
    /** 1新开通 2续费 */
    private String renew;
    /** 审核状态 */
    private String status;
    /** 审核时间 */
    private Date auditDate;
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

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    /**
     * Stores the BigDecimal exactly as passed, including its scale. For example, 10 and 10.00 are
     * unequal under equals but equal under compareTo, so amounts should be compared with
     * compareTo.
     */
    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public Integer getBeansNum() {
        return beansNum;
    }

    /**
     * The field is an Integer, so it can be null. Unboxing getBeansNum() into an int when it was
     * never set throws a NullPointerException.
     */
    public void setBeansNum(Integer beansNum) {
        this.beansNum = beansNum;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getRechargePhoto() {
        return rechargePhoto;
    }

    public void setRechargePhoto(String rechargePhoto) {
        this.rechargePhoto = rechargePhoto;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getVipLimit() {
        return vipLimit;
    }

    public void setVipLimit(String vipLimit) {
        this.vipLimit = vipLimit;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public String getRenew() {
        return renew;
    }

    /**
     * The field comment gives "1" for a new opening and "2" for a renewal, both as Strings.
     * Nothing here rejects other values, so compare them with equals, not ==.
     */
    public void setRenew(String renew) {
        this.renew = renew;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the same Date object the bean holds, so a caller that calls setTime on it also
     * changes this record's audit date.
     */
    public Date getAuditDate() {
        return auditDate;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that Date show
     * through this bean.
     */
    public void setAuditDate(Date auditDate) {
        this.auditDate = auditDate;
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
     * Like setAuditDate, stores the passed Date reference itself, so the caller and the bean share
     * one mutable object.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
