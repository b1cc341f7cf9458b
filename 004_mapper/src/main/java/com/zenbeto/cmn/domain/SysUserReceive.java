/*
 * Holds one user's order-taking quota record: a string id, the owning user id, the remaining and
 * total order counts, and who last changed it and when. The class has only getters and setters. No
 * setter checks its value or compares leftNum with totalNum. The Integer and Date fields stay null
 * until set.
 */
package com.zenbeto.cmn.domain;

import java.util.Date;

/**
 * 用户收款账户（微信、支付宝）及接单量
 */
public class SysUserReceive {

    /**
     * String key of the record; nothing in this class generates or checks it.
     */
    private String id;
    /** 用户id */
    private String userId;
    /** 剩余接单量 */
    private Integer leftNum;
    /** 总接单量 */
    private Integer totalNum;
    /** 修改人 */
    private String updateBy;
    /** 修改时间 */
    private Date updateDate;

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

    public Integer getLeftNum() {
        return leftNum;
    }

    public void setLeftNum(Integer leftNum) {
        this.leftNum = leftNum;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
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
