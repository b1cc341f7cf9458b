/*
 * Holds one system user as a plain bean: a code, name, mobile, a pay password stored as salt plus
 * digest, a photo, a qq value, a user type, an agent id, and who last updated the user and when.
 * The getters and setters only read or assign fields, so no hashing happens in this class.
 */
package com.zenbeto.cmn.domain;

import java.util.Date;

/**
 * 系统用户
 */
public class SysUser {

    private String id;
    /** 用户编号 */
    private String userCode;
    /** 用户名 */
    private String userName;
    /** 手机号 */
    private String mobile;
    /** 支付密码（盐值+摘要） */
    private String payPwd;
    /** 头像 */
    private String photo;
    /**
     * Stored as a String with no format check, and may be null.
     */
    private String qq;
    /** 用户类型 */
    private String userType;
    /** 代理商id */
    private String agentId;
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

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPayPwd() {
        return payPwd;
    }

    /**
     * Stores the String as passed. Per the field comment, the value held is the salt-plus-digest
     * form, so the caller must pass a value already in that form.
     */
    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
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
        // Keeps the caller's Date reference itself, not a copy.
        this.updateDate = updateDate;
    }
}
