/*
 * Holds a seller's asset snapshot: available balance, frozen amount, total, amount already
 * withdrawn, and a version number. None of the amounts is derived here. totalAmt relates to the
 * others only as the code that fills this object sets it.
 */
package com.zenbeto.cmn.vo.funds;

import java.math.BigDecimal;

/**
 * 卖家资产
 */
public class SellerAssetsVo {

    /** 余额 */
    private BigDecimal balance;
    /** 冻结金额 */
    private BigDecimal freezeAmt;
    /** 总金额 */
    private BigDecimal totalAmt;
    /** 已提现金额 */
    private BigDecimal withdrawAmt;
    /** 版本号 */
    private Integer version;

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getFreezeAmt() {
        return freezeAmt;
    }

    public void setFreezeAmt(BigDecimal freezeAmt) {
        this.freezeAmt = freezeAmt;
    }

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    public BigDecimal getWithdrawAmt() {
        return withdrawAmt;
    }

    public void setWithdrawAmt(BigDecimal withdrawAmt) {
        this.withdrawAmt = withdrawAmt;
    }

    /**
     * Version is a boxed Integer and stays null until set. Unboxing it to int before it is set
     * throws NullPointerException.
     */
    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
