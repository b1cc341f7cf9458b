/*
 * Holds one bank entry: an id, a bank code and a bank name. The getters and setters only read or
 * assign fields, so code and name are not validated.
 */
package com.zenbeto.cmn.domain;

/**
 * 银行
 */
public class SysBank {

    private String id;
    /** 银行编码 */
    private String bankCode;
    /** 银行名称 */
    private String bankName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankCode() {
        return bankCode;
    }

    /**
     * The bank code is stored as given. Null and empty values are both accepted.
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
