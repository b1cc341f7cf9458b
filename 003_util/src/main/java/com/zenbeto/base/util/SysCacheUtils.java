/*
 * Gets the CacheManager bean through SpringContext on every call and reads what is stored there
 * under "sysDict" and "jlVipConfig", so the Spring context must be running.
 */
package com.zenbeto.base.util;

import com.alibaba.fastjson.JSON;
import com.zenbeto.base.vo.SysDictCache;
import com.zenbeto.cmn.domain.JlVipConfig;
import com.zenbeto.cmn.domain.SysDict;
import com.zenbeto.phoenix.cache.CacheManager;
import com.zenbeto.phoenix.core.context.SpringContext;

import java.util.List;

import org.springframework.beans.BeanWrapperImpl;

/**
 * 读取启动时缓存的系统数据
 */
public class SysCacheUtils {

	private static CacheManager cacheManager() {
		return SpringContext.getBean(CacheManager.class);
	}

	/**
	 * 某类型的字典列表，无此类型时为null
	 */
	public static List<SysDict> getDictList(String type) {
		SysDictCache cache = (SysDictCache) cacheManager().get("sysDict");
		return cache.getMap().get(type);
	}

	/**
	 * 某类型中字段field（如value、extr）等于value的字典项，无匹配时为null
	 */
	public static SysDict getDict(String type, String field, String value) {
		List<SysDict> list = getDictList(type);
		if (list != null) {
			for (SysDict dict : list) {
				// BeanWrapperImpl reads the property named by field through its getter. value must
				// not be null because equals is called on it, and the first match in list order
				// wins.
				if (value.equals(new BeanWrapperImpl(dict).getPropertyValue(field))) {
					return dict;
				}
			}
		}
		return null;
	}

	/**
	 * vip会员配置
	 */
	public static JlVipConfig getJlVipConfig() {
		// The entry is stored as a JSON string, and each call parses it into a new JlVipConfig.
		return JSON.parseObject((String) cacheManager().get("jlVipConfig"), JlVipConfig.class);
	}
}
