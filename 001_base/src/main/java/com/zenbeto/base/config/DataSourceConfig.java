/*
 * Sets up a master and a slave connection pool, each with its own MyBatis session factory built
 * the same way. It then registers the mapper interfaces of one package twice, once for each
 * factory. The master beans are primary, so a DataSource or SqlSessionFactory injected without a
 * qualifier is the master one.
 */
package com.zenbeto.base.config;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.mapper.MapperScannerConfigurer;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanNameGenerator;
import org.springframework.boot.autoconfigure.jdbc.DataSourceBuilder;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.util.ClassUtils;

/**
 * 主从数据源：每个mapper接口按master<Mapper>、slave<Mapper>各注册一次，事务在主库上
 */
@Configuration
public class DataSourceConfig {

	private static final String MAPPER_PACKAGE = "com.zenbeto.cmn.dao.mapper";

	/**
	 * The properties under spring.datasource.master are bound onto the pool that DataSourceBuilder
	 * creates here.
	 */
	@Bean
	@Primary
	@ConfigurationProperties(prefix = "spring.datasource.master")
	public DataSource masterDataSource() {
		return DataSourceBuilder.create().build();
	}

	@Bean
	@ConfigurationProperties(prefix = "spring.datasource.slave")
	public DataSource slaveDataSource() {
		return DataSourceBuilder.create().build();
	}

	@Bean
	@Primary
	public SqlSessionFactory masterSqlSessionFactory(@Qualifier("masterDataSource") DataSource dataSource) throws Exception {
		return sqlSessionFactory(dataSource);
	}

	@Bean
	public SqlSessionFactory slaveSqlSessionFactory(@Qualifier("slaveDataSource") DataSource dataSource) throws Exception {
		return sqlSessionFactory(dataSource);
	}

	/**
	 * PageHelper's auto-configuration adds its interceptor to both factories.
	 */
	private SqlSessionFactory sqlSessionFactory(DataSource dataSource) throws Exception {
		SqlSessionFactoryBean factory = new SqlSessionFactoryBean();
		factory.setDataSource(dataSource);
		// classpath*: collects mapper XML from every classpath root, and both factories load the
		// same files.
		factory.setMapperLocations(new PathMatchingResourcePatternResolver().getResources("classpath*:mapper/*.xml"));
		org.apache.ibatis.session.Configuration configuration = new org.apache.ibatis.session.Configuration();
		// Lets a column such as user_name fill a property userName without an explicit result map.
		configuration.setMapUnderscoreToCamelCase(true);
		factory.setConfiguration(configuration);
		return factory.getObject();
	}

	/**
	 * Static because MapperScannerConfigurer is a bean registry post-processor, so Spring can
	 * create it without first creating this configuration class.
	 */
	@Bean
	public static MapperScannerConfigurer masterMapperScanner() {
		return mapperScanner("master");
	}

	@Bean
	public static MapperScannerConfigurer slaveMapperScanner() {
		return mapperScanner("slave");
	}

	private static MapperScannerConfigurer mapperScanner(final String prefix) {
		MapperScannerConfigurer scanner = new MapperScannerConfigurer();
		scanner.setBasePackage(MAPPER_PACKAGE);
		// Given by name because scanning runs before the factories exist; the name must match
		// masterSqlSessionFactory or slaveSqlSessionFactory.
		scanner.setSqlSessionFactoryBeanName(prefix + "SqlSessionFactory");
		scanner.setNameGenerator(new BeanNameGenerator() {
			@Override
			public String generateBeanName(BeanDefinition definition, BeanDefinitionRegistry registry) {
				// Without this, both scanners would give an interface the same bean name; with it,
				// say, UserMapper becomes masterUserMapper and slaveUserMapper.
				return prefix + ClassUtils.getShortName(definition.getBeanClassName());
			}
		});
		return scanner;
	}
}
