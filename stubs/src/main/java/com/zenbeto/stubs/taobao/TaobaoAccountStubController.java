package com.zenbeto.stubs.taobao;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.springframework.util.StreamUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the outside Taobao account lookup service. It answers POST /stubs/taobao/account
 * (form field account) from the accounts in taobao-accounts.json: the account's record, keyed as
 * the outside service names its fields, or {} for an account it does not hold.
 */
@RestController
public class TaobaoAccountStubController {

	private final JSONObject accounts;

	public TaobaoAccountStubController() throws IOException {
		InputStream in = getClass().getResourceAsStream("/taobao-accounts.json");
		try {
			accounts = JSON.parseObject(StreamUtils.copyToString(in, StandardCharsets.UTF_8));
		} finally {
			in.close();
		}
	}

	@RequestMapping(value = "/stubs/taobao/account", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
	public String account(@RequestParam("account") String account) {
		JSONObject record = accounts.getJSONObject(account);
		return record == null ? "{}" : record.toJSONString();
	}
}
