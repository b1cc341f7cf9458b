/*
 * Publishes the given log home and location as JVM-wide system properties, visible to later
 * property lookups in the process.
 */
package com.zenbeto.phoenix.log.utils;

import java.util.Properties;

/**
 * 日志属性设置器
 */
public class LogPropertiesSetter {

    /**
     * 设置日志系统属性
     */
    public static void setSystemProps(
            final String logHome, final String logLocation) {
        final Properties props = System.getProperties();
        // Properties extends Hashtable, so a null logHome or logLocation throws
        // NullPointerException here.
        props.put("log.home", logHome);
        props.put("log.location", logLocation);
        System.setProperties(props);
    }
}
