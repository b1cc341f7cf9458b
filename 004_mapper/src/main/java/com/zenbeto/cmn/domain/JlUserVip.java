/*
 * Tracks, for one user, how many gift orders have been completed under VIP and the date of the
 * first one. The getters and setters only read or assign fields.
 */
package com.zenbeto.cmn.domain;

import java.util.Date;

/**
 * 商户VIP赠单完成情况
 */
public class JlUserVip {

    private String id;
    /** 用户id */
    private String userId;
    /** 已完成赠单数 */
    private Integer completeNum;
    /** 首单日期 */
    private Date oneNumDate;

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

    public Integer getCompleteNum() {
        return completeNum;
    }

    /**
     * An Integer count that may be null. Unboxing it to increment, for example, throws a
     * NullPointerException if it was never set.
     */
    public void setCompleteNum(Integer completeNum) {
        this.completeNum = completeNum;
    }

    public Date getOneNumDate() {
        return oneNumDate;
    }

    public void setOneNumDate(Date oneNumDate) {
        this.oneNumDate = oneNumDate;
    }
}
