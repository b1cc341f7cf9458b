/*
 * Runs at startup with order value 5, fetching the full bank list and caching it as a single JSON
 * array string under the key sysBank. Nothing is grouped or filtered, so the cached text mirrors
 * the DAO result in its returned order.
 */
package com.zenbeto.base.cache;

import com.alibaba.fastjson.JSON;
import com.zenbeto.base.dao.SysBankDao;
import com.zenbeto.cmn.domain.SysBank;
import com.zenbeto.phoenix.cache.CacheManager;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(5)
public class SysBankAppRunner implements ApplicationRunner {
	
	@Resource
	private CacheManager cacheManager;

	@Resource
	private SysBankDao sysBankDao;
	 
	@Override
	public void run(ApplicationArguments arg) throws Exception {
		
		List<SysBank> list = sysBankDao.getSysBankList();
		cacheManager.put("sysBank", JSON.toJSONString(list)); 
	}

}
