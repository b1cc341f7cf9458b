/*
 * Mutable bean that records one promotion reward. It holds the recharging user, the promoter
 * (generUserId) and contact fields, the reward amount, reward type and percentage, and the
 * promoter's balance afterwards. It also holds a business id, a remark and creation details. Each
 * field has a plain getter and setter, and the class computes nothing.
 */
package com.zenbeto.cmn.domain;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 推广奖励明细
 */
public class JlGeneralizeDetail {

    private String id;
    /** 充值用户id */
    private String userId;
    /** 推广类型 */
    private String userType;
    /** 推广人id */
    private String generUserId;
    /**
     * Stored as a String, so leading zeros and long digit runs are kept exactly as given.
     */
    private String qq;
    private String mobile;
    /** 推广时间 */
    private Date userCreateDate;
    /** 奖励金额 */
    private BigDecimal amountRewardAmt;
    /** 奖励类型 */
    private String rewardType;
    /** 佣金比例（百分数） */
    private Integer commissionRatio;
    /** 推广人奖励后余额 */
    private BigDecimal balance;
    /** 内容说明 */
    private String content;
    /** 备注 */
    private String remark;
    /** 业务id */
    private String busId;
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

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getGenerUserId() {
        return generUserId;
    }

    public void setGenerUserId(String generUserId) {
        this.generUserId = generUserId;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns the same Date instance, so a caller that modifies it changes this record.
     */
    public Date getUserCreateDate() {
        return userCreateDate;
    }

    public void setUserCreateDate(Date userCreateDate) {
        this.userCreateDate = userCreateDate;
    }

    /**
     * Nothing here ties this amount to commissionRatio. A ratio of 10 on a recharge of 50.00 gives
     * 5.00 only if the caller works it out that way.
     */
    public BigDecimal getAmountRewardAmt() {
        return amountRewardAmt;
    }

    public void setAmountRewardAmt(BigDecimal amountRewardAmt) {
        this.amountRewardAmt = amountRewardAmt;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    /**
     * A boxed Integer holding a whole percent. Null means unset, and unboxing null throws
     * NullPointerException.
     */
    public Integer getCommissionRatio() {
        return commissionRatio;
    }

    public void setCommissionRatio(Integer commissionRatio) {
        this.commissionRatio = commissionRatio;
    }

    /**
     * The promoter's balance, set by the caller; this class does no arithmetic on it.
     */
    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Links the reward to its business record by an id string; no reference is enforced here.
     */
    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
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

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
