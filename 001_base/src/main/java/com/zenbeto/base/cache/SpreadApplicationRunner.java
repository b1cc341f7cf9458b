/*
 * Runs once at startup and loads every spread-config row through the DAO. It stores the whole list
 * as one JSON string under the cache key jlSpreadConfig, so readers must parse the text back.
 */
package com.zenbeto.base.cache;

import com.alibaba.fastjson.JSON;
import com.zenbeto.base.dao.JlSpreadConfigDao;
import com.zenbeto.phoenix.cache.CacheManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component  
@Order(1)
public class SpreadApplicationRunner implements ApplicationRunner {

	@Resource
	private CacheManager cacheManager;

	@Resource(name = "jlSpreadConfigDao")
	private JlSpreadConfigDao spreadConfigDao;

	@Override
	public void run(ApplicationArguments arg) throws Exception {
		// The parameter map is passed empty, so the query gets no filter criteria.
		Map<String, Object> par = new HashMap<String, Object>();
		List<Map<String, Object>> list = spreadConfigDao.getSpreadConfigList(par);
		cacheManager.put("jlSpreadConfig", JSON.toJSONString(list));
	}

}
