/*
 * Holds one bank card of a user: id, bank name, card number, account holder name and review
 * status. The card number is a String, which keeps leading zeros that a numeric type would drop.
 * Nothing here masks, formats or validates it, and every field is null until set.
 */
package com.zenbeto.cmn.vo.uc;

/**
 * 用户银行卡
 */
public class UserBankVo {

    private String id;
    /** 银行名称 */
    private String bankName;
    /** 卡号 */
    private String bankNo;
    /** 开户人 */
    private String userName;
    /** 审核状态 */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
