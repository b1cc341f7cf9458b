/*
 * Customises the embedded Tomcat connector with thread and processor-cache limits read from
 * properties bound under "server.container". The connector first gets Spring Boot's usual setup,
 * and then each configured limit is applied to the protocol handler.
 */
package com.zenbeto.phoenix.core.container.config;

import org.apache.catalina.connector.Connector;
import org.apache.coyote.AbstractProtocol;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.embedded.tomcat.TomcatEmbeddedServletContainerFactory;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties({ PhoenixEmbeddedServletContainerProperties.class })
public class PhoenixEmbeddedServletContainerFactory extends
		TomcatEmbeddedServletContainerFactory {

	@Autowired
	PhoenixEmbeddedServletContainerProperties phoenixEmbeddedServletContainerProperties;

	@Override
	protected void customizeConnector(Connector connector) {
		// The base setup runs first, so the values set below override whatever it applied.
		super.customizeConnector(connector);
		// Assumes the connector's protocol handler is an AbstractProtocol; any other handler type
		// fails this cast with a ClassCastException.
		AbstractProtocol<?> protocol = (AbstractProtocol) connector
				.getProtocolHandler();
		// An unset int property stays 0, so only a positive value is applied; maxThreads=0 or -5
		// leaves Tomcat's own default in place.
		if (phoenixEmbeddedServletContainerProperties.getMaxThreads() > 0)
			protocol.setMaxThreads(phoenixEmbeddedServletContainerProperties
					.getMaxThreads());
		if (phoenixEmbeddedServletContainerProperties.getMinSpareThreads() > 0)
			protocol.setMinSpareThreads(phoenixEmbeddedServletContainerProperties
					.getMinSpareThreads());
		if (phoenixEmbeddedServletContainerProperties.getProcessorCache() > 0)
			protocol.setProcessorCache(phoenixEmbeddedServletContainerProperties
					.getProcessorCache());
	}
}
