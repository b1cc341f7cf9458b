/*
 * Creates the schema and inserts provinces, cities, areas and dictionary rows, all tagged with a
 * random prefix. It then starts the program through its main method and checks the caches that the
 * startup runners filled. Because the database persists between runs, the checks look for this
 * run's rows instead of comparing whole lists.
 */
package com.zenbeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenbeto.base.util.SysCacheUtils;
import com.zenbeto.phoenix.cache.CacheManager;
import com.zenbeto.phoenix.core.context.SpringContext;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * Starts the program through its main class on rows inserted before the start, as the runners read them then.
 * The program is left running: SpringContext, which the listener fills, holds it for the rest of this JVM.
 */
public class StartupTest {

	/**
	 * Eight characters of a fresh uuid, prepended to every id inserted here, so rows from earlier
	 * runs never collide with these.
	 */
	private static final String P = UuidUtil.uuid().substring(0, 8);

	@BeforeClass
	public static void insertRowsThenStart() throws Exception {
		// The final true keeps the single connection open across the calls below; destroy closes
		// it before the program starts.
		SingleConnectionDataSource dataSource = new SingleConnectionDataSource(
				"jdbc:mariadb://127.0.0.1:3306/zenbeto?createDatabaseIfNotExist=true", "root", "", true);
		ResourceDatabasePopulator schema = new ResourceDatabasePopulator(new ClassPathResource("schema.sql"));
		// Statements in schema.sql are split on $$ instead of ;, so a statement whose body holds
		// semicolons stays whole.
		schema.setSeparator("$$");
		schema.execute(dataSource);
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("INSERT INTO sys_province (id, name) VALUES (?, 'P one'), (?, 'P two')", P + "p1", P + "p2");
		// Both cities belong to province p1, so p2 ends up with no city.
		jdbc.update("INSERT INTO sys_city (id, name, province_id) VALUES (?, 'C one', ?), (?, 'C two', ?)", P + "c1", P + "p1", P + "c2", P + "p1");
		// Level-one areas A and B; A has level-two children A1 and A2, and B has none.
		jdbc.update("INSERT INTO sys_pudt (id, name, level, parent_id) VALUES (?, 'A', '1', NULL), (?, 'B', '1', NULL), (?, 'A1', '2', ?), (?, 'A2', '2', ?)",
				P + "a", P + "b", P + "a1", P + "a", P + "a2", P + "a");
		// type1 has two rows, with extr x and y; type2 has one row, also with extr x. The lookup
		// of extr x must therefore filter by type as well.
		jdbc.update("INSERT INTO sys_dict (id, type, label, value, extr, sort) VALUES (?, ?, 'one', '10', 'x', 1), (?, ?, 'two', '20', 'y', 2), (?, ?, 'other', '30', 'x', 1)",
				P + "d1", P + "type1", P + "d2", P + "type1", P + "d3", P + "type2");
		dataSource.destroy();
		// Port 0 lets the system choose a free port, so this instance does not clash with the
		// random-port contexts of other tests.
		Application.main(new String[] { "--server.port=0" });
	}

	@Test
	public void runnersCacheTheRowsTheyRead() {
		CacheManager cacheManager = SpringContext.getBean(CacheManager.class);
		// Each cache entry is a JSON string and is parsed here.
		List<String> provinces = ids(JSON.parseArray((String) cacheManager.get("sysProvince")));
		assertTrue(provinces.contains(P + "p1") && provinces.contains(P + "p2"));

		JSONObject cities = JSON.parseObject((String) cacheManager.get("sysCity"));
		assertEquals(2, cities.getJSONArray(P + "p1").size());
		// Cities are grouped under their province id, and a province without cities gets no key.
		assertFalse(cities.containsKey(P + "p2"));

		List<String> levelOne = ids(JSON.parseArray((String) cacheManager.get("sysPudtOne")));
		assertTrue(levelOne.contains(P + "a") && levelOne.contains(P + "b") && !levelOne.contains(P + "a1"));
		// Level-two areas are grouped under their parent id.
		assertEquals(2, JSON.parseObject((String) cacheManager.get("sysPudtTwo")).getJSONArray(P + "a").size());
		// expanded: A gives its two level-2 areas, B (no level 2) gives itself
		List<String> all = ids(JSON.parseArray((String) cacheManager.get("sysPudtAll")));
		assertTrue(all.contains(P + "a1") && all.contains(P + "a2") && all.contains(P + "b"));
		assertFalse(all.contains(P + "a"));

		assertEquals(2, SysCacheUtils.getDictList(P + "type1").size());
		assertEquals("20", SysCacheUtils.getDict(P + "type1", "extr", "y").getValue());
		assertEquals("other", SysCacheUtils.getDict(P + "type2", "extr", "x").getLabel());
		// Expects a VIP config with id 1, which this class does not insert.
		assertEquals("1", SysCacheUtils.getJlVipConfig().getId());
	}

	@Test
	public void logPropertiesAreSetBeforeTheRun() {
		assertEquals("logs", System.getProperty("log.home"));
		assertEquals("base", System.getProperty("log.location"));
		// The log file under the default home and location must have been written to.
		assertTrue(new File("logs/base.log").length() > 0);
	}

	/**
	 * Collects the id of each element, in order.
	 */
	private static List<String> ids(JSONArray rows) {
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < rows.size(); i++) {
			ids.add(rows.getJSONObject(i).getString("id"));
		}
		return ids;
	}
}
