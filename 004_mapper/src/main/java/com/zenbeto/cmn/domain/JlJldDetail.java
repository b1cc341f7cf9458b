/*
 * Mutable bean for one Jld balance change. It is shaped like JlFundsDetail, but counts whole units
 * with Integer amt and balance instead of BigDecimal money. It records the user, direction, source
 * and status codes, business and agent ids, a delete flag and creation details. Each field has a
 * plain getter and setter, and nothing is checked.
 */
package com.zenbeto.cmn.domain;

import java.util.Date;

/**
 * 精灵豆变更明细
 */
public class JlJldDetail {

    private String id;
    /** 用户id */
    private String userId;
    /** 用户类型 */
    private String userType;
    /** 流向 */
    private String fundsDirect;
    /** 变更数量 */
    private Integer amt;
    /** 变更后数量 */
    private Integer balance;
    /** 内容说明 */
    private String content;
    /** 状态 */
    private String status;
    /** 来源 */
    private String fundsSource;
    /** 业务id */
    private String busId;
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

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getFundsDirect() {
        return fundsDirect;
    }

    public void setFundsDirect(String fundsDirect) {
        this.fundsDirect = fundsDirect;
    }

    /**
     * A boxed Integer count; null means unset, and unboxing null throws NullPointerException.
     */
    public Integer getAmt() {
        return amt;
    }

    public void setAmt(Integer amt) {
        this.amt = amt;
    }

    /**
     * The count after the change is stored, not computed: for example, starting at 20 with an
     * outgoing amt of 5, the writer itself stores 15.
     */
    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A string source code; this class does not define or restrict its values.
     */
    public String getFundsSource() {
        return fundsSource;
    }

    public void setFundsSource(String fundsSource) {
        this.fundsSource = fundsSource;
    }

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
     * A string flag with no meaning attached in this class.
     */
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

    /**
     * Returns the same Date instance, so a caller's changes to it affect this entry.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
