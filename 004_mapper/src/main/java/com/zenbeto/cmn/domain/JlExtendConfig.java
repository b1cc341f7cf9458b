/*
 * Mutable bean for one platform promotion configuration row. It holds two percentage ratios, a
 * validity date, a remark, and fields recording who created and last updated the row, each with a
 * plain getter and setter. The ratios are boxed Integers, so null means unset rather than zero.
 */
package com.zenbeto.cmn.domain;

import java.util.Date;

/**
 * 平台推广配置，id为推广平台的用户id
 */
public class JlExtendConfig {

    private String id;
    /** 金牌会员佣金比例（百分数） */
    private Integer commissionRatio;
    /** 会员费比例（百分数） */
    private Integer memberRatio;
    /** 有效期至 */
    private Date validDate;
    /** 备注 */
    private String remark;
    /** 创建人 */
    private String createBy;
    /** 创建时间 */
    private Date createDate;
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

    /**
     * Stored as a whole percent: a value of 15 means 15%, so 15% of an amount of 200.00 is 30.00.
     */
    public Integer getCommissionRatio() {
        return commissionRatio;
    }

    public void setCommissionRatio(Integer commissionRatio) {
        this.commissionRatio = commissionRatio;
    }

    /**
     * May be null, and unboxing a null value into an int throws NullPointerException.
     */
    public Integer getMemberRatio() {
        return memberRatio;
    }

    public void setMemberRatio(Integer memberRatio) {
        this.memberRatio = memberRatio;
    }

    /**
     * Returns the same Date instance, so changing the returned object changes this bean.
     */
    public Date getValidDate() {
        return validDate;
    }

    public void setValidDate(Date validDate) {
        this.validDate = validDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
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
