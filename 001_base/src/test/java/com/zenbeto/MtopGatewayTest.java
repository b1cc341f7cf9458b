package com.zenbeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.springframework.http.HttpStatus;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;

public class MtopGatewayTest extends JobTestSupport {

	private String post(String api, String data) {
		MultiValueMap<String, String> form = new LinkedMultiValueMap<String, String>();
		form.add("api", api);
		form.add("data", data);
		return new RestTemplate().postForObject("http://127.0.0.1:" + port + "/api/mtop", form, String.class);
	}

	@Test
	public void aServiceIsCalledByBeanMethodAndParameterNames() {
		String type = newId().substring(0, 10);
		JSONObject reply = JSON.parseObject(post("mtop.billNoServiceImpl.getBillNo",
				"{\"dateStr\":\"20261218\",\"busiType\":\"" + type + "\",\"len\":\"3\",\"prefix\":\"G\"}"));
		assertEquals("mtop.billNoServiceImpl.getBillNo", reply.getString("api"));
		assertEquals("G20261218001", reply.getJSONObject("result").getString("data"));
	}

	@Test
	public void anUnknownApiIsNotFound() {
		for (String api : new String[] { "mtop.noSuchBean.getBillNo", "mtop.billNoServiceImpl.noSuchMethod", "mtop.dataSource.getConnection" }) {
			try {
				post(api, "{}");
				throw new AssertionError(api + " was answered");
			} catch (HttpClientErrorException e) {
				assertEquals(HttpStatus.NOT_FOUND, e.getStatusCode());
				assertTrue(e.getResponseBodyAsString().contains(api));
			}
		}
	}
}
