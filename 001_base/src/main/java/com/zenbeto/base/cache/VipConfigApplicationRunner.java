/*
 * Runs at startup, queries the VIP configuration rows with an empty filter map and caches only the
 * first row, serialized as JSON, under jlVipConfig.
 */
package com.zenbeto.base.cache;

import com.alibaba.fastjson.JSON;
import com.zenbeto.base.dao.JlVipConfigDao;
import com.zenbeto.cmn.domain.JlVipConfig;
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
public class VipConfigApplicationRunner implements ApplicationRunner {

	@Resource
	private CacheManager cacheManager;

	@Resource
	private JlVipConfigDao configDao;

	@Override
	public void run(ApplicationArguments arg) throws Exception {

		//启动缓存
		Map<String, Object> par = new HashMap<String, Object>();
		List<JlVipConfig> list = configDao.queryJlVipConfigList(par);

		// Any rows after the first are ignored. An empty result makes get(0) throw
		// IndexOutOfBoundsException, which propagates out of run.
		JlVipConfig config = list.get(0);
		cacheManager.put("jlVipConfig", JSON.toJSONString(config));
	}

}
