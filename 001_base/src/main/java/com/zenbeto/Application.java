/*
 * Starts the Spring Boot program after handing LogPropertiesSetter the log.home and log.location
 * system properties, which default to logs and base.
 */
package com.zenbeto;

import com.zenbeto.phoenix.log.utils.LogPropertiesSetter;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class Application {

	public static void main(String[] args) {
		LogPropertiesSetter.setSystemProps(System.getProperty("log.home", "logs"), System.getProperty("log.location", "base"));
		SpringApplication.run(Application.class, args);
	}
}
