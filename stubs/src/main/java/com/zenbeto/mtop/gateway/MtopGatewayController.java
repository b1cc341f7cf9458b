package com.zenbeto.mtop.gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.core.DefaultParameterNameDiscoverer;
import org.springframework.core.ParameterNameDiscoverer;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the mtop gateway, a host this program does not hold. It serves POST /api/mtop on the
 * program's own port: the form field api names a service bean and one of its public methods as
 * mtop.&lt;bean name&gt;.&lt;method name&gt;, and data is a JSON object whose keys are the method's
 * parameter names, each value converted to the parameter's type. The reply is
 * {"api": ..., "result": &lt;what the method returned&gt;}; an unknown bean or method gets HTTP 404.
 */
@RestController
public class MtopGatewayController {

	private final ParameterNameDiscoverer parameterNameDiscoverer = new DefaultParameterNameDiscoverer();

	@Autowired
	private ApplicationContext applicationContext;

	@RequestMapping(value = "/api/mtop", method = RequestMethod.POST)
	public ResponseEntity<Map<String, Object>> call(@RequestParam("api") String api,
			@RequestParam(value = "data", required = false) String data) throws Throwable {
		Map<String, Object> reply = new LinkedHashMap<String, Object>();
		reply.put("api", api);
		String[] parts = api.split("\\.");
		Object bean = null;
		Method method = null;
		if (parts.length == 3 && "mtop".equals(parts[0]) && applicationContext.containsBean(parts[1])
				&& applicationContext.findAnnotationOnBean(parts[1], Service.class) != null) {
			bean = applicationContext.getBean(parts[1]);
			method = findMethod(AopUtils.getTargetClass(bean), parts[2]);
		}
		if (method == null) {
			reply.put("error", "unknown api: " + api);
			return new ResponseEntity<Map<String, Object>>(reply, HttpStatus.NOT_FOUND);
		}
		JSONObject values = data == null || data.isEmpty() ? new JSONObject() : JSON.parseObject(data);
		String[] names = parameterNameDiscoverer.getParameterNames(method);
		Type[] types = method.getGenericParameterTypes();
		Object[] args = new Object[types.length];
		for (int i = 0; i < args.length; i++) {
			args[i] = values.getObject(names[i], types[i]);
		}
		try {
			reply.put("result", method.invoke(bean, args));
		} catch (InvocationTargetException e) {
			throw e.getTargetException();
		}
		return new ResponseEntity<Map<String, Object>>(reply, HttpStatus.OK);
	}

	private Method findMethod(Class<?> type, String name) {
		for (Method method : type.getMethods()) {
			if (method.getName().equals(name) && method.getDeclaringClass() != Object.class) {
				return method;
			}
		}
		return null;
	}
}
