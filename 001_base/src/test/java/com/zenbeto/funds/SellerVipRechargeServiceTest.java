/*
 * Tests seller VIP purchase through SellerVipRechargeService, either paid from balance by
 * rechargeByBalance or sent for audit by rechargeByBankCard, along with the referral shares a
 * purchase triggers. Each purchase is checked across sys_user_assets, jl_recharge, jl_vip and
 * jl_funds_detail, which are linked: the funds detail's bus_id is the jl_vip id, and the jl_vip
 * bus_id is the recharge id. The referral tests build a buyer and referrer with referred() and
 * vary the referrer type, the link's member_type and valid_date, and jl_extend_config to select
 * which payout applies.
 */
package com.zenbeto.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenbeto.ApplicationTestSupport;
import com.zenbeto.funds.dao.SpreadConfigDao;
import com.zenbeto.funds.service.SellerVipRechargeService;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SellerVipRechargeServiceTest extends ApplicationTestSupport {

	/**
	 * Role id under which the menu test grants a menu, so the purchase can be seen copying that
	 * grant to the user.
	 */
	private static final String SELLER_ROLE = "a3f8437767c9472faeec63724e3f30d2";

	@Autowired
	private SellerVipRechargeService sellerVipRechargeService;

	@Autowired
	private SpreadConfigDao spreadConfigDao;

	protected static Date months(Date date, int months) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.MONTH, months);
		return cal.getTime();
	}

	protected Map<String, Object> assets(String userId) {
		return jdbc.queryForMap("SELECT balance, brokerage, vip, vip_start_date, vip_end_date FROM sys_user_assets WHERE id = ?", userId);
	}

	/**
	 * Pays from balance with the shared pay password; the two trailing arguments are null in each
	 * balance purchase made through it.
	 */
	protected String buy(String userId, String memberTimeType, String type) {
		return sellerVipRechargeService.rechargeByBalance(userId, PAY_PWD, memberTimeType, type, null, null).getCode();
	}

	/** {user with 1000.00, its new referrer}, linked by a generalize list row. */
	protected String[] referred(String referrerType, String listUserType, String memberType, String validDate) throws Exception {
		// ids[0] is a type "1" buyer with 1000.00 and ids[1] is a referrer of the given type with
		// nothing. validDate is spliced in as SQL, such as NOW() + INTERVAL 1 DAY or NULL.
		String[] ids = { newUser("1", new BigDecimal("1000.00"), 0), newUser(referrerType, BigDecimal.ZERO, 0) };
		jdbc.update("INSERT INTO jl_generalize_list (id, user_id, user_type, gener_user_id, member_type, generalize_date, valid_date) VALUES (?, ?, ?, ?, ?, NOW(), " + validDate + ")",
				newId(), ids[0], listUserType, ids[1], memberType);
		return ids;
	}

	@SuppressWarnings("unchecked")
	@Test
	public void aSellerBuysOneMonthFromBalanceAndGetsTheSellerMenus() throws Exception {
		String user = newUser("2", new BigDecimal("500.00"), 0);
		String grant = newId();
		String menu = newId();
		jdbc.update("INSERT INTO sys_seller_role_menu (id, role_id, menu_id) VALUES (?, ?, ?)", grant, SELLER_ROLE, menu);
		// The grant is deleted in finally so it does not outlast the test, but only after the
		// purchase. The user-menu check below still finds the menu because the purchase copied it.
		try {
			Map<String, Object> page = (Map<String, Object>) sellerVipRechargeService.initVipRechargePage(user).getData();
			assertEquals(new BigDecimal("500.00"), page.get("balance"));
			// The page reports the balance and three dictionary entries.
			assertEquals(3, ((List<?>) page.get("sysDicts")).size());
			assertEquals("0", buy(user, "1", "1"));
		} finally {
			jdbc.update("DELETE FROM sys_seller_role_menu WHERE id = ?", grant);
		}
		Map<String, Object> assets = assets(user);
		// Duration "1" with type "1" costs 199.00: 500.00 - 199.00 = 301.00, at VIP level "1",
		// lasting one month from the start date.
		assertEquals(new BigDecimal("301.00"), assets.get("balance"));
		assertEquals("1", assets.get("vip"));
		Date start = (Date) assets.get("vip_start_date");
		assertEquals(months(start, 1), assets.get("vip_end_date"));
		Map<String, Object> recharge = jdbc.queryForMap("SELECT id, amt, renew, status FROM jl_recharge WHERE user_id = ?", user);
		assertEquals(new BigDecimal("199.00"), recharge.get("amt"));
		assertEquals("1", recharge.get("renew"));
		assertEquals("1", recharge.get("status"));
		// The jl_vip row found by the recharge id carries the same start and end dates as the
		// assets.
		Map<String, Object> vip = jdbc.queryForMap("SELECT id, vip_start, vip_end FROM jl_vip WHERE bus_id = ?", recharge.get("id"));
		assertEquals(start, vip.get("vip_start"));
		assertEquals(assets.get("vip_end_date"), vip.get("vip_end"));
		// The outgoing 199 funds detail points at the jl_vip id and records the balance left after
		// the debit.
		assertEquals(new BigDecimal("301.00"), jdbc.queryForObject("SELECT balance FROM jl_funds_detail WHERE user_id = ? AND funds_direct = '1' AND amt = 199 AND bus_id = ?",
				BigDecimal.class, user, vip.get("id")));
		assertTrue(jdbc.queryForList("SELECT menu_id FROM sys_seller_user_menu WHERE user_id = ?", String.class, user).contains(menu));
	}

	@Test
	public void aWrongPayPasswordAShortBalanceOrAnotherDurationsPriceBuysNothing() throws Exception {
		String user = newUser("2", new BigDecimal("198.99"), 0);
		// 198.99 is one cent short of 199.00: a wrong password gives 13002 and the right one gives
		// 13001.
		assertEquals("13002", sellerVipRechargeService.rechargeByBalance(user, PAY_PWD + "x", "1", "1", null, null).getCode());
		assertEquals("13001", buy(user, "1", "1"));
		jdbc.update("UPDATE sys_user_assets SET balance = 1000 WHERE id = ?", user);
		// Duration "3" with type "1" is refused with 10001 on both the balance path and the
		// bank-card path, whereas bankCardRechargeWaitsForAuditAndDebitsNothing accepts "3" with
		// "3". Nothing is debited or recorded.
		assertEquals("10001", buy(user, "3", "1"));
		assertEquals("10001", sellerVipRechargeService.rechargeByBankCard(user, "3", "1", "http://img/receipt.png", null, null, null, null).getCode());
		assertEquals(new BigDecimal("1000.00"), assets(user).get("balance"));
		assertEquals(null, assets(user).get("vip"));
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM jl_recharge WHERE user_id = ?", Integer.class, user));
	}

	@Test
	public void aRunningVipIsRenewedFromItsEndDateAndAnExpiredOneStartsAgain() throws Exception {
		String running = newUser("1", new BigDecimal("1000.00"), 0);
		String expired = newUser("1", new BigDecimal("1000.00"), 0);
		// running ends in 10 days and expired ended 10 days ago; both start at VIP level "1".
		jdbc.update("UPDATE sys_user_assets SET vip = '1', vip_start_date = NOW() - INTERVAL 1 MONTH, vip_end_date = NOW() + INTERVAL 10 DAY WHERE id = ?", running);
		jdbc.update("UPDATE sys_user_assets SET vip = '1', vip_start_date = NOW() - INTERVAL 2 MONTH, vip_end_date = NOW() - INTERVAL 10 DAY WHERE id = ?", expired);
		Map<String, Object> before = assets(running);
		// Duration "2" with type "2" costs 499.00, leaving 1000.00 - 499.00 = 501.00. The start
		// date stays, the end moves three months past the old end, and the jl_vip period starts at
		// the old end.
		assertEquals("0", buy(running, "2", "2"));
		Map<String, Object> after = assets(running);
		assertEquals(new BigDecimal("501.00"), after.get("balance"));
		assertEquals(before.get("vip_start_date"), after.get("vip_start_date"));
		assertEquals(months((Date) before.get("vip_end_date"), 3), after.get("vip_end_date"));
		assertEquals("2", jdbc.queryForObject("SELECT renew FROM jl_recharge WHERE user_id = ?", String.class, running));
		assertEquals(before.get("vip_end_date"), jdbc.queryForObject("SELECT vip_start FROM jl_vip WHERE user_id = ?", Date.class, running));

		Date expiredEnd = (Date) assets(expired).get("vip_end_date");
		// For the expired VIP the new start falls after the old end, the period runs one month
		// from it, and renew is "1" rather than "2".
		assertEquals("0", buy(expired, "1", "1"));
		Date start = (Date) assets(expired).get("vip_start_date");
		assertTrue(start.after(expiredEnd));
		assertEquals(months(start, 1), assets(expired).get("vip_end_date"));
		assertEquals(start, jdbc.queryForObject("SELECT vip_start FROM jl_vip WHERE user_id = ?", Date.class, expired));
		assertEquals("1", jdbc.queryForObject("SELECT renew FROM jl_recharge WHERE user_id = ?", String.class, expired));
	}

	@Test
	public void aPurchaseWhoseReferralShareFailsIsUndone() throws Exception {
		String[] ids = referred("2", "2", null, "NOW() + INTERVAL 1 DAY");
		// Removing the referrer's sys_user row makes the referral share fail. The call returns
		// 15001, and the buyer keeps 1000.00, no VIP level and no recharge row.
		jdbc.update("DELETE FROM sys_user WHERE id = ?", ids[1]);
		assertEquals("15001", buy(ids[0], "1", "1"));
		assertEquals(new BigDecimal("1000.00"), assets(ids[0]).get("balance"));
		assertEquals(null, assets(ids[0]).get("vip"));
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM jl_recharge WHERE user_id = ?", Integer.class, ids[0]));
	}

	@Test
	public void theReferralDeadlineIsReadFromItsOwnRewardType() {
		// Eight characters of a new id give a pop_type that no other row uses. The '0' row has a
		// rate and no deadline, the '2' row has a deadline, and deadline() must return 30 from the
		// '2' row.
		String popType = newId().substring(0, 8);
		jdbc.update("INSERT INTO jl_spread_config (id, pop_type, reward_type, rate, deadline) VALUES (?, ?, '0', 8, NULL), (?, ?, '2', NULL, 30)", newId(), popType, newId(), popType);
		try {
			assertEquals(Long.valueOf(30), spreadConfigDao.deadline(popType));
		} finally {
			jdbc.update("DELETE FROM jl_spread_config WHERE pop_type = ?", popType);
		}
	}

	@Test
	public void bankCardRechargeWaitsForAuditAndDebitsNothing() throws Exception {
		String user = newUser("2", new BigDecimal("10.00"), 0);
		// Duration "3" with type "3", a receipt photo and a card number: the recharge is stored at
		// 1699.00 with pay_type "4" and status "0", its jl_vip row is at "0", and the 10.00
		// balance and VIP level stay untouched.
		assertEquals("0", sellerVipRechargeService.rechargeByBankCard(user, "3", "3", "http://img/receipt.png", "paid", null, null, "6222").getCode());
		Map<String, Object> recharge = jdbc.queryForMap("SELECT id, amt, pay_type, status, recharge_photo FROM jl_recharge WHERE user_id = ?", user);
		assertEquals(new BigDecimal("1699.00"), recharge.get("amt"));
		assertEquals("4", recharge.get("pay_type"));
		assertEquals("0", recharge.get("status"));
		assertEquals("http://img/receipt.png", recharge.get("recharge_photo"));
		assertEquals("0", jdbc.queryForObject("SELECT status FROM jl_vip WHERE bus_id = ?", String.class, recharge.get("id")));
		assertEquals(new BigDecimal("10.00"), assets(user).get("balance"));
		assertEquals(null, assets(user).get("vip"));
	}

	@Test
	public void aBuyerReferrerIsPaidTheConfiguredAmountOnce() throws Exception {
		// A type "1" referrer with an unpaid link, member_type '0', and no valid date.
		String[] ids = referred("1", "1", "0", "NULL");
		// After two purchases the referrer holds 10.00 from one payment. member_type has turned to
		// '1', and there is a single funds detail with source "6" (queryForObject would fail on
		// two rows) and one generalize_detail row.
		assertEquals("0", buy(ids[0], "1", "1"));
		assertEquals("0", buy(ids[0], "1", "1"));
		assertEquals(new BigDecimal("10.00"), assets(ids[1]).get("balance"));
		assertEquals("1", jdbc.queryForObject("SELECT member_type FROM jl_generalize_list WHERE user_id = ?", String.class, ids[0]));
		assertEquals("6", jdbc.queryForObject("SELECT funds_source FROM jl_funds_detail WHERE user_id = ?", String.class, ids[1]));
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT COUNT(*) FROM jl_generalize_detail WHERE gener_user_id = ?", Integer.class, ids[1]));
	}

	@Test
	public void aSellerReferrerIsPaidTheSellerRateUntilItsValidDate() throws Exception {
		// A seller referrer whose link stays valid until tomorrow.
		String[] ids = referred("2", "2", null, "NOW() + INTERVAL 1 DAY");
		assertEquals("0", buy(ids[0], "1", "1"));
		// 8% of 199.00 is 15.92, which is credited to brokerage, stored as the link's member_fee
		// and recorded with ratio 8 in generalize_detail; the funds source is "5".
		assertEquals(new BigDecimal("15.92"), assets(ids[1]).get("brokerage"));
		assertEquals(new BigDecimal("15.92"), jdbc.queryForObject("SELECT member_fee FROM jl_generalize_list WHERE user_id = ?", BigDecimal.class, ids[0]));
		assertEquals(Integer.valueOf(8), jdbc.queryForObject("SELECT commission_ratio FROM jl_generalize_detail WHERE gener_user_id = ?", Integer.class, ids[1]));
		assertEquals("5", jdbc.queryForObject("SELECT funds_source FROM jl_funds_detail WHERE user_id = ?", String.class, ids[1]));
		// Moves the link's valid date a day into the past before the second purchase.
		jdbc.update("UPDATE jl_generalize_list SET valid_date = NOW() - INTERVAL 1 DAY WHERE user_id = ?", ids[0]);
		assertEquals("0", buy(ids[0], "1", "1"));
		assertEquals(new BigDecimal("15.92"), assets(ids[1]).get("balance"));
	}

	@Test
	public void aPlatformReferrerIsPaidItsMemberRatioWhileItsConfigIsValid() throws Exception {
		// A type "4" referrer whose own link has already expired; its jl_extend_config row, keyed
		// by the referrer id, is valid until tomorrow.
		String[] ids = referred("4", "2", null, "NOW() - INTERVAL 1 DAY");
		jdbc.update("INSERT INTO jl_extend_config (id, commission_ratio, member_ratio, valid_date) VALUES (?, 5, 10, NOW() + INTERVAL 1 DAY)", ids[1]);
		assertEquals("0", buy(ids[0], "1", "1"));
		// The member ratio 10 applies, not the commission ratio 5: 10% of 199.00 = 19.90 goes into
		// balance, recorded with ratio 10.
		assertEquals(new BigDecimal("19.90"), assets(ids[1]).get("balance"));
		assertEquals(Integer.valueOf(10), jdbc.queryForObject("SELECT commission_ratio FROM jl_generalize_detail WHERE gener_user_id = ?", Integer.class, ids[1]));
		// Once the config has expired, a second purchase leaves the referrer at 19.90.
		jdbc.update("UPDATE jl_extend_config SET valid_date = NOW() - INTERVAL 1 DAY WHERE id = ?", ids[1]);
		assertEquals("0", buy(ids[0], "1", "1"));
		assertEquals(new BigDecimal("19.90"), assets(ids[1]).get("balance"));
	}
}
