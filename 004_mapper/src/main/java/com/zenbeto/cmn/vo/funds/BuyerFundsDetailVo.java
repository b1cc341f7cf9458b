/*
 * Describes one line of a buyer's funds history. It holds the amount moved, the balance alongside
 * it, a text description, the direction and source of the funds, a status and the creation time.
 * Amounts are BigDecimal, so compare them with compareTo rather than equals. equals also compares
 * scale, so 2.0 and 2.00 are unequal.
 */
package com.zenbeto.cmn.vo.funds;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 买家资金明细
 */
public class BuyerFundsDetailVo {

    private String id;
    /** 金额 */
    private BigDecimal amt;
    /** 余额 */
    private BigDecimal balance;
    /** 内容说明 */
    private String content;
    /** 资金流向 */
    private String fundsDirect;
    /** 资金来源 */
    private String fundsSource;
    /** 状态 */
    private String status;
    /** 创建时间 */
    private Date createDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    /**
     * The balance is stored independently of amt; nothing here computes one from the other.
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

    /**
     * Direction, source and status are plain strings; this class fixes no allowed values for them.
     */
    public String getFundsDirect() {
        return fundsDirect;
    }

    public void setFundsDirect(String fundsDirect) {
        this.fundsDirect = fundsDirect;
    }

    public String getFundsSource() {
        return fundsSource;
    }

    public void setFundsSource(String fundsSource) {
        this.fundsSource = fundsSource;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
