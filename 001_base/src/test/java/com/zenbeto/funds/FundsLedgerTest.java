/*
 * Checks the funds-detail listings of FundManagerService: the paged seller and extend-user lists,
 * the buyer list with its filters, and the seller export. detail() inserts rows straight into
 * jl_funds_detail, each with its own id as content, so contents() can turn any returned list into
 * ids and compare them with the expected ids in newest-first order. The date tests place rows
 * exactly on each window boundary and one second past it, which pins down which days each
 * selectTime value includes.
 */
package com.zenbeto.funds;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.zenbeto.ApplicationTestSupport;
import com.zenbeto.funds.service.FundManagerService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class FundsLedgerTest extends ApplicationTestSupport {

	@Autowired
	private FundManagerService fundManagerService;

	/**
	 * A funds detail of the user created at the SQL time given, its id as its content; returns the id.
	 */
	private String detail(String user, String direct, String source, String status, String when) {
		// when is spliced into the SQL as an expression such as NOW() - INTERVAL 2 HOUR, so
		// create_date comes from the same database clock the service filters against.
		String id = newId();
		jdbc.update("INSERT INTO jl_funds_detail (id, user_id, amt, balance, content, funds_direct, funds_source, status, create_date) VALUES (?, ?, 1, 1, ?, ?, ?, ?, " + when + ")",
				id, user, id, direct, source, status);
		return id;
	}

	private static List<String> contents(Object rows) {
		List<String> list = new ArrayList<String>();
		for (Object row : (List<?>) rows) {
			// Round-trips each row through fastjson so the content field can be read whether the
			// service returns maps or objects.
			list.add(JSON.parseObject(JSON.toJSONString(row)).getString("content"));
		}
		return list;
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> seller(String user, String direct, String selectTime, String begin, String end, int pageNo, int pageSize) {
		return (Map<String, Object>) fundManagerService.sellerFundsDetail(user, direct, selectTime, begin, end, pageNo, pageSize).getData();
	}

	/**
	 * Asks for the first page of 20, which is enough for every row these tests insert.
	 */
	private List<String> seller(String user, String direct, String selectTime, String begin, String end) {
		return contents(seller(user, direct, selectTime, begin, end, 1, 20).get("list"));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void sellerAndExtendUserDetailsComeAPageAtATimeWithTheTotal() throws Exception {
		String user = newUser("2", new BigDecimal("20"), 0);
		String[] rows = new String[5];
		for (int i = 0; i < 5; i++) {
			// rows[i] is i hours old, so newest first lists rows[0] to rows[4] in index order.
			rows[i] = detail(user, "1", "3", "1", "NOW() - INTERVAL " + i + " HOUR");
		}
		// Page 2 of size 2 skips rows 0 and 1 and returns rows 2 and 3. totalRow still counts all
		// 5 rows as a Long, and the balance of 20 comes back as 20.00.
		Map<String, Object> page = seller(user, "", "", "", "", 2, 2);
		assertEquals(new BigDecimal("20.00"), page.get("balance"));
		assertEquals(5L, page.get("totalRow"));
		assertEquals(Arrays.asList(rows[2], rows[3]), contents(page.get("list")));
		// The extend-user list pages the same way, so page 3 of size 2 holds only the fifth row,
		// but it names its count total instead of totalRow.
		page = (Map<String, Object>) fundManagerService.extendUserFundsDetail(user, "1", null, null, 3, 2).getData();
		assertEquals(5L, page.get("total"));
		assertEquals(Arrays.asList(rows[4]), contents(page.get("list")));
	}

	@Test
	public void eachSelectTimeKeepsItsOwnDaysAndTheDirectionNarrowsThem() throws Exception {
		String user = newUser("2", BigDecimal.ZERO, 0);
		// Each pair of rows sits on a boundary and one second before it: midnight today, midnight
		// six days ago and midnight one month ago. The March 2020 rows frame a begin/end range of
		// whole days.
		String today = detail(user, "0", "1", "1", "CURDATE()");
		String yesterday = detail(user, "1", "1", "1", "CURDATE() - INTERVAL 1 SECOND");
		String sixDays = detail(user, "1", "1", "1", "CURDATE() - INTERVAL 6 DAY");
		String sevenDays = detail(user, "0", "1", "1", "CURDATE() - INTERVAL 6 DAY - INTERVAL 1 SECOND");
		String month = detail(user, "1", "1", "1", "CURDATE() - INTERVAL 1 MONTH");
		String beforeMonth = detail(user, "1", "1", "1", "CURDATE() - INTERVAL 1 MONTH - INTERVAL 1 SECOND");
		String beforeRange = detail(user, "1", "1", "1", "'2020-02-29 23:59:59'");
		String first = detail(user, "1", "1", "1", "'2020-03-01 00:00:00'");
		String last = detail(user, "1", "1", "1", "'2020-03-03 23:59:59'");
		String afterRange = detail(user, "1", "1", "1", "'2020-03-04 00:00:00'");
		// selectTime "1" keeps only rows from midnight today onward.
		assertEquals(Arrays.asList(today), seller(user, "", "1", "", ""));
		// selectTime "2" reaches back to midnight six days ago, so sixDays is in and sevenDays,
		// one second earlier, is out. The begin and end dates are ignored here.
		assertEquals(Arrays.asList(today, yesterday, sixDays), seller(user, "", "2", "2020-03-01", "2020-03-03"));
		// selectTime "3" reaches back one calendar month to midnight, boundary included, and null
		// direction or dates act like empty ones.
		assertEquals(Arrays.asList(today, yesterday, sixDays, sevenDays, month), seller(user, null, "3", null, null));
		// selectTime "4" reads begin and end as whole days, 2020-03-01 00:00:00 through 2020-03-03
		// 23:59:59.
		assertEquals(Arrays.asList(last, first), seller(user, "", "4", "2020-03-01", "2020-03-03"));
		// Without selectTime every row comes back, newest first.
		assertEquals(Arrays.asList(today, yesterday, sixDays, sevenDays, month, beforeMonth, afterRange, last, first, beforeRange), seller(user, "", "", "", ""));
		// Direction "0" leaves only the two incoming rows inside the month window.
		assertEquals(Arrays.asList(today, sevenDays), seller(user, "0", "3", "", ""));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void buyerDetailsFollowDirectionSourceAndStatusUnderTheBalanceAndBrokerage() throws Exception {
		String user = newUser("1", new BigDecimal("8"), 0);
		jdbc.update("UPDATE sys_user_assets SET brokerage = 3 WHERE id = ?", user);
		String all = detail(user, "0", "1", "1", "NOW()");
		String source = detail(user, "0", "2", "1", "NOW() - INTERVAL 1 HOUR");
		String direct = detail(user, "1", "1", "1", "NOW() - INTERVAL 2 HOUR");
		String status = detail(user, "0", "1", "2", "NOW() - INTERVAL 3 HOUR");
		// Each of the other three rows differs from the filter "0", "1", "1" in exactly one column
		// (source, direction or status), so only `all` matches. The stored balance 8 and brokerage
		// 3 come back with two decimals.
		Map<String, Object> page = (Map<String, Object>) fundManagerService.buyerFundsDetail(user, "0", "1", "1", 1, 10).getData();
		assertEquals(new BigDecimal("8.00"), page.get("balance"));
		assertEquals(new BigDecimal("3.00"), page.get("brokerage"));
		assertEquals(1L, page.get("totalRow"));
		assertEquals(Arrays.asList(all), contents(page.get("list")));
		// An empty or null filter drops that condition, so each single filter picks out the one
		// row that differs in it.
		assertEquals(Arrays.asList(direct), contents(((Map<String, Object>) fundManagerService.buyerFundsDetail(user, "1", "", "", 1, 10).getData()).get("list")));
		assertEquals(Arrays.asList(source), contents(((Map<String, Object>) fundManagerService.buyerFundsDetail(user, "", "2", "", 1, 10).getData()).get("list")));
		assertEquals(Arrays.asList(status), contents(((Map<String, Object>) fundManagerService.buyerFundsDetail(user, null, null, "2", 1, 10).getData()).get("list")));
	}

	@SuppressWarnings("unchecked")
	private List<String> export(String user, String direct, String selectTime, String begin, String end) {
		Map<String, Object> export = (Map<String, Object>) fundManagerService.exportSellerFundsDetail(user, direct, selectTime, begin, end).getData();
		assertEquals("资金明细", export.get("fileName"));
		assertEquals(6, ((String[]) export.get("headers")).length);
		return contents(export.get("list"));
	}

	@Test
	public void theExportReadsSelectTimeAsTheLastDayOrOneThreeOrSixMonths() throws Exception {
		String user = newUser("2", BigDecimal.ZERO, 0);
		// Rows sit on midnight one, three and six months back and one second before each, plus the
		// March 2020 range with one row just outside each end.
		String today = detail(user, "0", "1", "1", "CURDATE()");
		String yesterday = detail(user, "1", "1", "1", "CURDATE() - INTERVAL 1 SECOND");
		String month = detail(user, "1", "1", "1", "CURDATE() - INTERVAL 1 MONTH");
		String beforeMonth = detail(user, "1", "1", "1", "CURDATE() - INTERVAL 1 MONTH - INTERVAL 1 SECOND");
		String threeMonths = detail(user, "1", "1", "1", "CURDATE() - INTERVAL 3 MONTH");
		String beforeThree = detail(user, "1", "1", "1", "CURDATE() - INTERVAL 3 MONTH - INTERVAL 1 SECOND");
		String sixMonths = detail(user, "0", "1", "1", "CURDATE() - INTERVAL 6 MONTH");
		String beforeSix = detail(user, "1", "1", "1", "CURDATE() - INTERVAL 6 MONTH - INTERVAL 1 SECOND");
		String first = detail(user, "1", "1", "1", "'2020-03-01 00:00:00'");
		String last = detail(user, "1", "1", "1", "'2020-03-03 23:59:59'");
		detail(user, "1", "1", "1", "'2020-03-04 00:00:00'");
		detail(user, "1", "1", "1", "'2020-02-29 23:59:59'");
		// Unlike the seller list, the export reads selectTime "0" as today, "1" as one month, "2"
		// as three months and "3" as six months. Each window includes its midnight boundary and
		// ignores begin and end.
		assertEquals(Arrays.asList(today), export(user, "", "0", "", ""));
		assertEquals(Arrays.asList(today, yesterday, month), export(user, "", "1", "2020-03-01", "2020-03-03"));
		assertEquals(Arrays.asList(today, yesterday, month, beforeMonth, threeMonths), export(user, null, "2", null, null));
		assertEquals(Arrays.asList(today, yesterday, month, beforeMonth, threeMonths, beforeThree, sixMonths), export(user, "", "3", "", ""));
		assertEquals(Arrays.asList(today, sixMonths), export(user, "0", "3", "", ""));
		// With no selectTime, begin and end limit the export to whole days.
		assertEquals(Arrays.asList(last, first), export(user, "", "", "2020-03-01", "2020-03-03"));
		// With every filter null all rows are exported, and the first 8 are the recent ones ahead
		// of the 2020 rows.
		assertEquals(Arrays.asList(today, yesterday, month, beforeMonth, threeMonths, beforeThree, sixMonths, beforeSix), export(user, null, null, null, null).subList(0, 8));
		// All 12 inserted rows come back when every filter is empty.
		assertEquals(12, export(user, "", "", "", "").size());
	}
}
