/*
 * Holds one user bank card: the owning user id, a bind type, the account holder name, the bank and
 * branch, the card number and a review status. The getters and setters only read or assign fields,
 * so no card number format or status value is checked.
 */
package com.zenbeto.cmn.domain;

/**
 * 用户银行卡
 */
public class SysUserCard {

    private String id;
    /** 用户id */
    private String userId;
    /** 绑定类型 */
    private String bindType;
    /** 开户人 */
    private String userName;
    /** 银行名称 */
    private String bankName;
    /** 支行 */
    private String subbranch;
    /** 卡号 */
    private String bankNo;
    /** 审核状态 */
    private String status;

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

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getSubbranch() {
        return subbranch;
    }

    public void setSubbranch(String subbranch) {
        this.subbranch = subbranch;
    }

    public String getBankNo() {
        return bankNo;
    }

    /**
     * Stores the card number as a String, so leading zeros are kept. No length or digit check is
     * made.
     */
    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The review status is a free String. The values it can take are not defined in this class.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
