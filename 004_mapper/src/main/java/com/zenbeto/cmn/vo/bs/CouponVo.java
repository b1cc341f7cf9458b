/*
 * Carries one coupon listing for display. It holds the goods the coupon applies to (id, name,
 * image, category), the list price, the coupon's face value and the price after the coupon. It
 * also holds a sales count, an estimated rebate ratio and a share image. It is a plain holder with
 * getters and setters and no logic, so every field is null until set.
 */
package com.zenbeto.cmn.vo.bs;

import java.math.BigDecimal;

/**
 * 优惠券详情
 */
public class CouponVo {

    /**
     * Integer key of the listing, separate from the String goodsId of the goods it refers to.
     */
    private Integer id;
    /** 商品id */
    private String goodsId;
    /** 商品名称 */
    private String goodsName;
    /** 商品图片 */
    private String goodsImg;
    /** 商品分类 */
    private String goodsClass;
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
    /** 分享图片 */
    private String shareImg;

    public Integer getId() {
        return id;
    }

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
     * The after-coupon price is stored as given. This class never derives it from goodsPrice and
     * couponPrice, so the three price fields agree only if the caller sets them that way.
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
     * Ratio is a BigDecimal percentage: 12.5 means 12.5 percent, not 0.125.
     */
    public void setRatio(BigDecimal ratio) {
        this.ratio = ratio;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }
}
