/*
 * Holds the result of checking one user's Taobao account. It records the account name, the
 * three-state lookup outcome and a check status. It also keeps profile details read for that
 * account (gender, security level, grade, praise rate, registration date) and audit fields for
 * creation and last change. The class has only getters and setters, and none of them validate or
 * convert. Grades and rates stay as text, and the bind flag keeps null apart from false.
 */
package com.zenbeto.cmn.domain;

import java.util.Date;

/**
 * 用户淘宝账号信息
 */
public class SysUserTaobao {

    /**
     * String key of the record; nothing here generates it.
     */
    private String id;
    /** 用户id */
    private String userId;
    /** 淘宝账号 */
    private String account;
    /** 查询结果：true查到账号，false未找到，null查询失败 */
    private Boolean taobaoBindStatus;
    /** 核查状态 */
    private String status;
    /** 性别 */
    private String gender;
    /** 安全级别 */
    private String securityLevel;
    /** 信誉等级 */
    private String taobaoGrade;
    /** 好评率 */
    private String praiseRate;
    /** 注册时间 */
    private Date taobaoCreateDate;
    /** 创建人 */
    private String createBy;
    /** 创建时间 */
    private Date createDate;
    /** 修改人 */
    private String updateBy;
    /** 修改时间 */
    private Date updateDate;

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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Returns the boxed value as stored, so null comes back for a failed lookup. Unboxing it
     * straight into a boolean would throw NullPointerException.
     */
    public Boolean getTaobaoBindStatus() {
        return taobaoBindStatus;
    }

    public void setTaobaoBindStatus(Boolean taobaoBindStatus) {
        this.taobaoBindStatus = taobaoBindStatus;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Status is free text; this class defines no allowed values for it.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSecurityLevel() {
        return securityLevel;
    }

    public void setSecurityLevel(String securityLevel) {
        this.securityLevel = securityLevel;
    }

    public String getTaobaoGrade() {
        return taobaoGrade;
    }

    public void setTaobaoGrade(String taobaoGrade) {
        this.taobaoGrade = taobaoGrade;
    }

    public String getPraiseRate() {
        return praiseRate;
    }

    /**
     * The praise rate is kept as a String, so any arithmetic on it needs parsing by the caller
     * first.
     */
    public void setPraiseRate(String praiseRate) {
        this.praiseRate = praiseRate;
    }

    public Date getTaobaoCreateDate() {
        return taobaoCreateDate;
    }

    /**
     * Stores the caller's Date reference itself, so later changes to that Date object show through
     * this record.
     */
    public void setTaobaoCreateDate(Date taobaoCreateDate) {
        this.taobaoCreateDate = taobaoCreateDate;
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

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
