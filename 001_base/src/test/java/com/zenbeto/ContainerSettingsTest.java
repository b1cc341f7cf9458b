/*
 * Starts the program on a random port with three server.container settings given unusual values.
 * It then checks that the embedded Tomcat connector's protocol handler reports exactly those
 * values, which shows the settings reach Tomcat.
 */
package com.zenbeto;

import static org.junit.Assert.assertEquals;

import org.apache.coyote.AbstractProtocol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.embedded.EmbeddedWebApplicationContext;
import org.springframework.boot.context.embedded.tomcat.TomcatEmbeddedServletContainer;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
		"server.container.max-threads=57", "server.container.min-spare-threads=7", "server.container.processor-cache=77" })
public class ContainerSettingsTest {

	@Autowired
	private EmbeddedWebApplicationContext context;

	@Test
	public void serverContainerSettingsReachTheProtocol() {
		// These casts walk from the context to Tomcat's protocol handler; they throw
		// ClassCastException if the container or protocol is not Tomcat's.
		AbstractProtocol<?> protocol = (AbstractProtocol<?>) ((TomcatEmbeddedServletContainer) context.getEmbeddedServletContainer())
				.getTomcat().getConnector().getProtocolHandler();
		assertEquals(57, protocol.getMaxThreads());
		assertEquals(7, protocol.getMinSpareThreads());
		assertEquals(77, protocol.getProcessorCache());
	}
}
