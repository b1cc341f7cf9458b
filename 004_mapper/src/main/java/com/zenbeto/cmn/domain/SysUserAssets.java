/*
 * Holds one user's money and VIP state; per the class comment, its id is the user id. It keeps
 * balance, frozen, total and withdrawn amounts, brokerage, a bean count, VIP type, commission mode
 * and dates, an order allowance and a version used for optimistic locking. The getters and setters
 * only read or assign fields, so no relation between the amounts is kept here.
 */
package com.zenbeto.cmn.domain;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 用户资产，id为用户id
 */
public class SysUserAssets {

    private String id;
    /** 代理商id */
    private String agentId;
    /** 余额 */
    private BigDecimal balance;
    /** 冻结金额 */
    private BigDecimal freezeAmt;
    /** 总金额 */
    private BigDecimal totalAmt;
    /** 已提现金额 */
    private BigDecimal withdrawAmt;
    /** 推广佣金 */
    private BigDecimal brokerage;
    /** 精灵豆 */
    private Integer beansNum;
    /** vip类型 */
    private String vip;
    /** vip提成方式 */
    private String vipFlag;
    /** vip开始时间 */
    private Date vipStartDate;
    /** vip到期时间 */
    private Date vipEndDate;
    /** 可接单数 */
    private Integer selectNum;
    /** 版本号（乐观锁） */
    private Integer version;
    /** 修改人 */
    private String updateBy;
    /** 修改时间 */
    private Date updateDate;

    public String getId() {
        return id;
    }

    /**
     * Per the class comment, this id is the user's id, so it matches SysUser.id rather than being
     * a separate key.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    /**
     * Stores the balance as given. It is not recomputed from totalAmt, freezeAmt or withdrawAmt;
     * for example, setting totalAmt to 100 and freezeAmt to 20 leaves the balance unchanged.
     */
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

    public BigDecimal getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(BigDecimal brokerage) {
        this.brokerage = brokerage;
    }

    public Integer getBeansNum() {
        return beansNum;
    }

    /**
     * The bean count is an Integer that may be null. Unboxing it before adding or subtracting
     * throws a NullPointerException when it is unset.
     */
    public void setBeansNum(Integer beansNum) {
        this.beansNum = beansNum;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(String vipFlag) {
        this.vipFlag = vipFlag;
    }

    public Date getVipStartDate() {
        return vipStartDate;
    }

    public void setVipStartDate(Date vipStartDate) {
        this.vipStartDate = vipStartDate;
    }

    public Date getVipEndDate() {
        return vipEndDate;
    }

    /**
     * Stores the end Date as passed, with no check that it falls after vipStartDate.
     */
    public void setVipEndDate(Date vipEndDate) {
        this.vipEndDate = vipEndDate;
    }

    public Integer getSelectNum() {
        return selectNum;
    }

    /**
     * The number of orders the user can take, stored as given. Zero, negative and null values are
     * all accepted here.
     */
    public void setSelectNum(Integer selectNum) {
        this.selectNum = selectNum;
    }

    public Integer getVersion() {
        return version;
    }

    /**
     * Per the field comment, this is the optimistic-lock version. The bean never increments it, so
     * whatever code updates the row sets and compares it.
     */
    public void setVersion(Integer version) {
        this.version = version;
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
