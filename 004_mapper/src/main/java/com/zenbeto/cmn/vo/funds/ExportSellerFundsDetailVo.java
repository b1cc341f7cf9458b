/*
 * Holds one row of a seller funds export: creation time, transaction type, amount, status,
 * description and review remark. Unlike SellerFundsDetailVo, it has no id, balance or funds source
 * field. The class has only getters and setters and does no formatting, so dates and amounts leave
 * it as raw Date and BigDecimal values. Every field is null until set.
 */
package com.zenbeto.cmn.vo.funds;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 卖家资金明细导出行，字段顺序同导出表头
 */
public class ExportSellerFundsDetailVo {

    /** 创建时间 */
    private Date createDate;
    /** 交易类型 */
    private String fundsDirect;
    /** 交易金额 */
    private BigDecimal amt;
    /** 状态 */
    private String status;
    /** 说明 */
    private String content;
    /** 审核备注 */
    private String remark;

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getFundsDirect() {
        return fundsDirect;
    }

    public void setFundsDirect(String fundsDirect) {
        this.fundsDirect = fundsDirect;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
