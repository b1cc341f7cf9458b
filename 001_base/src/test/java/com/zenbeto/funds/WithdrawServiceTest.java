/*
 * Tests buyer and seller withdrawals, reading sys_user_assets, jl_withdraw_cash, jl_funds_detail
 * and jl_jld_detail back through JDBC. insideTheWindow moves the default zone before each test,
 * and restoreTheZone puts it back afterwards. Buyer calls pass the stored version through
 * buyerWithdraw, and assertCash reads the single status '0' row that a call writes. The cases
 * cover the seller's rate, the buyer's free first withdrawal and tiered fees, the urgent cap, fees
 * paid in beans, and each refusal.
 */
package com.zenbeto.funds;

import static org.junit.Assert.assertEquals;

import com.zenbeto.ApplicationTestSupport;
import com.zenbeto.cmn.vo.uc.UserBankVo;
import com.zenbeto.funds.service.WithdrawService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The withdrawal window reads the wall clock: each test sets the default time zone to a whole-hour offset that puts now
 * at the hour it needs (12:xx on a weekday, not the 1st of the month, unless it says otherwise) and restores it after.
 */
public class WithdrawServiceTest extends ApplicationTestSupport {

	/**
	 * This field is read when the instance is built, before insideTheWindow changes the default
	 * zone.
	 */
	private final TimeZone machineZone = TimeZone.getDefault();

	@Autowired
	private WithdrawService withdrawService;

	@Before
	public void insideTheWindow() {
		localTime(true, 12);
	}

	@After
	public void restoreTheZone() {
		TimeZone.setDefault(machineZone);
	}

	/**
	 * Tries whole-hour offsets 0, +1, -1, +2, -2 and so on until that zone's local time has the
	 * wanted hour, the asked weekday-ness and a day past the 1st. The loop has no bound and ends
	 * only on a match. Example: at 09:30 UTC on Wednesday the 15th, asking for weekday hour 12,
	 * the offsets give 9, then 10 and 8, then 11 and 7, and +3 gives 12, so GMT3 becomes the
	 * default.
	 */
	private static void localTime(boolean weekday, int hour) {
		long now = System.currentTimeMillis();
		for (int h = 0; ; h++) {
			for (int offset : new int[] { h, -h }) {
				Calendar local = Calendar.getInstance(new SimpleTimeZone(offset * 3600000, "GMT" + offset));
				local.setTimeInMillis(now);
				int day = local.get(Calendar.DAY_OF_WEEK);
				// Staying off the 1st keeps the withdrawal that buyerWithOneThisMonth seeds on the
				// 1st on an earlier day than now.
				if (local.get(Calendar.HOUR_OF_DAY) == hour && (day != Calendar.SATURDAY && day != Calendar.SUNDAY) == weekday
						&& local.get(Calendar.DAY_OF_MONTH) > 1) {
					TimeZone.setDefault(local.getTimeZone());
					return;
				}
			}
		}
	}

	/**
	 * A buyer with one withdrawal on the 1st of this month.
	 */
	private String buyerWithOneThisMonth(String balance, int beans) throws Exception {
		String userId = newUser("1", new BigDecimal(balance), beans);
		// Digits in a SimpleDateFormat pattern are copied literally, so this gives the current
		// year and month in the default zone, with day 01 at 10:00:00. The row has no status, so
		// assertCash never picks it.
		jdbc.update("INSERT INTO jl_withdraw_cash (id, user_id, amt, create_date) VALUES (?, ?, 200, ?)",
				newId(), userId, new SimpleDateFormat("yyyy-MM-01 10:00:00").format(new Date()));
		return userId;
	}

	private void addCard(String userId, String status) {
		jdbc.update("INSERT INTO sys_user_card (id, user_id, bind_type, user_name, bank_name, subbranch, bank_no, status) VALUES (?, ?, '1', 'Li', 'ICBC', 'Xihu', '6222001', ?)",
				newId(), userId, status);
	}

	private Map<String, Object> assets(String userId) {
		// Tests compare values() as a list, relying on this column order: balance, withdraw_amt,
		// beans_num, version.
		return jdbc.queryForMap("SELECT balance, withdraw_amt, beans_num, version FROM sys_user_assets WHERE id = ?", userId);
	}

	private String version(String userId) {
		return assets(userId).get("version").toString();
	}

	private String buyerWithdraw(String urgent, String beans, String amt, String userId) {
		// The currently stored version is passed, so the version check passes; a stale "7" is
		// refused with 13024.
		return withdrawService.buyerWithdraw(urgent, beans, "6222001", "Li", amt, PAY_PWD, version(userId), userId, "r").getCode();
	}

	/**
	 * The cash row written now (earlier rows have no status) as amt, receive_amt, fee, urgent_amt; then its id.
	 */
	private Map<String, Object> assertCash(String userId, String... amounts) {
		Map<String, Object> cash = jdbc.queryForMap("SELECT * FROM jl_withdraw_cash WHERE user_id = ? AND status = '0'", userId);
		for (int i = 0; i < amounts.length; i++) {
			// The i-th expected amount is checked against the i-th column. Passing fewer amounts
			// checks only a prefix, and null expects the column itself to be null.
			String column = new String[] { "amt", "receive_amt", "fee", "urgent_amt" }[i];
			assertEquals(column, amounts[i] == null ? null : new BigDecimal(amounts[i]), cash.get(column));
		}
		return cash;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void theBuyersPageShowsBanksRatesAndTheMonthsCount() throws Exception {
		String userId = buyerWithOneThisMonth("345.60", 80);
		addCard(userId, "1");
		Map<String, Object> page = (Map<String, Object>) withdrawService.buyerWithdrawInitPage(userId).getData();
		// Equality includes scale, so the rates must come back as 0.500, 0.800 and 1.00.
		// withdrawNum is 1 because of the row seeded on the 1st.
		assertEquals(Arrays.asList(new BigDecimal("0.500"), new BigDecimal("0.800"), new BigDecimal("1.00"), new BigDecimal("345.60"), 0, 80, 1),
				Arrays.asList(page.get("withdrawMinFee"), page.get("withdrawMaxFee"), page.get("urgentAmt"), page.get("amt"), page.get("version"),
						page.get("beansNum"), page.get("withdrawNum")));
		UserBankVo bank = ((List<UserBankVo>) page.get("bankList")).get(0);
		assertEquals(Arrays.asList("ICBC", "6222001", "Li"), Arrays.asList(bank.getBankName(), bank.getBankNo(), bank.getUserName()));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void theSellersPageShowsTheApprovedCardOrTheBankStatus() throws Exception {
		String userId = newUser("2", new BigDecimal("88.00"), 0);
		addCard(userId, "1");
		Map<String, Object> page = (Map<String, Object>) withdrawService.sellerWithdrawInitPage(userId).getData();
		assertEquals(Arrays.asList("ICBCXihu", "Li", "6222001", new BigDecimal("0.600"), new BigDecimal("88.00"), "1"),
				Arrays.asList(page.get("bankInfo"), page.get("userName"), page.get("bankNo"), page.get("withdrawFee"), page.get("amt"), page.get("bankStatus")));
		String pending = newUser("2", new BigDecimal("88.00"), 0);
		addCard(pending, "0");
		for (String[] user : new String[][] { { pending, "0" }, { newUser("2", new BigDecimal("88.00"), 0), "3" } }) {
			page = (Map<String, Object>) withdrawService.sellerWithdrawInitPage(user[0]).getData();
			// A card still at status 0 gives bankStatus 0, and no card at all gives 3; both give
			// an amt of zero and no bankNo.
			assertEquals(Arrays.asList(user[1], BigDecimal.ZERO, null), Arrays.asList(page.get("bankStatus"), page.get("amt"), page.get("bankNo")));
		}
	}

	@Test
	public void aSellerPaysTheRateRoundedToCents() throws Exception {
		String userId = newUser("2", new BigDecimal("2000.00"), 0);
		assertEquals("0", withdrawService.sellerWithdraw("6222001", "Li", "1234.56", PAY_PWD, "0", userId, "r").getCode());
		// Read as a percent, the seller's 0.600 on 1234.56 is 7.40736, rounded to 7.41, so 1227.15
		// is received. The full 1234.56 leaves the balance (765.44) and moves to withdraw_amt, and
		// the version goes from 0 to 1.
		assertEquals(Arrays.asList(new BigDecimal("765.44"), new BigDecimal("1234.56"), 0, 1), Arrays.asList(assets(userId).values().toArray()));
		Map<String, Object> cash = assertCash(userId, "1234.56", "1227.15", "7.41", null);
		assertEquals(new BigDecimal("2000.00"), cash.get("pre_balance"));
		Map<String, Object> detail = jdbc.queryForMap("SELECT * FROM jl_funds_detail WHERE bus_id = ?", cash.get("id"));
		assertEquals(Arrays.asList(new BigDecimal("1234.56"), new BigDecimal("765.44"), "1", "4"),
				Arrays.asList(detail.get("amt"), detail.get("balance"), detail.get("funds_direct"), detail.get("funds_source")));
	}

	@Test
	public void aBuyersFirstWithdrawalOfTheMonthIsFreeAndTheDaysOnlyOne() throws Exception {
		String userId = newUser("1", new BigDecimal("1000.00"), 0);
		assertEquals("0", buyerWithdraw("0", "0", "300", userId));
		// No row was seeded this month, so the fee and the urgent fee are both 0.00 and all 300 is
		// received. A second request on the same day is refused with 13005.
		assertEquals(Arrays.asList(new BigDecimal("700.00"), new BigDecimal("300.00"), 0, 2), Arrays.asList(assets(userId).values().toArray()));
		Map<String, Object> cash = assertCash(userId, "300.00", "300.00", "0.00", "0.00");
		assertEquals(new BigDecimal("700.00"), jdbc.queryForObject("SELECT balance FROM jl_funds_detail WHERE bus_id = ?", BigDecimal.class, cash.get("id")));
		assertEquals("13005", buyerWithdraw("0", "0", "300", userId));
	}

	@Test
	public void theFeeIsTieredByAmountFromTheSecondWithdrawalOfTheMonth() throws Exception {
		// Each user already has one withdrawal this month, so the new one is charged. 500 at
		// 0.800% is 4.00, 1500 at 0.500% is 7.50, and 2500 pays 0.00.
		for (String[] amtFee : new String[][] { { "500", "4.00" }, { "1500", "7.50" }, { "2500", "0.00" } }) {
			String userId = buyerWithOneThisMonth("3000.00", 0);
			assertEquals("0", buyerWithdraw("0", "0", amtFee[0], userId));
			BigDecimal amt = new BigDecimal(amtFee[0]).setScale(2);
			assertCash(userId, amt.toString(), amt.subtract(new BigDecimal(amtFee[1])).toString(), amtFee[1]);
		}
	}

	@Test
	public void theUrgentFeeIsCappedAt50() throws Exception {
		String userId = newUser("1", new BigDecimal("10000.00"), 0);
		assertEquals("0", buyerWithdraw("1", "0", "8000", userId));
		// This is the first withdrawal of the month, so the fee is 0.00. The 1.00% urgent fee on
		// 8000 would be 80; it is capped to 50.00, so 7950.00 is received.
		assertCash(userId, "8000.00", "7950.00", "0.00", "50.00");
	}

	@Test
	public void feesPaidInBeansNeedEnoughBeans() throws Exception {
		// This is the second withdrawal of the month. The 4.00 fee and 5.00 urgent fee on 500 come
		// to 400 and 500 beans at 100 beans per unit. So 899 beans are refused with 13022, and the
		// balance is left as it was.
		String few = buyerWithOneThisMonth("1000.00", 899);
		assertEquals("13022", buyerWithdraw("1", "1", "500", few));
		assertEquals(new BigDecimal("1000.00"), assets(few).get("balance"));
		String userId = buyerWithOneThisMonth("1000.00", 1000);
		assertEquals("0", buyerWithdraw("1", "1", "500", userId));
		// With beans paying both fees, the fee column is 0.00 and the whole 500 is received. 1000
		// beans less 900 leaves 100.
		assertEquals(Arrays.asList(new BigDecimal("500.00"), new BigDecimal("500.00"), 100, 2), Arrays.asList(assets(userId).values().toArray()));
		Map<String, Object> cash = assertCash(userId, "500.00", "500.00", "0.00", "5.00");
		assertEquals(Arrays.asList("1", 400, 500, 1000), Arrays.asList(cash.get("beans_status"), cash.get("beans_num"), cash.get("urgent_num"), cash.get("pre_beans_num")));
		Map<String, Object> beans = jdbc.queryForMap("SELECT * FROM jl_jld_detail WHERE bus_id = ?", cash.get("id"));
		assertEquals(Arrays.asList("1", 900, 100), Arrays.asList(beans.get("funds_direct"), beans.get("amt"), beans.get("balance")));
	}

	@Test
	public void refusedWithdrawalsLeaveTheBalance() throws Exception {
		String buyer = newUser("1", new BigDecimal("500.00"), 0);
		String seller = newUser("2", new BigDecimal("500.00"), 0);
		// A wrong pay password gives 13002 for either role. A stale version gives 13024 for a
		// buyer and 15002 for a seller. 199.99 gives 13021. 500.01 against a balance of 500.00, or
		// a seller amount of 0, gives 13020.
		assertEquals("13002", withdrawService.buyerWithdraw("0", "0", "6222001", "Li", "300", "wrong", version(buyer), buyer, "r").getCode());
		assertEquals("13002", withdrawService.sellerWithdraw("6222001", "Li", "300", "wrong", "0", seller, "r").getCode());
		assertEquals("13024", withdrawService.buyerWithdraw("0", "0", "6222001", "Li", "300", PAY_PWD, "7", buyer, "r").getCode());
		assertEquals("15002", withdrawService.sellerWithdraw("6222001", "Li", "300", PAY_PWD, "7", seller, "r").getCode());
		assertEquals("13021", buyerWithdraw("0", "0", "199.99", buyer));
		assertEquals("13020", buyerWithdraw("0", "0", "500.01", buyer));
		assertEquals("13020", withdrawService.sellerWithdraw("6222001", "Li", "0", PAY_PWD, "0", seller, "r").getCode());
		// Moving the clock to 20:xx on a weekday, and then to noon on a weekend, puts both roles
		// outside the window, and each attempt gives 13023.
		localTime(true, 20);
		assertEquals("13023", buyerWithdraw("0", "0", "300", buyer));
		assertEquals("13023", withdrawService.sellerWithdraw("6222001", "Li", "300", PAY_PWD, "0", seller, "r").getCode());
		localTime(false, 12);
		assertEquals("13023", buyerWithdraw("0", "0", "300", buyer));
		assertEquals("13023", withdrawService.sellerWithdraw("6222001", "Li", "300", PAY_PWD, "0", seller, "r").getCode());
		for (String userId : new String[] { buyer, seller }) {
			assertEquals(new BigDecimal("500.00"), assets(userId).get("balance"));
			assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM jl_withdraw_cash WHERE user_id = ?", Integer.class, userId));
		}
	}
}
