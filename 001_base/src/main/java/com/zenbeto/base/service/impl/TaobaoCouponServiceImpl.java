/*
 * Serves coupon, ad and feedback data by passing requests to TaobaoCouponDao and wrapping each
 * result in MtopResult. Several list methods call PageHelper.startPage just before one DAO query,
 * so that query comes back paged, and PageTools turns the list into a PageModel. The composite
 * methods for categories, the purchase display and the home page run several paged queries in
 * turn. They reuse one params map, change its goodsClass between calls, and collect each list
 * under its own key. The home page also posts to a remote mtop endpoint for its free-trial
 * section.
 */
package com.zenbeto.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageHelper;
import com.zenbeto.base.dao.TaobaoCouponDao;
import com.zenbeto.base.service.TaobaoCouponService;
import com.zenbeto.base.util.HttpClientHelper;
import com.zenbeto.base.util.TaobaoCouponUtil;
import com.zenbeto.cmn.domain.JlTaobaoCoupon;
import com.zenbeto.cmn.domain.SysFeedback;
import com.zenbeto.cmn.vo.bs.CouponVo;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.page.PageModel;
import com.zenbeto.phoenix.page.PageTools;
import com.zenbeto.phoenix.utils.BeanUtils;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TaobaoCouponServiceImpl implements TaobaoCouponService {

	@Autowired
	private TaobaoCouponDao taobaoCouponDao;

	@Override
	public MtopResult getGoodsId(String goodsId) {
		return MtopResult.of(taobaoCouponDao.getGoodsId(goodsId));
	}

	@Override
	public void batchUpdate(List<JlTaobaoCoupon> updateList) {

		// An empty list skips the DAO call; a null list throws NullPointerException here.
		if (updateList.size() > 0) {
			taobaoCouponDao.batchUpdateById(updateList);
		}

	}

	@Override
	public void batchInsert(List<JlTaobaoCoupon> insertList) {
		if (insertList.size() > 0) {
			taobaoCouponDao.batchInsert(insertList);
		}

	}

	@Override
	public MtopResult searchCoupon(String value, long pageNo, long pageSize, long platform)
			throws ParseException {
		// Paging values go straight to the DAO here instead of through PageHelper.
		List<JlTaobaoCoupon> result = taobaoCouponDao.getCoupon(value, pageNo, pageSize, platform);
		PageModel<JlTaobaoCoupon> pageModel = PageTools.buildPageModel(result);
		// 将分页数据集合放入
		Map<String, Object> resultMap = BeanUtils.transBean2Map(pageModel);
		// The count is a fixed string, not derived from result, and it replaces any totalRow the
		// page model put in the map.
		resultMap.put("totalRow", "100");// 放入总条数
		return MtopResult.of(resultMap);
	}
	@Override
	public MtopResult getId(int id) {

		// A missing id gives a result without data.
		CouponVo coupon = taobaoCouponDao.selectById(id);
		if (coupon == null) {
			return MtopResult.of(null);
		}

		// The share image is built from the id and the price, name and image fields just loaded,
		// and it is set on the coupon before it is returned.
		String shareImg = TaobaoCouponUtil.shareImg(id, coupon.getGoodsName(), coupon.getCouponPrice(),
				coupon.getGoodsPrice(), coupon.getCouponEndPrice(), coupon.getGoodsImg());

		coupon.setShareImg(shareImg);

		return MtopResult.of(coupon);
	}

	/*
	 * 优惠券列表
	 * 
	 * @see
	 * com.zenbeto.base.service.TaobaoCouponService#couponList(int, int, java.util.Map)
	 */

	@Override
	public MtopResult couponList(int pageNo, int pageSize, Map<String, Object> params) {
		// PageHelper applies its page settings only to the next query run on this thread, so
		// startPage must come directly before getList.
		PageHelper.startPage(pageNo, pageSize);
		List<JlTaobaoCoupon> result = taobaoCouponDao.getList(params);
		PageModel<JlTaobaoCoupon> pageModel = PageTools.buildPageModel(result);
		return MtopResult.of(pageModel);
	}

	/**
	 * 九块九包邮优惠卷
	 * 
	 * @param pageNo
	 * @param pageSize
	 * @param type
	 * @return
	 */
	@Override
	public MtopResult nineCouponList(int pageNo, int pageSize,String type) {
		PageHelper.startPage(pageNo, pageSize);
		List<JlTaobaoCoupon> result = taobaoCouponDao.findNinePriceNineList(type);
		PageModel<JlTaobaoCoupon> pageModel = PageTools.buildPageModel(result);
		return MtopResult.of(pageModel);
	}

	/**
	 * 销量排行
	 * @param pageNo  pageSize  type
	 */
	@Override
	public MtopResult saleCouponList(int pageNo, int pageSize,String type) {
		PageHelper.startPage(pageNo, pageSize);
		List<JlTaobaoCoupon> result = taobaoCouponDao.findCouponSalesList(type);
		PageModel<JlTaobaoCoupon> pageModel = PageTools.buildPageModel(result);
		return MtopResult.of(pageModel);
	}

	/**
	 * 限时抢优惠券
	 * 
	 * @param index
	 * @return
	 */
	@Override
	public MtopResult timeLimitCouponList(String index) {
		// Index n from "1" to "8" maps to pageNo 8n+1 with pageSize 8; for example, "3" gives 25.
		// Null or any other value keeps pageNo 1.
		int pageNo=1;
		int pageSize=8;
		if ("1".equals(index)) {
			pageNo=9;
			pageSize=8;
		}else if ("2".equals(index)) {
			pageNo=17;
			pageSize=8;
		}else if ("3".equals(index)) {
			pageNo=25;
			pageSize=8;
		}else if ("4".equals(index)) {
			pageNo=33;
			pageSize=8;
		}else if ("5".equals(index)) {
			pageNo=41;
			pageSize=8;
		}else if ("6".equals(index)) {
			pageNo=49;
			pageSize=8;
		}else if ("7".equals(index)) {
			pageNo=57;
			pageSize=8;
		}else if ("8".equals(index)) {
			pageNo=65;
			pageSize=8;
		}
		List<CouponVo> result = taobaoCouponDao.findTimeLimitList(pageNo,pageSize);

		return MtopResult.of(result);
	}

	/**
	 * 大家都在买
	 * @param goodsClass
	 * @return
	 */
	@Override
	public MtopResult popularCouponList(String goodsClass) {
		// The DAO receives goodsClass, and the rows are then filtered again in memory, keeping
		// only exact goodsClass matches. A null or empty goodsClass returns the query result
		// unfiltered.
		List<CouponVo> result = taobaoCouponDao.findPopularList(goodsClass);
		if (StringUtils.isNotEmpty(goodsClass)) {
			List<CouponVo> list=new ArrayList<>();
            for (CouponVo couponVo : result) {
            	if (goodsClass.equals(couponVo.getGoodsClass())) {
            		list.add(couponVo);
            	}
			}
            return MtopResult.of(list);
		}
		return MtopResult.of(result);
	}

	/**
	 * 预估最高返(%)  分类排列
	 * @return
	 */
	@Override
	public MtopResult ratioCouponList() {
		return MtopResult.of(taobaoCouponDao.findCouponRatioList());
	}

	/**
	 * 清空表数据
	 */
	@Override
	public int batchDelete() {
		return taobaoCouponDao.batchDelete();
	}

	/**
	 * 首页广告位图
	 * @param adType
	 * @return
	 */
	@Override
	public MtopResult homepageAds(String adType) {
		List<Map<String, Object>> list = taobaoCouponDao.homepageAds(adType);
		return MtopResult.of(list);
	}
	/**
	 * 意见反馈
	 */
	@Override
	public MtopResult savePcFeedback(String opinion, String qq, String moblie, String photo) {
		// Each feedback row gets a new UUID, the creator "system" and "0" for both delFlag and
		// status; the method then returns null, not a wrapped result.
		SysFeedback sysFeedback = new SysFeedback();
		sysFeedback.setId(UuidUtil.uuid());
		sysFeedback.setOpinion(opinion);
		sysFeedback.setQq(qq);
		sysFeedback.setMoblie(moblie);
		sysFeedback.setPhoto(photo);
		sysFeedback.setCreateBy("system");
		sysFeedback.setCreateDate(new Date());
		sysFeedback.setDelFlag("0");
		sysFeedback.setStatus("0");
		taobaoCouponDao.savePcFeedback(sysFeedback);
		return null;
	}

	/**
	 * 热销分类
	 */
	@Override
	public MtopResult findBycategory(String pageNo, String pageSize) {
		Map<String, Object> map = new HashMap<String, Object>();
		
		// Both strings must be numeric; null or non-numeric text throws NumberFormatException
		// before any query runs.
		int pageNum = Integer.valueOf(pageNo);
		int size = Integer.valueOf(pageSize);
		/**
		 * 包包鞋美食
		 */
		PageHelper.startPage(pageNum, size);
		// One params map serves all four queries: subClass stays "10" and only goodsClass changes,
		// to "0" for shoeBag, "3" for ornaments, "1" for iphone and "9" for home.
		Map<String, Object> params=new HashMap<>();
		params.put("goodsClass", "0");
		params.put("subClass", "10");
		List<JlTaobaoCoupon> result = taobaoCouponDao.getList(params);
		map.put("shoeBag", result);
		/**
		 * 饰品
		 */
		PageHelper.startPage(pageNum, size);
		params.put("goodsClass", "3");
		List<JlTaobaoCoupon> result1 = taobaoCouponDao.getList(params);
		map.put("ornaments", result1);
		/**
		 * iPhone
		 */
		PageHelper.startPage(pageNum, size);
		params.put("goodsClass", "1");
		List<JlTaobaoCoupon> result2 = taobaoCouponDao.getList(params);
		map.put("iphone", result2);
		/**
		 * 家居
		 */
		PageHelper.startPage(pageNum, size);
		params.put("goodsClass", "9");
		List<JlTaobaoCoupon> result3 = taobaoCouponDao.getList(params);
		map.put("home", result3);
		return MtopResult.of(map);
	}

	/**
	 * 剁手党专享
	 */
	@Override
	public MtopResult findByPurchaseDisplay() {
		Map<String, Object> map = new HashMap<String, Object>();
		/**
		 * 优惠券列表 前六条
		 */
		Map<String, Object> params=new HashMap<>();
		// With only subClass set, getList covers all goods classes; paging limits it to the first
		// 6 rows.
		params.put("subClass", "10");
		PageHelper.startPage(1, 6);
		List<JlTaobaoCoupon> result = taobaoCouponDao.getList(params);
		map.put("coupon", result);
		
		/**
		 * 九块九包邮 最新前15条
		 */
		PageHelper.startPage(1, 15);
		// A null type is passed to the nine-price query, and only the first 15 rows of page 1 are
		// kept.
		List<JlTaobaoCoupon> result1 = taobaoCouponDao.findNinePriceNineList(null);
		map.put("nineCoupon", result1);
		return MtopResult.of(map);
	}
	/**
	 * 首页
	 */
	@Override
	public MtopResult homePage(String objectSet) {
		Map<String, Object> map = new HashMap<String, Object>();
		
		Map<String, Object> params=new HashMap<>();
		params.put("subClass", "10");
		// objectSet must be a JSON array whose first object holds each section's page size as a
		// string. An empty array returns an empty map, and numeric JSON values fail the String
		// casts below with ClassCastException.
		JSONArray json = (JSONArray) JSONArray.parse(objectSet);
		if (json.size() > 0) {
			JSONObject job = json.getJSONObject(0);
			int pageSize1 = Integer.valueOf((String)job.get("counpon"));
			PageHelper.startPage(1, pageSize1);
			List<JlTaobaoCoupon> result = taobaoCouponDao.getList(params);
			map.put("counpon", result);
			int pageSize2 = Integer.valueOf((String)job.get("nPnscomm"));
			PageHelper.startPage(1, pageSize2);
			List<JlTaobaoCoupon> result1 = taobaoCouponDao.findNinePriceNineList(null);
			map.put("nPnscomm", result1);
			int pageSize3 = Integer.valueOf((String)job.get("freeTrial"));
			// The data field is built by concatenation; for example, pageSize3 = 5 gives
			// {"pudt":"","subPudt":"","orderBy":"","allGoods":0,"pageSize":5,"pageNo":1}.
			String allGoods = "0";
			String mtopUrl ="http://m.mtop-host.example/api/mtop";
	        Map mtopParams = new HashMap();
	        mtopParams.put("api", "mtop.mtask.groupAward");
	        mtopParams.put("v", "1.0");
	        mtopParams.put("ttid", "h5xxxx");
	        mtopParams.put("data", "{\"pudt\":\"\",\"subPudt\":\"\",\"orderBy\":\"\",\"allGoods\":" + allGoods + ",\"pageSize\":" + pageSize3 + ",\"pageNo\":" + 1 + "}");
	        mtopParams.put("ts", "1551946411");
	        mtopParams.put("did", "0");
	        mtopParams.put("sign", "h5xxxx");
	        Object result3 =null;
			try {
				String s = HttpClientHelper.sendPost(mtopUrl, mtopParams);
				JSONObject jsonResult = JSON.parseObject(s);
				JSONObject result2 = jsonResult.getJSONObject("result");
				result3 = result2.get("data");
			} catch (IOException e) {
				e.printStackTrace();
			} 
			map.put("freeTrial", result3);
			
			
			// All four class sections take their size from the goodsClass entry, and subClass is
			// still "10" from the start of the method.
			int pageSize4 = Integer.valueOf((String)job.get("goodsClass"));
			params.put("goodsClass", "0");
			PageHelper.startPage(1, pageSize4);
			List<JlTaobaoCoupon> result4 = taobaoCouponDao.getList(params);
			map.put("shoeBag", result4);
			PageHelper.startPage(1, pageSize4);
			params.put("goodsClass", "3");
			List<JlTaobaoCoupon> result5 = taobaoCouponDao.getList(params);
			map.put("ornaments", result5);
			PageHelper.startPage(1, pageSize4);
			params.put("goodsClass", "1");
			List<JlTaobaoCoupon> result6 = taobaoCouponDao.getList(params);
			map.put("iphone", result6);
			PageHelper.startPage(1, pageSize4);
			params.put("goodsClass", "9");
			List<JlTaobaoCoupon> result7 = taobaoCouponDao.getList(params);
			map.put("home", result7);
			
			// securities takes all classes again, as counpon does.
			params.remove("goodsClass");
			// This size comes from the securities entry of the same first JSON object.
			int pageSize5 = Integer.valueOf((String)job.get("securities"));
			PageHelper.startPage(1, pageSize5);
			List<JlTaobaoCoupon> result8 = taobaoCouponDao.getList(params);
			map.put("securities", result8);
		}
		
		return MtopResult.of(map);
	}

	
}
