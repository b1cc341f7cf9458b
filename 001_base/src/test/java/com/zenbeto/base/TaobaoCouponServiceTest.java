/*
 * Runs TaobaoCouponService against the nine coupon rows that are set up before each test, and pins
 * each listing's filter, order and paging through the goods names it returns. The coupon helper
 * derives the goods id, prices and create date from its arguments. The names helper turns the
 * different result shapes into plain name lists for comparison.
 */
package com.zenbeto.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenbeto.ApplicationTestSupport;
import com.zenbeto.base.service.TaobaoCouponService;
import com.zenbeto.cmn.domain.JlTaobaoCoupon;
import com.zenbeto.cmn.vo.bs.CouponVo;
import com.zenbeto.phoenix.page.PageModel;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Only these tests touch jl_taobao_coupon: each starts from an empty table holding the nine rows below (ids ascending in this order).
 */
public class TaobaoCouponServiceTest extends ApplicationTestSupport {

	@Autowired
	private TaobaoCouponService taobaoCouponService;

	@Before
	public void nineRows() {
		// Clears the table first so that rows from another test do not change totals or orders;
		// bag A ends up with the smallest id.
		taobaoCouponService.batchDelete();
		taobaoCouponService.batchInsert(Arrays.asList(
				coupon("bag A", "0", "10", "9.90", 50, "10", 1, 1),
				coupon("phone A", "1", "10", "9.00", 300, "20", 1, 2),
				coupon("ring A", "3", "10", "29.00", 80, "30", 2, 3),
				coupon("home A", "9", "10", "5.00", 120, "15", 1, 4),
				coupon("phone B", "1", "20", "8.00", 500, "25", 2, 5),
				coupon("phone C", "1", "10", "99.00", 10, "5", 1, 6),
				coupon("bag B", "0", "10", "9.91", 200, "40", 1, 7),
				coupon("phone D", "1", "10", "3.00", 70, "35", 1, 8),
				coupon("home B", "9", "20", "19.00", 400, "12", 1, 9)));
	}

	/**
	 * The goods id is "goods " plus the name, and the coupon price is fixed at 5.00, so the goods
	 * price is the end price plus 5.00 (12.50 gives 17.50). The create date moves one day for each
	 * unit of day.
	 */
	protected static JlTaobaoCoupon coupon(String name, String goodsClass, String subClass, String endPrice, int sales, String ratio, int platform, int day) {
		JlTaobaoCoupon c = new JlTaobaoCoupon();
		c.setGoodsId("goods " + name);
		c.setGoodsName(name);
		c.setGoodsClass(goodsClass);
		c.setSubClass(subClass);
		c.setCouponEndPrice(new BigDecimal(endPrice));
		c.setCouponPrice(new BigDecimal("5.00"));
		c.setGoodsPrice(new BigDecimal(endPrice).add(c.getCouponPrice()));
		c.setSales(sales);
		c.setRatio(new BigDecimal(ratio));
		c.setPlatform(platform);
		c.setCreateDate(new Date(1767225600000L + day * 86400000L));
		return c;
	}

	/** The goods names of a list, a PageModel or searchCoupon's map, in order. */
	protected static List<String> names(Object data) {
		// A PageModel gives its list, a Map its "list" entry, and anything else is taken as the
		// list itself.
		Object list = data instanceof PageModel ? ((PageModel<?>) data).getList() : data instanceof Map ? ((Map<?, ?>) data).get("list") : data;
		List<String> names = new ArrayList<String>();
		for (Object o : (List<?>) list) {
			// Elements that are neither CouponVo nor JlTaobaoCoupon throw ClassCastException.
			names.add(o instanceof CouponVo ? ((CouponVo) o).getGoodsName() : ((JlTaobaoCoupon) o).getGoodsName());
		}
		return names;
	}

	@Test
	public void couponListPagesTheRowsOfTheGivenClassAndSubClassNewestIdFirst() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("goodsClass", "1");
		params.put("subClass", "10");
		PageModel<?> page = (PageModel<?>) taobaoCouponService.couponList(1, 2, params).getData();
		// Class 1 with subclass 10 matches phone A, phone C and phone D; newest id first, page 1
		// of size 2 is D and C, and page 2 holds A.
		assertEquals(Arrays.asList("phone D", "phone C"), names(page));
		assertEquals(3, page.getTotalRow());
		assertEquals(Arrays.asList("phone A"), names(taobaoCouponService.couponList(2, 2, params).getData()));
		params.remove("goodsClass");
		// Without a class, the subclass-10 rows are all but phone B and home B; the three newest
		// are phone D, bag B and phone C.
		assertEquals(Arrays.asList("phone D", "bag B", "phone C"), names(taobaoCouponService.couponList(1, 3, params).getData()));
		assertEquals(9, ((PageModel<?>) taobaoCouponService.couponList(1, 3, new HashMap<String, Object>()).getData()).getTotalRow());
	}

	@Test
	public void nineCouponListHoldsEndPricesUpTo9Point9NewestFirst() {
		// End price at most 9.90 keeps bag A at exactly 9.90 and drops bag B at 9.91, along with
		// every row priced above 9.91.
		assertEquals(Arrays.asList("phone D", "phone B", "home A", "phone A", "bag A"), names(taobaoCouponService.nineCouponList(1, 10, null).getData()));
		// Type 1 narrows this to class 1, which leaves phone D, phone B and phone A.
		PageModel<?> page = (PageModel<?>) taobaoCouponService.nineCouponList(1, 2, "1").getData();
		assertEquals(Arrays.asList("phone D", "phone B"), names(page));
		assertEquals(3, page.getTotalRow());
	}

	@Test
	public void saleCouponListOrdersBySalesWithinTheType() {
		// With no type, the top three by sales are phone B (500), home B (400) and phone A (300);
		// with type 0, bag B (200) comes before bag A (50).
		assertEquals(Arrays.asList("phone B", "home B", "phone A"), names(taobaoCouponService.saleCouponList(1, 3, null).getData()));
		assertEquals(Arrays.asList("bag B", "bag A"), names(taobaoCouponService.saleCouponList(1, 3, "0").getData()));
	}

	@Test
	public void timeLimitIndexSelectsEightRowsInIdOrder() {
		List<JlTaobaoCoupon> more = new ArrayList<JlTaobaoCoupon>();
		for (int i = 10; i <= 17; i++) {
			more.add(coupon("row " + i, "0", "10", "20.00", i, "1", 1, i));
		}
		// Seventeen rows now. The index acts as a zero-based page number of eight rows, with null
		// taken as 0: index 1 skips eight rows and index 2 leaves only row 17.
		taobaoCouponService.batchInsert(more);
		assertEquals(Arrays.asList("bag A", "phone A", "ring A", "home A", "phone B", "phone C", "bag B", "phone D"), names(taobaoCouponService.timeLimitCouponList(null).getData()));
		assertEquals(Arrays.asList("home B", "row 10", "row 11", "row 12", "row 13", "row 14", "row 15", "row 16"), names(taobaoCouponService.timeLimitCouponList("1").getData()));
		assertEquals(Arrays.asList("row 17"), names(taobaoCouponService.timeLimitCouponList("2").getData()));
	}

	@Test
	public void popularCouponListKeepsTheClassBySales() {
		// Class 1 by sales, highest first: 500, 300, 70, 10. An empty class applies no filter and
		// returns all nine rows.
		assertEquals(Arrays.asList("phone B", "phone A", "phone D", "phone C"), names(taobaoCouponService.popularCouponList("1").getData()));
		assertEquals(9, names(taobaoCouponService.popularCouponList("").getData()).size());
	}

	@Test
	public void ratioCouponListHoldsAllRowsHighestRatioFirstInEachClass() {
		List<?> rows = (List<?>) taobaoCouponService.ratioCouponList().getData();
		assertEquals(9, rows.size());
		Map<String, BigDecimal> last = new HashMap<String, BigDecimal>();
		for (Object o : rows) {
			JlTaobaoCoupon c = (JlTaobaoCoupon) o;
			BigDecimal before = last.put(c.getGoodsClass(), c.getRatio());
			// Each row is compared only with the previous row of its own class, so classes may
			// interleave; the ratios within each class differ, so the order must be strictly
			// falling.
			assertTrue(c.getGoodsName(), before == null || before.compareTo(c.getRatio()) > 0);
		}
	}

	@Test
	public void searchCouponFindsTheKeywordOnThePlatformPageByPage() throws Exception {
		// "hone" matches all four phones; on platform 1 these are A, C and D, newest first.
		Map<?, ?> first = (Map<?, ?>) taobaoCouponService.searchCoupon("hone", 1, 2, 1).getData();
		assertEquals(Arrays.asList("phone D", "phone C"), names(first));
		// totalRow comes back as the string "100" rather than the match count of 3.
		assertEquals("100", first.get("totalRow"));
		assertEquals(Arrays.asList("phone A"), names(taobaoCouponService.searchCoupon("hone", 2, 2, 1).getData()));
		// Platform 2 holds phone B and ring A, and only phone B matches.
		assertEquals(Arrays.asList("phone B"), names(taobaoCouponService.searchCoupon("hone", 1, 2, 2).getData()));
	}

	@Test
	public void getIdGivesTheCouponWithASharePictureOfTheGoodsPicture() throws Exception {
		BufferedImage goods = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
		goods.createGraphics().fillRect(0, 0, 300, 200);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(goods, "png", png);
		// A local server on a free port serves the goods picture, so getId can fetch it over HTTP.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/goods.png", (HttpExchange ex) -> {
			ex.sendResponseHeaders(200, png.size());
			ex.getResponseBody().write(png.toByteArray());
			ex.close();
		});
		server.start();
		try {
			JlTaobaoCoupon c = coupon("shared goods", "1", "10", "12.50", 1, "1", 1, 1);
			c.setGoodsImg("http://127.0.0.1:" + server.getAddress().getPort() + "/goods.png");
			taobaoCouponService.batchInsert(Collections.singletonList(c));
			int id = (Integer) taobaoCouponService.getGoodsId("goods shared goods").getData();
			CouponVo vo = (CouponVo) taobaoCouponService.getId(id).getData();
			assertEquals("shared goods", vo.getGoodsName());
			// 12.50 end price plus the 5.00 coupon price.
			assertEquals(0, new BigDecimal("17.50").compareTo(vo.getGoodsPrice()));
			assertTrue(vo.getShareImg().startsWith("data:image/png;base64,"));
			// The 22 characters skipped are the prefix "data:image/png;base64,".
			BufferedImage share = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(vo.getShareImg().substring(22))));
			assertEquals(300, share.getWidth());
			assertEquals(200, share.getHeight());
			int[] pixels = share.getRGB(0, 0, 300, 200, null, 0, 300);
			// The share picture keeps the goods picture's size and carries a QR code whose text is
			// the coupon id.
			assertEquals(String.valueOf(id), new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 200, pixels)))).getText());
		} finally {
			server.stop(0);
		}
		// An unknown goods id yields null data.
		assertNull(taobaoCouponService.getGoodsId("goods nowhere").getData());
	}

	@Test
	public void batchUpdateChangesOnlyTheGivenFieldsAndBatchDeleteEmptiesTheTable() {
		// Empty lists must pass without error.
		taobaoCouponService.batchInsert(Collections.<JlTaobaoCoupon>emptyList());
		taobaoCouponService.batchUpdate(Collections.<JlTaobaoCoupon>emptyList());
		JlTaobaoCoupon phone = new JlTaobaoCoupon();
		phone.setId((Integer) taobaoCouponService.getGoodsId("goods phone A").getData());
		phone.setGoodsName("phone A2");
		JlTaobaoCoupon bag = new JlTaobaoCoupon();
		bag.setId((Integer) taobaoCouponService.getGoodsId("goods bag A").getData());
		bag.setSales(7);
		// Only the fields set are written: phone A keeps its sales of 300, and bag A keeps its
		// name.
		taobaoCouponService.batchUpdate(Arrays.asList(phone, bag));
		// Ordered by id, and bag A was inserted first.
		assertEquals(Arrays.asList("bag A/7", "phone A2/300"), jdbc.queryForList("SELECT CONCAT(goods_name, '/', sales) FROM jl_taobao_coupon WHERE id IN (?, ?) ORDER BY id", String.class, phone.getId(), bag.getId()));
		// Returns the nine rows it deleted.
		assertEquals(9, taobaoCouponService.batchDelete());
		assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM jl_taobao_coupon", Integer.class));
	}

	@Test
	public void homepageAdsListsTheTypeBySort() {
		String type = newId().substring(0, 16);
		// Sort values are inserted out of order, so the result must be ordered by sort; the row of
		// another type must be left out.
		for (int sort : new int[] { 2, 1, 3 }) {
			jdbc.update("INSERT INTO jl_ad_category (id, ad_type, title, img_url, link_url, sort) VALUES (?, ?, ?, ?, ?, ?)", newId(), type, "ad " + sort, "img" + sort, "link" + sort, sort);
		}
		jdbc.update("INSERT INTO jl_ad_category (id, ad_type, title, sort) VALUES (?, ?, 'other', 0)", newId(), newId().substring(0, 16));
		@SuppressWarnings("unchecked")
		List<Map<String, Object>> ads = (List<Map<String, Object>>) taobaoCouponService.homepageAds(type).getData();
		assertEquals(3, ads.size());
		for (int i = 0; i < 3; i++) {
			assertEquals("ad " + (i + 1), ads.get(i).get("title"));
			// Column names come back in camel case, for example img_url as imgUrl.
			assertEquals("img" + (i + 1), ads.get(i).get("imgUrl"));
			assertEquals("link" + (i + 1), ads.get(i).get("linkUrl"));
		}
	}

	@Test
	public void savePcFeedbackStoresAnOpenFeedback() {
		String opinion = newId();
		// The call returns null instead of an MtopResult.
		assertNull(taobaoCouponService.savePcFeedback(opinion, "10001", "13800000000", "photo.png"));
		Map<String, Object> row = jdbc.queryForMap("SELECT qq, mobile, photo, status, del_flag, create_by, create_date FROM sys_feedback WHERE opinion = ?", opinion);
		// queryForMap keeps the SELECT order, so the first six values line up with the columns
		// listed.
		assertEquals(Arrays.asList("10001", "13800000000", "photo.png", "0", "0", "system"), new ArrayList<Object>(row.values()).subList(0, 6));
		assertTrue(row.get("create_date") != null);
	}

	@Test
	public void findBycategoryPagesEachCategoryOfSubClass10() {
		// Subclass 10 only, grouped by class: 0 gives shoeBag, 3 ornaments, 1 iphone and 9 home,
		// each paged newest first; home B, with subclass 20, is left out.
		Map<?, ?> map = (Map<?, ?>) taobaoCouponService.findBycategory("1", "2").getData();
		assertEquals(Arrays.asList("bag B", "bag A"), names(map.get("shoeBag")));
		assertEquals(Arrays.asList("ring A"), names(map.get("ornaments")));
		assertEquals(Arrays.asList("phone D", "phone C"), names(map.get("iphone")));
		assertEquals(Arrays.asList("home A"), names(map.get("home")));
		assertEquals(Arrays.asList("phone A"), names(((Map<?, ?>) taobaoCouponService.findBycategory("2", "2").getData()).get("iphone")));
	}

	@Test
	public void findByPurchaseDisplayGivesSixCouponsAndTheNineList() {
		Map<?, ?> map = (Map<?, ?>) taobaoCouponService.findByPurchaseDisplay().getData();
		// The coupon entry holds the six newest subclass-10 rows, which skips phone B; nineCoupon
		// matches nineCouponList.
		assertEquals(Arrays.asList("phone D", "bag B", "phone C", "home A", "ring A", "phone A"), names(map.get("coupon")));
		assertEquals(Arrays.asList("phone D", "phone B", "home A", "phone A", "bag A"), names(map.get("nineCoupon")));
	}

	@Test
	public void homePageSizesEachPartByTheFirstElement() {
		// Only the first element sizes the parts; the second element's counpon of 9 would
		// otherwise give nine rows. counpon 2 gives the two newest subclass-10 rows, goodsClass 1
		// gives one row per category, and securities 5 gives five rows.
		Map<?, ?> map = (Map<?, ?>) taobaoCouponService.homePage("[{\"counpon\":\"2\",\"nPnscomm\":\"1\",\"freeTrial\":\"3\",\"goodsClass\":\"1\",\"securities\":\"5\"},{\"counpon\":\"9\"}]").getData();
		assertEquals(Arrays.asList("phone D", "bag B"), names(map.get("counpon")));
		assertEquals(Arrays.asList("phone D"), names(map.get("nPnscomm")));
		assertTrue(map.containsKey("freeTrial"));
		// freeTrial is present as a key but holds null.
		assertNull(map.get("freeTrial"));
		assertEquals(Arrays.asList("bag B"), names(map.get("shoeBag")));
		assertEquals(Arrays.asList("ring A"), names(map.get("ornaments")));
		assertEquals(Arrays.asList("phone D"), names(map.get("iphone")));
		assertEquals(Arrays.asList("home A"), names(map.get("home")));
		assertEquals(Arrays.asList("phone D", "bag B", "phone C", "home A", "ring A"), names(map.get("securities")));
		// An empty array has no first element, so no part is built.
		assertTrue(((Map<?, ?>) taobaoCouponService.homePage("[]").getData()).isEmpty());
	}
}
