/*
 * Holds one feedback entry: the opinion text, a qq value, a mobile number kept in the field
 * spelled moblie, a photo, a status, a delete flag and creator details. The getters and setters
 * only read or assign fields with no checks. Because the property is named moblie, any mapping by
 * property name must use that spelling, not mobile.
 */
package com.zenbeto.cmn.domain;

import java.util.Date;

/**
 * 意见反馈
 */
public class SysFeedback {

    private String id;
    /** 意见 */
    private String opinion;
    /**
     * Stored as a String with no format check, and may be null.
     */
    private String qq;
    /** 手机号 */
    private String moblie;
    /** 图片 */
    private String photo;
    /** 状态 */
    private String status;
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

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getMoblie() {
        return moblie;
    }

    /**
     * The bean property is moblie, derived from getMoblie and setMoblie. A column or JSON key
     * named mobile does not bind to it by name.
     */
    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
     * Keeps the caller's Date reference itself, so later changes to that Date show through.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
