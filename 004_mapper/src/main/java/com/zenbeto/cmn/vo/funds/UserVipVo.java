/*
 * Holds a merchant's VIP type and VIP expiry date, today's count of granted orders and a day
 * count, as plain fields with getters and setters. The counts are boxed Integers, so a count never
 * set reads back as null rather than zero.
 */
package com.zenbeto.cmn.vo.funds;

import java.util.Date;

/**
 * 商家今日赠单及天数
 */
public class UserVipVo {

    /** vip类型 */
    private String vipType;
    /** vip到期时间 */
    private Date vipendDate;
    /** 今日赠单数 */
    private Integer newOrder;
    /** 天数 */
    private Integer taskDate;

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public Date getVipendDate() {
        return vipendDate;
    }

    public void setVipendDate(Date vipendDate) {
        this.vipendDate = vipendDate;
    }

    public Integer getNewOrder() {
        return newOrder;
    }

    public void setNewOrder(Integer newOrder) {
        this.newOrder = newOrder;
    }

    public Integer getTaskDate() {
        return taskDate;
    }

    public void setTaskDate(Integer taskDate) {
        this.taskDate = taskDate;
    }
}
