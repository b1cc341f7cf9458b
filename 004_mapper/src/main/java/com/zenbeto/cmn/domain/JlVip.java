/*
 * Holds one VIP opening record as a plain bean. It holds the user and user type, the term type and
 * amount paid, start and end dates, a status, the id of the recharge record it came from (busId),
 * the source of the money, an agent id, remarks, a delete flag, a version number and creator
 * details. Each getter and setter only reads or assigns a field, so no date range, amount or
 * status rule is enforced here.
 */
package com.zenbeto.cmn.domain;

import java.math.BigDecimal;
import java.util.Date;

/**
 * VIP开通记录
 */
public class JlVip {

    private String id;
    /** 用户id */
    private String userId;
    /** 用户类型 */
    private String userType;
    /** 会员时长类型 */
    private String vipLimit;
    /** 金额 */
    private BigDecimal amt;
    /** 开始时间 */
    private Date vipStart;
    /** 结束时间 */
    private Date vipEnd;
    /** 状态 */
    private String status;
    /** 充值记录id */
    private String busId;
    /** 金额来源 */
    private String amtSource;
    /** 代理商id */
    private String agentId;
    /** 备注 */
    private String remarks;
    /** 删除标志 */
    private String delFlag;
    /** 版本号 */
    private Integer version;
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

    public String getVipLimit() {
        return vipLimit;
    }

    public void setVipLimit(String vipLimit) {
        this.vipLimit = vipLimit;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public Date getVipStart() {
        return vipStart;
    }

    /**
     * Keeps the passed Date reference. The setters never compare vipStart with vipEnd, so an end
     * earlier than the start is accepted and their order depends on the callers.
     */
    public void setVipStart(Date vipStart) {
        this.vipStart = vipStart;
    }

    public Date getVipEnd() {
        return vipEnd;
    }

    /**
     * Stores the end Date as passed. A caller that later changes that Date object moves this VIP's
     * end date too.
     */
    public void setVipEnd(Date vipEnd) {
        this.vipEnd = vipEnd;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBusId() {
        return busId;
    }

    /**
     * Per the field comment, holds the id of a recharge record. It has the same String type as
     * JlRecharge.id, so the two can be matched directly.
     */
    public void setBusId(String busId) {
        this.busId = busId;
    }

    public String getAmtSource() {
        return amtSource;
    }

    public void setAmtSource(String amtSource) {
        this.amtSource = amtSource;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public Integer getVersion() {
        return version;
    }

    /**
     * An Integer version number with no increment logic here. Whatever changes the record sets the
     * new value.
     */
    public void setVersion(Integer version) {
        this.version = version;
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
