/*
 * Copies the environment and the application context from Spring Boot startup events into static
 * setters on SpringContext. supportsEventType and supportsSourceType limit delivery to the two
 * listed event types, raised by SpringApplication or ApplicationContext sources.
 * onApplicationEvent then picks the setter by event type.
 */
package com.zenbeto.phoenix.core.context;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.context.event.ApplicationEnvironmentPreparedEvent;
import org.springframework.boot.context.event.ApplicationPreparedEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.event.SmartApplicationListener;
import org.springframework.core.Ordered;

public class BootApplicationListener implements SmartApplicationListener {

	/**
	 * A high precedence lets this listener run ahead of listeners with a larger order value.
	 */
	private int order=Ordered.HIGHEST_PRECEDENCE + 10;

	private static Class<?>[] EVENT_TYPES = { ApplicationPreparedEvent.class,
			ApplicationEnvironmentPreparedEvent.class };

	private static Class<?>[] SOURCE_TYPES = { SpringApplication.class,
			ApplicationContext.class };

	/**
	 * Create a new {@link BootApplicationListener} instance.
	 */
	public BootApplicationListener() {
	}

	@Override
	public void onApplicationEvent(ApplicationEvent event) {
		// Each event type maps to one SpringContext setter, and any other event is ignored.
		if (event instanceof ApplicationPreparedEvent) {
			SpringContext
					.setApplicationContext(((ApplicationPreparedEvent) event)
							.getApplicationContext());
		} else if (event instanceof ApplicationEnvironmentPreparedEvent) {
			SpringContext
					.setEnvironment(((ApplicationEnvironmentPreparedEvent) event)
							.getEnvironment());
		}
	}

	public int getOrder() {
		return this.order;
	}

	public boolean supportsEventType(Class<? extends ApplicationEvent> eventType) {
		return isAssignableFrom(eventType, EVENT_TYPES);
	}

	public boolean supportsSourceType(Class<?> sourceType) {
		return isAssignableFrom(sourceType, SOURCE_TYPES);
	}

	/**
	 * Returns true as soon as one listed type is the same as type or a supertype of it, so
	 * subclasses of the listed events also match. An empty list returns false.
	 */
	private boolean isAssignableFrom(Class<?> type,
			Class<?>... supportedTypes) {
		for (Class<?> supportedType : supportedTypes) {
			if (supportedType.isAssignableFrom(type)) {
				return true;
			}
		}
		return false;
	}

}
