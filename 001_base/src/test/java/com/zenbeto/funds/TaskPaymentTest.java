/*
 * Covers the FundManagerService account page, task payment and cancellation, and the task VIP
 * summary from findByTask. In these tests taskPay moves freezeAmt from balance into freeze_amt and
 * charges serviceFee, with amt equal to their sum, and cancelTask reverses both. The test reads
 * the running balance each jl_funds_detail row keeps. The refusal tests check that a refused or
 * failing payment changes no assets and leaves no funds detail.
 */
package com.zenbeto.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zenbeto.ApplicationTestSupport;
import com.zenbeto.cmn.vo.funds.UserVipVo;
import com.zenbeto.funds.service.FundManagerService;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TaskPaymentTest extends ApplicationTestSupport {

	@Autowired
	private FundManagerService fundManagerService;

	private String taskPay(String user, String payPwd, String amt, String serviceFee, String freezeAmt, String task) {
		// Builds the amounts from strings so values such as 35.01 are exact, and passes "T1" as
		// the last argument in every call.
		return fundManagerService.taskPay(user, payPwd, new BigDecimal(amt), new BigDecimal(serviceFee), new BigDecimal(freezeAmt), task, "T1").getCode();
	}

	private void assertAssets(String user, String balance, String freezeAmt) {
		// Compares balance and freeze_amt as one string, so scale matters: 65.00 matches but 65
		// would not.
		assertEquals(balance + " " + freezeAmt, jdbc.queryForObject("SELECT CONCAT(balance, ' ', freeze_amt) FROM sys_user_assets WHERE id = ?", String.class, user));
	}

	private List<String> details(String task) {
		// Orders by create_date and then funds_direct descending so that rows written in the same
		// second come out in a fixed order.
		return jdbc.queryForList("SELECT CONCAT(funds_direct, ' ', funds_source, ' ', amt, ' ', balance) FROM jl_funds_detail WHERE bus_id = ? ORDER BY create_date, funds_direct DESC", String.class, task);
	}

	private void orders(String user, int count, String when) {
		for (int i = 0; i < count; i++) {
			// when is spliced in as SQL, so the orders land either today or just before midnight.
			jdbc.update("INSERT INTO jl_mtask_order_opr (id, user_id, create_date) VALUES (?, ?, " + when + ")", newId(), user);
		}
	}

	@SuppressWarnings("unchecked")
	@Test
	public void theAccountPageShowsTheAssetsAndTheVipRechargesNewestFirst() throws Exception {
		String user = newUser("2", new BigDecimal("12.50"), 3);
		String older = newId();
		String newer = newId();
		// Two rows of recharge_type '0' a day apart and one row of type '1'; VIPByDetails must
		// return only the two '0' rows, newest first.
		jdbc.update("INSERT INTO jl_recharge (id, user_id, recharge_type, amt, create_date) VALUES (?, ?, '0', 99, NOW() - INTERVAL 1 DAY), (?, ?, '0', 199, NOW()), (?, ?, '1', 50, NOW())",
				older, user, newer, user, newId(), user);
		Map<String, Object> page = (Map<String, Object>) fundManagerService.userByBalance(user).getData();
		assertEquals(new BigDecimal("12.50"), page.get("balance"));
		// beans_num comes back as the Integer 3.
		assertEquals(3, page.get("beans_num"));
		List<Map<String, Object>> vips = (List<Map<String, Object>>) fundManagerService.VIPByDetails(user).getData();
		assertEquals(Arrays.asList(newer, older), Arrays.asList(vips.get(0).get("id"), vips.get(1).get("id")));
		assertEquals(2, vips.size());
	}

	@Test
	public void taskPayFreezesThePrincipalAndPaysTheFeeAndCancelTaskGivesBothBack() throws Exception {
		String user = newUser("2", new BigDecimal("100"), 0);
		String task = newId();
		// 100 - 35 = 65 stays in balance with 30 frozen; the cancel brings back 100.00 and 0.00.
		assertEquals("0", taskPay(user, PAY_PWD, "35", "5", "30", task));
		assertAssets(user, "65.00", "30.00");
		assertEquals("0", fundManagerService.cancelTask(user, new BigDecimal("35"), new BigDecimal("5"), new BigDecimal("30"), task, "T1").getCode());
		assertAssets(user, "100.00", "0.00");
		// Running balances are 100 - 30 = 70 and 70 - 5 = 65, then 65 + 30 = 95 and 95 + 5 = 100,
		// all with source "3".
		assertEquals(Arrays.asList("1 3 30.00 70.00", "1 3 5.00 65.00", "0 3 30.00 95.00", "0 3 5.00 100.00"), details(task));
	}

	@Test
	public void taskPayRefusesAWrongPasswordWhatTheBalanceCannotCoverAndMissingOrNegativeValues() throws Exception {
		String user = newUser("2", new BigDecimal("35"), 0);
		String task = newId();
		// With 35 in balance, an amount of 35.01 fails, and so does amt 35 when the fee of 5.01
		// plus the freeze of 30 makes 35.01.
		assertEquals("13001", taskPay(user, PAY_PWD, "35.01", "0", "0", task));
		assertEquals("13001", taskPay(user, PAY_PWD, "35", "5.01", "30", task));
		// An empty password and a negative fee each give 10001, and a wrong password gives 13002.
		assertEquals("10001", taskPay(user, "", "1", "0", "1", task));
		assertEquals("13002", taskPay(user, "x" + PAY_PWD, "1", "0", "1", task));
		assertEquals("10001", taskPay(user, PAY_PWD, "1", "-1", "1", task));
		assertAssets(user, "35.00", "0.00");
		assertEquals(0, details(task).size());
	}

	@Test
	public void aTaskPaymentThatFailsHalfwayWritesNothing() throws Exception {
		String user = newUser("2", new BigDecimal("100"), 0);
		String task = newId();
		// While the assets update is refused, the payment returns 15001 and neither the assets nor
		// any funds detail change.
		try (AutoCloseable refused = refusing("UPDATE", "sys_user_assets", "id", user)) {
			assertEquals("15001", taskPay(user, PAY_PWD, "35", "5", "30", task));
		}
		assertAssets(user, "100.00", "0.00");
		assertEquals(0, details(task).size());
	}

	@Test
	public void findByTaskWithoutAUserVipRowCountsTodaysOrdersUpToSixty() throws Exception {
		String user = newUser("2", BigDecimal.ZERO, 0);
		// Level '3' is reported as "2", and the end date comes back unchanged.
		jdbc.update("UPDATE sys_user_assets SET vip = '3', vip_end_date = '2027-06-30 00:00:00' WHERE id = ?", user);
		// 61 orders today are reported as 60, and taskDate is 1 when there is no jl_user_vip row.
		orders(user, 61, "CURDATE()");
		UserVipVo vo = (UserVipVo) fundManagerService.findByTask(user).getData();
		assertEquals("2", vo.getVipType());
		assertEquals(Timestamp.valueOf("2027-06-30 00:00:00").getTime(), vo.getVipendDate().getTime());
		assertEquals(Integer.valueOf(60), vo.getNewOrder());
		assertEquals(Integer.valueOf(1), vo.getTaskDate());
	}

	@Test
	public void findByTaskWithAUserVipRowAddsTheCompletedOrdersAndCountsTheDays() throws Exception {
		String user = newUser("2", BigDecimal.ZERO, 0);
		// complete_num is 55 and one_num_date is three days ago.
		jdbc.update("INSERT INTO jl_user_vip (id, user_id, complete_num, one_num_date) VALUES (?, ?, 55, NOW() - INTERVAL 3 DAY)", newId(), user);
		orders(user, 3, "NOW()");
		// Only today's three orders are added, 55 + 3 = 58, and the two placed one second before
		// midnight are not. taskDate counts 4 days, and with no VIP set both VIP fields are null.
		orders(user, 2, "CURDATE() - INTERVAL 1 SECOND");
		UserVipVo vo = (UserVipVo) fundManagerService.findByTask(user).getData();
		assertNull(vo.getVipType());
		assertNull(vo.getVipendDate());
		assertEquals(Integer.valueOf(58), vo.getNewOrder());
		assertEquals(Integer.valueOf(4), vo.getTaskDate());
	}
}
