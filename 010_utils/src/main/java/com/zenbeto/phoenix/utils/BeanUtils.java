/*
 * Turns a bean's readable properties into a map from property name to value using java.beans
 * introspection.
 */
package com.zenbeto.phoenix.utils;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

public class BeanUtils {

	/**
	 * 将bean的可读属性转为Map，null对象返回空Map
	 */
	public static Map<String, Object> transBean2Map(Object obj) {
		Map<String, Object> map = new HashMap<String, Object>();
		if (obj == null) {
			return map;
		}
		try {
			// Stopping introspection at Object.class leaves out getClass, so no "class" entry
			// appears in the map.
			BeanInfo beanInfo = Introspector.getBeanInfo(obj.getClass(), Object.class);
			for (PropertyDescriptor property : beanInfo.getPropertyDescriptors()) {
				if (property.getReadMethod() != null) {
					map.put(property.getName(), property.getReadMethod().invoke(obj));
				}
			}
		} catch (Exception e) {
			// A failure in introspection or in any getter, including a getter that throws, is
			// rethrown as IllegalStateException naming the bean's class.
			throw new IllegalStateException("transBean2Map failed for " + obj.getClass(), e);
		}
		return map;
	}
}
