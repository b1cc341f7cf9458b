package com.zenbeto.phoenix.core.container.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Bound from server.container.*, for example server.container.max-threads=200 sets maxThreads to
 * 200. Each field defaults to 0, which the container factory reads as not set.
 */
@ConfigurationProperties(prefix = "server.container")
public class PhoenixEmbeddedServletContainerProperties {

	/**
	 * 最大线程数
	 */
	private int maxThreads;
	/**
	 * 最小空闲线程数 minSpareThreads
	 */
	private int minSpareThreads;

	/**
	 * processorCache of the connector protocol
	 */
	private int processorCache;

	/**
	 * @return the maxThreads
	 */
	public int getMaxThreads() {
		return maxThreads;
	}

	/**
	 * @return the minSpareThreads
	 */
	public int getMinSpareThreads() {
		return minSpareThreads;
	}

	/**
	 * @param maxThreads
	 *            the maxThreads to set
	 */
	public void setMaxThreads(int maxThreads) {
		this.maxThreads = maxThreads;
	}

	/**
	 * @param minSpareThreads
	 *            the minSpareThreads to set
	 */
	public void setMinSpareThreads(int minSpareThreads) {
		this.minSpareThreads = minSpareThreads;
	}

	/**
	 * @return the processorCache
	 */
	public int getProcessorCache() {
		return processorCache;
	}

	/**
	 * @param processorCache
	 *            the processorCache to set
	 */
	public void setProcessorCache(int processorCache) {
		this.processorCache = processorCache;
	}

}
