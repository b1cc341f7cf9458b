package com.zenbeto;

import com.zenbeto.phoenix.utils.UuidUtil;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.embedded.LocalServerPort;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * The program as it starts (random port, local MariaDB); each test makes its own rows with fresh ids.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class ApplicationTestSupport {

	protected static final String PAY_PWD = "pay-123456";

	@Autowired
	protected JdbcTemplate jdbc;

	@LocalServerPort
	protected int port;

	protected static String newId() {
		return UuidUtil.uuid();
	}

	/**
	 * A stored pay password as the program keeps it: 16 hex digits of salt, then SHA-1(salt bytes + password).
	 */
	protected static String storedPassword(String plain) throws Exception {
		String salt = newId().substring(0, 16);
		MessageDigest digest = MessageDigest.getInstance("SHA-1");
		for (int i = 0; i < 16; i += 2) {
			digest.update((byte) Integer.parseInt(salt.substring(i, i + 2), 16));
		}
		StringBuilder sb = new StringBuilder(salt);
		for (byte b : digest.digest(plain.getBytes(StandardCharsets.UTF_8))) {
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}

	/**
	 * A user (pay password PAY_PWD) with an assets row holding balance and beans; returns the user id.
	 */
	protected String newUser(String userType, BigDecimal balance, int beans) throws Exception {
		String id = newId();
		jdbc.update("INSERT INTO sys_user (id, user_code, user_name, mobile, pay_pwd, qq, user_type, agent_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
				id, id.substring(0, 8), "user " + id.substring(0, 6), "138" + id.substring(0, 8), storedPassword(PAY_PWD), "10001", userType, "agent-" + id.substring(0, 6));
		jdbc.update("INSERT INTO sys_user_assets (id, agent_id, balance, beans_num) VALUES (?, ?, ?, ?)", id, "agent-" + id.substring(0, 6), balance, beans);
		return id;
	}

	/**
	 * Until closed, the database refuses each write ("INSERT" or "UPDATE") to table whose column is value, as a failing
	 * database would.
	 */
	protected AutoCloseable refusing(String write, String table, String column, String value) {
		String trigger = "refuse_" + newId();
		jdbc.execute("CREATE TRIGGER " + trigger + " BEFORE " + write + " ON " + table + " FOR EACH ROW IF NEW." + column + " = '" + value
				+ "' THEN SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'refused'; END IF");
		return () -> jdbc.execute("DROP TRIGGER " + trigger);
	}
}
