/*
 * Runs at startup with order value 6 and splits the region rows by their level string. Level "1"
 * rows go into a flat list cached as JSON under sysPudtOne. Level "2" rows are grouped by parent
 * id into a map cached as JSON under sysPudtTwo. Rows with any other level value are left out of
 * both cache entries.
 */
package com.zenbeto.base.cache;

import com.alibaba.fastjson.JSON;
import com.zenbeto.base.dao.SysPudtDao;
import com.zenbeto.cmn.domain.SysPudt;
import com.zenbeto.phoenix.cache.CacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(6)
public class SysPudtAppRunner implements ApplicationRunner {

	@Resource
	private CacheManager cacheManager;

	@Resource
	private SysPudtDao sysPudtDao;

	@Override
	public void run(ApplicationArguments arg) throws Exception {

		//二级按上级id分组
		Map<String, List<SysPudt>> listB = new HashMap<String, List<SysPudt>>();
		List<SysPudt> list = sysPudtDao.getSysPudtList();
		List<SysPudt> listA = new ArrayList<SysPudt>();

		for (SysPudt sysPudt : list) {
			//一级
			if(sysPudt.getLevel().equals("1")){
				listA.add(sysPudt);
				//二级
			}else if(sysPudt.getLevel().equals("2")){
				String parentId = sysPudt.getParentId();
				// The first child of a parent creates and registers its list, and later children
				// append to the list already in the map; for example, two children of parent X
				// give X→[both], in query order.
				if(listB.containsKey(parentId)){
					List<SysPudt> sysPudts = listB.get(parentId);
					sysPudts.add(sysPudt);
				}else {
					List<SysPudt> sysPudts = new ArrayList<SysPudt>();
					sysPudts.add(sysPudt);
					listB.put(parentId,sysPudts);
				}
			}
		}
		cacheManager.put("sysPudtOne", JSON.toJSONString(listA));
		cacheManager.put("sysPudtTwo", JSON.toJSONString(listB));
	}

}
