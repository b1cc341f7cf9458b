/*
 * Runs at startup with order value 7 and flattens the list from findSysPudtListAll into one result
 * list. An entry with sub-entries contributes those sub-entries in its place, and an entry with
 * none contributes itself. The result is cached as JSON under sysPudtAll.
 */
package com.zenbeto.base.cache;

import com.alibaba.fastjson.JSON;
import com.zenbeto.base.dao.SysPudtDao;
import com.zenbeto.cmn.domain.SysPudt;
import com.zenbeto.phoenix.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 缓存展开后的全部地区：有下级的取下级，否则取自身
 */
@Component
@Order(7)
public class SysPudtAllAppRunner implements ApplicationRunner {
	@Resource
	private CacheManager cacheManager;

	@Resource
	private SysPudtDao sysPudtDao;
	 
	@Override
	public void run(ApplicationArguments arg) throws Exception {
		List<SysPudt> listArg = sysPudtDao.findSysPudtListAll();
		List<SysPudt> listResult = new ArrayList<SysPudt>();
		for(SysPudt sysPudt : listArg){
			List<SysPudt> sysPudtList = sysPudt.getSysPudts();

			// Only one level is expanded. For example, an entry with three children adds those
			// three and not itself, and an entry with an empty child list adds itself, so the
			// result size is the sum of these counts.
			if(sysPudtList.size() > 0){ //省有市
				listResult.addAll(sysPudtList);
			}else {
				listResult.add(sysPudt);
			}
		}
		cacheManager.put("sysPudtAll", JSON.toJSONString(listResult));
	}

}
