/*
 * Mutable bean for one referral link: which promoter brought in which user and what kind of
 * referral it was. It also records the membership fee already taken and a flag for whether it was
 * taken, plus the referral and validity dates and who last updated the link. Fields are strings,
 * BigDecimal and Date, each with a plain getter and setter and no checks.
 */
package com.zenbeto.cmn.domain;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 推广关系：推广人（generUserId）拉新的用户（userId）
 */
public class JlGeneralizeList {

    private String id;
    /** 被推广用户id */
    private String userId;
    /** 推广类型 1买家拉新 2商家拉新 */
    private String userType;
    /** 推广人id */
    private String generUserId;
    /** 已抽取会员费用 */
    private BigDecimal memberFee;
    /** 买家拉新会员费 0未抽取 1已抽取 */
    private String memberType;
    /** 推广时间 */
    private Date generalizeDate;
    /** 推广有效期 */
    private Date validDate;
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

    /**
     * The field note lists "1" and "2", but any other string is stored unchanged.
     */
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

    public BigDecimal getMemberFee() {
        return memberFee;
    }

    public void setMemberFee(BigDecimal memberFee) {
        this.memberFee = memberFee;
    }

    /**
     * memberType and memberFee are set separately, so a flag of "1" with a null fee is possible.
     */
    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public Date getGeneralizeDate() {
        return generalizeDate;
    }

    public void setGeneralizeDate(Date generalizeDate) {
        this.generalizeDate = generalizeDate;
    }

    /**
     * Returns the same Date instance; no expiry check happens in this class.
     */
    public Date getValidDate() {
        return validDate;
    }

    public void setValidDate(Date validDate) {
        this.validDate = validDate;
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
