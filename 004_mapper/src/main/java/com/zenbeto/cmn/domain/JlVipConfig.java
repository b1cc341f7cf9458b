/*
 * Holds the VIP price list as a plain bean: BigDecimal fees and Integer bean counts for a
 * half-year term and for a full year. The two terms are independent fields, so the yearly fee is
 * not derived from the half-year fee. For example, halfYearAmt 100 does not imply yearAmt 200.
 */
package com.zenbeto.cmn.domain;

import java.math.BigDecimal;

/**
 * VIP会员配置
 */
public class JlVipConfig {

    private String id;
    /** 半年VIP费用 */
    private BigDecimal halfYearAmt;
    /** 一年VIP费用 */
    private BigDecimal yearAmt;
    /** 半年VIP精灵豆 */
    private Integer halfYearBeans;
    /** 一年VIP精灵豆 */
    private Integer yearBeans;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getHalfYearAmt() {
        return halfYearAmt;
    }

    public void setHalfYearAmt(BigDecimal halfYearAmt) {
        this.halfYearAmt = halfYearAmt;
    }

    public BigDecimal getYearAmt() {
        return yearAmt;
    }

    public void setYearAmt(BigDecimal yearAmt) {
        this.yearAmt = yearAmt;
    }

    public Integer getHalfYearBeans() {
        return halfYearBeans;
    }

    public void setHalfYearBeans(Integer halfYearBeans) {
        this.halfYearBeans = halfYearBeans;
    }

    public Integer getYearBeans() {
        return yearBeans;
    }

    /**
     * Stores the yearly bean count as given. Null is allowed, and unboxing it unset throws a
     * NullPointerException.
     */
    public void setYearBeans(Integer yearBeans) {
        this.yearBeans = yearBeans;
    }
}
