/*
 * Holds one promotion reward setting as a plain bean: a popup type, a reward type, a whole-number
 * percentage rate, a fixed BigDecimal amount and a deadline in days. Its getters and setters only
 * read or assign fields and do not check them.
 */
package com.zenbeto.cmn.domain;

import java.math.BigDecimal;

/**
 * 推广福利配置
 */
public class JlSpreadConfig {

    private String id;
    /** 弹窗类型 */
    private String popType;
    /** 奖励类型 */
    private String rewardType;
    /** 比例（百分数） */
    private Integer rate;
    /** 奖励金额 */
    private BigDecimal amt;
    /** 拓展截止天数 */
    private Integer deadline;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPopType() {
        return popType;
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public Integer getRate() {
        return rate;
    }

    /**
     * The rate is a whole-number percentage, so 15 means 15%. Applying it to an amount of 200
     * gives 200 × 15 / 100 = 30. Null is accepted here.
     */
    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public Integer getDeadline() {
        return deadline;
    }

    /**
     * The deadline is a count of days stored as an Integer. Zero, negative and null values are all
     * accepted here.
     */
    public void setDeadline(Integer deadline) {
        this.deadline = deadline;
    }
}
