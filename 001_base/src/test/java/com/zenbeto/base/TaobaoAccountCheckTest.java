/*
 * Calls the running program's /testTaoAcc endpoint over HTTP for bind rows made here, then checks
 * what it wrote: bind status, the user's gender and a sys_user_taobao row. The account name
 * selects the lookup outcome: a passing account, a low grade or an unknown account. Only binds
 * dated in a range are checked; the range includes 2019-01-01 00:00:00 and 2019-06-30 23:00:00 and
 * excludes 2018-12-31 23:59:59 and 2019-07-01 00:00:00. A lookup that cannot be reached gives
 * status 4.
 */
package com.zenbeto.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zenbeto.ApplicationTestSupport;

import java.net.ServerSocket;
import java.util.Map;

import org.junit.Test;
import org.springframework.web.client.RestTemplate;

public class TaobaoAccountCheckTest extends ApplicationTestSupport {

	/** A user bound to account at the given time; returns the user id. */
	private String bind(String account, String createDate) {
		String userId = newId();
		// The user gets only an id and a name, so gender stays NULL until the check fills it.
		jdbc.update("INSERT INTO sys_user (id, user_name) VALUES (?, 'taobao check')", userId);
		jdbc.update("INSERT INTO sys_user_bind (id, user_id, account, create_date) VALUES (?, ?, ?, ?)", newId(), userId, account, createDate);
		return userId;
	}

	private String checkAccounts() {
		// A plain GET to this test's program on its random port.
		return new RestTemplate().getForObject("http://127.0.0.1:" + port + "/testTaoAcc", String.class);
	}

	/** The status of the user's single bind, and the user's gender. */
	private Map<String, Object> bindAndUser(String userId) {
		// queryForMap needs exactly one matching row, so this helper does not suit the user called
		// passes, who has two binds.
		return jdbc.queryForMap("SELECT b.status, u.gender FROM sys_user_bind b JOIN sys_user u ON u.id = b.user_id WHERE b.user_id = ?", userId);
	}

	@Test
	public void boundAccountsAreCheckedAndTheirResultsWritten() throws Exception {
		String passes = bind("tb_trusted_buyer", "2019-02-01 10:00:00");
		String lowGrade = bind("tb_low_grade", "2019-06-30 23:00:00");
		// A random account name that the lookup does not know.
		String unknown = bind("tb_" + newId().substring(0, 12), "2019-01-01 00:00:00");
		String outside = bind("tb_trusted_buyer", "2019-07-01 00:00:00");
		// the same user and account bound again outside the range
		jdbc.update("INSERT INTO sys_user_bind (id, user_id, account, create_date) VALUES (?, ?, 'tb_trusted_buyer', '2018-12-31 23:59:59')", newId(), passes);

		// The endpoint answers success with null data, whatever the outcome for each bind.
		assertEquals("{\"code\":\"0\",\"msg\":\"success\",\"data\":null}", checkAccounts());

		assertEquals("1", jdbc.queryForObject("SELECT status FROM sys_user_bind WHERE user_id = ? AND create_date > '2019-01-01'", String.class, passes));
		// The earlier bind of the same account is outside the range and keeps a NULL status.
		assertNull(jdbc.queryForObject("SELECT status FROM sys_user_bind WHERE user_id = ? AND create_date < '2019-01-01'", String.class, passes));
		assertEquals("男", jdbc.queryForObject("SELECT gender FROM sys_user WHERE id = ?", String.class, passes));
		Map<String, Object> saved = jdbc.queryForMap("SELECT account, status, taobao_grade, security_level, create_by FROM sys_user_taobao WHERE user_id = ?", passes);
		assertEquals("tb_trusted_buyer", saved.get("account"));
		assertEquals("1", saved.get("status"));
		assertEquals("12", saved.get("taobao_grade"));
		assertEquals("system", saved.get("create_by"));

		assertEquals("2", bindAndUser(lowGrade).get("status"));
		assertEquals("女", bindAndUser(lowGrade).get("gender"));
		assertEquals("2", jdbc.queryForObject("SELECT status FROM sys_user_taobao WHERE user_id = ?", String.class, lowGrade));

		assertEquals("3", bindAndUser(unknown).get("status"));
		assertNull(bindAndUser(unknown).get("gender"));
		// An unknown account writes status 3 but no sys_user_taobao row.
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM sys_user_taobao WHERE user_id = ?", Integer.class, unknown).intValue());

		assertNull(bindAndUser(outside).get("status"));

		// the lookup answers nothing: the setting points at a port nobody listens on
		ServerSocket socket = new ServerSocket(0);
		String silent = "http://127.0.0.1:" + socket.getLocalPort() + "/lookup";
		// The socket is closed before use, so connecting to that port is refused.
		socket.close();
		String noAnswer = bind("tb_trusted_buyer", "2019-03-15 08:00:00");
		// Takes effect because the service reads the URL from the Environment on every call; it is
		// cleared in finally so later tests get the default again.
		System.setProperty("taobao.account.url", silent);
		try {
			checkAccounts();
		} finally {
			System.clearProperty("taobao.account.url");
		}
		assertEquals("4", bindAndUser(noAnswer).get("status"));
		assertNull(bindAndUser(noAnswer).get("gender"));
		// A second run still leaves the out-of-range bind untouched.
		assertNull(bindAndUser(outside).get("status"));
	}
}
