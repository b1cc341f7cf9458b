/*
 * Exercises buyer VIP purchases end to end against the database: memberRechargee paid from balance
 * or from beans, wechatPayPreson saving a photo-backed request for audit, and Initialization
 * building the start-up data. Each test creates its own user with the inherited helpers, seeds
 * rows through jdbc, calls one service and then reads back sys_user_assets, jl_recharge, jl_vip,
 * jl_funds_detail and the referral tables to check each side effect. The failure tests check that
 * a refused or failing call leaves balance, VIP level and recharge rows as they were.
 */
package com.zenbeto.funds;

import static org.junit.Assert.assertEquals;

import com.zenbeto.ApplicationTestSupport;
import com.zenbeto.cmn.domain.JlVipConfig;
import com.zenbeto.funds.service.FindUserInitialization;
import com.zenbeto.funds.service.FundManagerService;
import com.zenbeto.funds.service.WeiCharRechargeByVipService;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class BuyerVipTest extends ApplicationTestSupport {

	@Autowired
	private FundManagerService fundManagerService;

	@Autowired
	private WeiCharRechargeByVipService weiCharRechargeByVipService;

	@Autowired
	private FindUserInitialization findUserInitialization;

	/**
	 * Shifts a date by whole calendar months to build the expected VIP end date. Calendar clamps
	 * to the last day of the month, so 31 January plus one month gives the end of February, and
	 * the expected value follows that rule.
	 */
	protected static Date months(Date date, int months) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.MONTH, months);
		return cal.getTime();
	}

	/**
	 * queryForMap needs exactly one row for the id, so a missing or duplicated assets row fails
	 * the test here rather than at an assertion.
	 */
	protected Map<String, Object> assets(String userId) {
		return jdbc.queryForMap("SELECT balance, beans_num, vip, vip_start_date, vip_end_date FROM sys_user_assets WHERE id = ?", userId);
	}

	/** A new buyer referrer of userId, not yet paid. */
	protected String referrerOf(String userId) throws Exception {
		// The referrer starts with no balance and no beans, so any balance it ends with comes from
		// the buyer's purchase.
		String referrer = newUser("1", BigDecimal.ZERO, 0);
		// member_type '0' marks the link as unpaid; aBuyerBuysAYearFromBalance expects it to turn
		// to '1' once the fee is paid.
		jdbc.update("INSERT INTO jl_generalize_list (id, user_id, user_type, gener_user_id, member_type, generalize_date) VALUES (?, ?, '1', ?, '0', NOW())", newId(), userId, referrer);
		return referrer;
	}

	@Test
	public void aBuyerBuysAYearFromBalance() throws Exception {
		String user = newUser("1", new BigDecimal("500.00"), 0);
		String referrer = referrerOf(user);
		// Seeds 3 total and 1 left so the purchase's effect can be read as a difference.
		jdbc.update("INSERT INTO sys_user_receive (id, user_id, left_num, total_num) VALUES (?, ?, 1, 3)", newId(), user);
		// Duration "7", pay type "1" and 168.00 must return "0" and debit the balance: 500.00 -
		// 168.00 = 332.00, with VIP level "2".
		assertEquals("0", fundManagerService.memberRechargee(user, PAY_PWD, "7", "1", new BigDecimal("168.00"), null).getCode());
		Map<String, Object> assets = assets(user);
		assertEquals(new BigDecimal("332.00"), assets.get("balance"));
		assertEquals("2", assets.get("vip"));
		// A first purchase runs twelve months from the stored start date, and jl_recharge records
		// vip_limit "3" and renew "1".
		assertEquals(months((Date) assets.get("vip_start_date"), 12), assets.get("vip_end_date"));
		Map<String, Object> recharge = jdbc.queryForMap("SELECT amt, vip_limit, renew, status FROM jl_recharge WHERE user_id = ?", user);
		assertEquals(new BigDecimal("168.00"), recharge.get("amt"));
		assertEquals("3", recharge.get("vip_limit"));
		assertEquals("1", recharge.get("renew"));
		// The outgoing funds detail of 168 records the balance left after the debit, 332.00.
		assertEquals(new BigDecimal("332.00"), jdbc.queryForObject("SELECT balance FROM jl_funds_detail WHERE user_id = ? AND funds_direct = '1' AND amt = 168",
				BigDecimal.class, user));
		// Both counters rise by 7: total goes from 3 to 10 and left goes from 1 to 8.
		assertEquals("10/8", jdbc.queryForObject("SELECT CONCAT(total_num, '/', left_num) FROM sys_user_receive WHERE user_id = ?", String.class, user));
		// The unpaid referrer is credited 10.00, and its link is then marked paid.
		assertEquals(new BigDecimal("10.00"), assets(referrer).get("balance"));
		assertEquals("1", jdbc.queryForObject("SELECT member_type FROM jl_generalize_list WHERE user_id = ?", String.class, user));
	}

	@Test
	public void beansRenewHalfAYearFromTheOldEndDateWithoutAReferrerFee() throws Exception {
		String user = newUser("1", new BigDecimal("50.00"), 20000);
		String referrer = referrerOf(user);
		// A running level "3" VIP with 10 days still to go, so the renewal can be checked against
		// the old end date rather than now.
		jdbc.update("UPDATE sys_user_assets SET vip = '3', vip_start_date = NOW() - INTERVAL 1 MONTH, vip_end_date = NOW() + INTERVAL 10 DAY WHERE id = ?", user);
		Date oldEnd = (Date) assets(user).get("vip_end_date");
		// 20001 beans against the 20000 owned is refused with 1302 and changes nothing; 9900 then
		// succeeds and leaves 20000 - 9900 = 10100 while the 50.00 balance stays.
		assertEquals("1302", fundManagerService.memberRechargee(user, PAY_PWD, "6", "2", null, 20001).getCode());
		assertEquals("0", fundManagerService.memberRechargee(user, PAY_PWD, "6", "2", null, 9900).getCode());
		Map<String, Object> assets = assets(user);
		assertEquals(10100, ((Number) assets.get("beans_num")).intValue());
		assertEquals(new BigDecimal("50.00"), assets.get("balance"));
		// The new end is the old end plus 6 months, and renew "2" marks the purchase as an
		// extension.
		assertEquals(months(oldEnd, 6), assets.get("vip_end_date"));
		Map<String, Object> recharge = jdbc.queryForMap("SELECT beans_num, pay_type, renew FROM jl_recharge WHERE user_id = ?", user);
		assertEquals(9900, ((Number) recharge.get("beans_num")).intValue());
		assertEquals("2", recharge.get("renew"));
		// The outgoing beans ledger row holds the 9900 spent and the 10100 left.
		assertEquals("9900/10100", jdbc.queryForObject("SELECT CONCAT(amt, '/', balance) FROM jl_jld_detail WHERE user_id = ? AND funds_direct = '1'", String.class, user));
		// The referrer's balance stays 0.00 after this renewal.
		assertEquals(new BigDecimal("0.00"), assets(referrer).get("balance"));
	}

	@Test
	public void aVipThatExpiredLongAgoStartsAgainFromNow() throws Exception {
		String user = newUser("1", new BigDecimal("99.00"), 0);
		// The VIP ended three months ago, so the purchase is expected to start a new period at
		// purchase time, not at the old end.
		jdbc.update("UPDATE sys_user_assets SET vip = '2', vip_start_date = NOW() - INTERVAL 9 MONTH, vip_end_date = NOW() - INTERVAL 3 MONTH WHERE id = ?", user);
		assertEquals("0", fundManagerService.memberRechargee(user, PAY_PWD, "6", "1", new BigDecimal("99.00"), null).getCode());
		Map<String, Object> assets = assets(user);
		// End is start plus 6 months, jl_vip holds the same start, and renew "1" marks a new
		// period as in the first test.
		assertEquals(months((Date) assets.get("vip_start_date"), 6), assets.get("vip_end_date"));
		assertEquals(assets.get("vip_start_date"), jdbc.queryForObject("SELECT vip_start FROM jl_vip WHERE user_id = ?", Date.class, user));
		assertEquals("1", jdbc.queryForObject("SELECT renew FROM jl_recharge WHERE user_id = ?", String.class, user));
	}

	@Test
	public void aPurchaseThatFailsAfterTheDebitIsUndone() throws Exception {
		String user = newUser("1", new BigDecimal("500.00"), 0);
		// Deleting the referrer's assets row makes the referral payment fail after the buyer's
		// purchase has begun. The call must return 15001 and leave the 500.00 balance, the null
		// VIP level and no recharge row, so the debit is undone along with the rest.
		jdbc.update("DELETE FROM sys_user_assets WHERE id = ?", referrerOf(user));
		assertEquals("15001", fundManagerService.memberRechargee(user, PAY_PWD, "7", "1", new BigDecimal("168.00"), null).getCode());
		assertEquals(new BigDecimal("500.00"), assets(user).get("balance"));
		assertEquals(null, assets(user).get("vip"));
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM jl_recharge WHERE user_id = ?", Integer.class, user));
	}

	@Test
	public void aWrongPayPasswordOrAShortBalanceBuysNoBuyerVip() throws Exception {
		String user = newUser("1", new BigDecimal("98.00"), 0);
		// The 98.00 balance is short of 99.00 in all three calls. A wrong password still yields
		// 13002 and pay type "3" yields 10001, so those checks come before the balance check; only
		// the middle call reaches 13001.
		assertEquals("13002", fundManagerService.memberRechargee(user, "x" + PAY_PWD, "6", "1", new BigDecimal("99.00"), null).getCode());
		assertEquals("13001", fundManagerService.memberRechargee(user, PAY_PWD, "6", "1", new BigDecimal("99.00"), null).getCode());
		assertEquals("10001", fundManagerService.memberRechargee(user, PAY_PWD, "6", "3", new BigDecimal("99.00"), null).getCode());
		assertEquals(new BigDecimal("98.00"), assets(user).get("balance"));
		assertEquals(null, assets(user).get("vip"));
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM jl_recharge WHERE user_id = ?", Integer.class, user));
	}

	@Test
	public void aPhotoBackedVipRequestIsSavedForAudit() throws Exception {
		String user = newUser("1", new BigDecimal("5.00"), 0);
		// The request is stored with amount 168.00, pay_type "3", status "0" and the photo, and
		// its jl_vip and funds detail rows are also at "0". The 5.00 balance is not debited even
		// though it is below 168.00.
		assertEquals("0", weiCharRechargeByVipService.wechatPayPreson("168", "7", "http://img/wx.png", "paid", user).getCode());
		Map<String, Object> recharge = jdbc.queryForMap("SELECT id, amt, pay_type, status, vip_limit, recharge_photo FROM jl_recharge WHERE user_id = ?", user);
		assertEquals(new BigDecimal("168.00"), recharge.get("amt"));
		assertEquals("3", recharge.get("pay_type"));
		assertEquals("0", recharge.get("status"));
		assertEquals("3", recharge.get("vip_limit"));
		assertEquals("http://img/wx.png", recharge.get("recharge_photo"));
		assertEquals("0", jdbc.queryForObject("SELECT status FROM jl_vip WHERE bus_id = ?", String.class, recharge.get("id")));
		assertEquals("0", jdbc.queryForObject("SELECT status FROM jl_funds_detail WHERE user_id = ?", String.class, user));
		assertEquals(new BigDecimal("5.00"), assets(user).get("balance"));
		assertEquals(null, assets(user).get("vip"));
	}

	@Test
	public void aVipRequestWithoutAnAmountOrWhoseLastWriteFailsSavesNothing() throws Exception {
		String user = newUser("1", BigDecimal.ZERO, 0);
		// An empty amount is refused with 15001.
		assertEquals("15001", weiCharRechargeByVipService.wechatPayPreson("", "6", "http://img/wx.png", null, user).getCode());
		// The refusal is closed when this block ends, so it covers only the second request. That
		// request fails with 15001, and afterwards the user has neither a jl_recharge nor a jl_vip
		// row.
		try (AutoCloseable refused = refusing("INSERT", "jl_funds_detail", "user_id", user)) {
			assertEquals("15001", weiCharRechargeByVipService.wechatPayPreson("168", "7", "http://img/wx.png", null, user).getCode());
		}
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM jl_recharge WHERE user_id = ?", Integer.class, user));
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM jl_vip WHERE user_id = ?", Integer.class, user));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void startUpShowsNamePhotoCollapsedVipLevelAndVipConfig() throws Exception {
		String user = newUser("1", BigDecimal.ZERO, 0);
		jdbc.update("UPDATE sys_user SET photo = 'http://img/me.png' WHERE id = ?", user);
		jdbc.update("UPDATE sys_user_assets SET vip = '3' WHERE id = ?", user);
		// A stored level "3" is reported as "2". The name is "user " plus the first six characters
		// of the id, and jlVipConfig carries the yearly price 168.00, the amount the first test
		// pays.
		Map<String, Object> data = (Map<String, Object>) findUserInitialization.Initialization(user).getData();
		assertEquals("user " + user.substring(0, 6), data.get("userName"));
		assertEquals("http://img/me.png", data.get("photo"));
		assertEquals("2", data.get("vip"));
		assertEquals(new BigDecimal("168.00"), ((JlVipConfig) data.get("jlVipConfig")).getYearAmt());
	}
}
