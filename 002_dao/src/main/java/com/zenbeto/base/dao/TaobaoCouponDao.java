/*
 * Passes each call straight to a mapper bean and returns its result unchanged, splitting writes
 * and reads across two beans of the same mapper type. The batch update, batch insert, batch delete
 * and feedback insert go through the master mappers, and every other method reads through a slave
 * mapper. Coupon queries, homepage ads and PC feedback all share this one repository.
 */
package com.zenbeto.base.dao;

import com.zenbeto.cmn.dao.mapper.JlAdCategoryMapper;
import com.zenbeto.cmn.dao.mapper.JlTaobaoCouponMapper;
import com.zenbeto.cmn.dao.mapper.SysFeedbackMapper;
import com.zenbeto.cmn.domain.JlTaobaoCoupon;
import com.zenbeto.cmn.domain.SysFeedback;
import com.zenbeto.cmn.vo.bs.CouponVo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 淘宝优惠券
 */
@Repository
public class TaobaoCouponDao {

	@Resource
	private JlTaobaoCouponMapper masterJlTaobaoCouponMapper;
	@Resource
	private JlTaobaoCouponMapper slaveJlTaobaoCouponMapper;
	@Resource
	private JlAdCategoryMapper slaveJlAdCategoryMapper;
	@Resource
	private SysFeedbackMapper masterSysFeedbackMapper;

	public Integer getGoodsId(String goodsId) {
		return slaveJlTaobaoCouponMapper.getGoodsId(goodsId);
	}

	public int batchUpdateById(List<JlTaobaoCoupon> updateList) {
		return masterJlTaobaoCouponMapper.batchUpdateById(updateList);
	}

	public int batchInsert(List<JlTaobaoCoupon> insertList) {
		return masterJlTaobaoCouponMapper.batchInsert(insertList);
	}

	public List<JlTaobaoCoupon> getCoupon(String value, long pageNo, long pageSize, long platform) {
		return slaveJlTaobaoCouponMapper.getCoupon(value, pageNo, pageSize, platform);
	}

	public CouponVo selectById(int id) {
		return slaveJlTaobaoCouponMapper.selectById(id);
	}

	public List<JlTaobaoCoupon> getList(Map<String, Object> params) {
		return slaveJlTaobaoCouponMapper.getList(params);
	}

	public List<JlTaobaoCoupon> findNinePriceNineList(String type) {
		return slaveJlTaobaoCouponMapper.findNinePriceNineList(type);
	}

	public List<JlTaobaoCoupon> findCouponSalesList(String type) {
		return slaveJlTaobaoCouponMapper.findCouponSalesList(type);
	}

	public List<CouponVo> findTimeLimitList(int pageNo, int pageSize) {
		return slaveJlTaobaoCouponMapper.findTimeLimitList(pageNo, pageSize);
	}

	/**
	 * 返回全部热销商品，goodsClass由调用方在内存中过滤
	 */
	public List<CouponVo> findPopularList(String goodsClass) {
		return slaveJlTaobaoCouponMapper.findPopularList();
	}

	public List<JlTaobaoCoupon> findCouponRatioList() {
		return slaveJlTaobaoCouponMapper.findCouponRatioList();
	}

	public int batchDelete() {
		return masterJlTaobaoCouponMapper.batchDelete();
	}

	/**
	 * Ads are read from the slave ad category mapper, the same read side as the coupon queries.
	 */
	public List<Map<String, Object>> homepageAds(String adType) {
		return slaveJlAdCategoryMapper.homepageAds(adType);
	}

	public int savePcFeedback(SysFeedback sysFeedback) {
		return masterSysFeedbackMapper.insertSelective(sysFeedback);
	}
}
