/*
 * Declares the coupon operations: bulk insert, update and delete of coupon rows, lookups by goods
 * id and by id, listings ranked by class, price, sales or ratio, keyword search per platform, and
 * home page parts such as ads, category groups and feedback. Most of them answer in an MtopResult.
 */
package com.zenbeto.base.service;

import com.zenbeto.cmn.domain.JlTaobaoCoupon;
import com.zenbeto.mtop.client.domain.MtopResult;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

/**
 * 淘宝优惠券
 */
public interface TaobaoCouponService {

	MtopResult getGoodsId(String goodsId);

	void batchUpdate(List<JlTaobaoCoupon> updateList);

	void batchInsert(List<JlTaobaoCoupon> insertList);

	MtopResult searchCoupon(String value, long pageNo, long pageSize, long platform) throws ParseException;

	MtopResult getId(int id);

	MtopResult couponList(int pageNo, int pageSize, Map<String, Object> params);

	MtopResult nineCouponList(int pageNo, int pageSize, String type);

	MtopResult saleCouponList(int pageNo, int pageSize, String type);

	MtopResult timeLimitCouponList(String index);

	MtopResult popularCouponList(String goodsClass);

	MtopResult ratioCouponList();

	/**
	 * Returns the number of rows removed; the tests expect it to empty the coupon table.
	 */
	int batchDelete();

	MtopResult homepageAds(String adType);

	MtopResult savePcFeedback(String opinion, String qq, String moblie, String photo);

	MtopResult findBycategory(String pageNo, String pageSize);

	MtopResult findByPurchaseDisplay();

	MtopResult homePage(String objectSet);
}
