/*
 * Keeps values by string key in a ConcurrentHashMap. put overwrites an earlier value, get returns
 * null when the key is missing, and null keys or values throw NullPointerException.
 */
package com.zenbeto.phoenix.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * 缓存管理：进程内的键值存储
 */
@Component
public class CacheManager {

	private final Map<String, Object> store = new ConcurrentHashMap<String, Object>();

	public void put(String key, Object value) {
		store.put(key, value);
	}

	public Object get(String key) {
		return store.get(key);
	}
}
