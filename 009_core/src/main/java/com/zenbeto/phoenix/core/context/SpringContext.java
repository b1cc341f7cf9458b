/*
 * Keeps the Spring application context and environment in static fields, so code outside Spring
 * wiring can fetch beans by type. setApplicationContext must run first. getBean reads the field
 * without a null check and throws NullPointerException before that.
 */
package com.zenbeto.phoenix.core.context;

import org.springframework.context.ApplicationContext;
import org.springframework.core.env.Environment;

/**
 * Static access to what BootApplicationListener copies in while Spring Boot starts.
 */
public class SpringContext {

	private static ApplicationContext applicationContext;

	private static Environment environment;

	public static void setApplicationContext(ApplicationContext context) {
		applicationContext = context;
	}

	public static void setEnvironment(Environment env) {
		environment = env;
	}

	public static <T> T getBean(Class<T> type) {
		return applicationContext.getBean(type);
	}
}
