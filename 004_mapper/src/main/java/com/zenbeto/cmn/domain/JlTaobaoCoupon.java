/*
 * Holds one discounted-goods entry as a plain bean: goods id, name, image, class and subclass, the
 * list price, the coupon face value, the price after the coupon, sales, an estimated return
 * percentage, a platform code and a creation time. Unlike most beans in this package, its id is an
 * Integer rather than a String. The getters and setters only read or assign fields, so no price is
 * derived from another here.
 */
package com.zenbeto.cmn.domain;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 淘宝优惠券商品
 */
public class JlTaobaoCoupon {

    private Integer id;
    /** 商品id */
    private String goodsId;
    /** 商品名称 */
    private String goodsName;
    /** 商品图片 */
    private String goodsImg;
    /** 商品分类 */
    private String goodsClass;
    /** 子分类 */
    private String subClass;
    /** 商品价格 */
    private BigDecimal goodsPrice;
    /** 优惠券面额 */
    private BigDecimal couponPrice;
    /** 券后价 */
    private BigDecimal couponEndPrice;
    /** 销量 */
    private Integer sales;
    /** 预估最高返(%) */
    private BigDecimal ratio;
    /** 平台 */
    private Integer platform;
    /** 创建时间 */
    private Date createDate;

    public Integer getId() {
        return id;
    }

    /**
     * The key is an Integer and may be null, as it would be on a bean that has not yet been given
     * one.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsClass() {
        return goodsClass;
    }

    public void setGoodsClass(String goodsClass) {
        this.goodsClass = goodsClass;
    }

    public String getSubClass() {
        return subClass;
    }

    public void setSubClass(String subClass) {
        this.subClass = subClass;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(BigDecimal goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public BigDecimal getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(BigDecimal couponPrice) {
        this.couponPrice = couponPrice;
    }

    public BigDecimal getCouponEndPrice() {
        return couponEndPrice;
    }

    /**
     * The after-coupon price is stored on its own and is not computed from goodsPrice minus
     * couponPrice. For example, prices of 59.90 and 10.00 do not set it to 49.90; the caller must
     * set that value itself.
     */
    public void setCouponEndPrice(BigDecimal couponEndPrice) {
        this.couponEndPrice = couponEndPrice;
    }

    public Integer getSales() {
        return sales;
    }

    public void setSales(Integer sales) {
        this.sales = sales;
    }

    public BigDecimal getRatio() {
        return ratio;
    }

    /**
     * The ratio is a BigDecimal percentage per its field comment, so 12.5 means 12.5%, not 0.125.
     */
    public void setRatio(BigDecimal ratio) {
        this.ratio = ratio;
    }

    public Integer getPlatform() {
        return platform;
    }

    /**
     * A bare Integer code with no values defined in this class. It may be null.
     */
    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Stores the caller's Date reference itself, so later changes to that Date also change this
     * bean.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
