/*
 * Looks up one Taobao account by posting it to a URL taken from the Spring environment, and copies
 * the JSON answer field by field into a SysUserTaobao.
 */
package com.zenbeto.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenbeto.base.service.BusToolService;
import com.zenbeto.base.util.HttpClientHelper;
import com.zenbeto.cmn.domain.SysUserTaobao;
import com.zenbeto.funds.domain.utils.Constant;
import com.zenbeto.phoenix.utils.DateHelper;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class BusToolServiceImpl implements BusToolService {

	@Resource
	private Environment environment;

	/**
	 * 应答按Constant中的中文字段名读取；应答中没有帐号时taobaoBindStatus为false，
	 * 请求或解析失败时保持null
	 */
	@Override
	public SysUserTaobao getTaobaoAccountInfo(String account) {
		SysUserTaobao taobao = new SysUserTaobao();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", account);
		try {
			// 淘宝账号查询服务地址，调用时读取（可引用local.server.port）
			String url = environment.getProperty("taobao.account.url");
			JSONObject json = JSON.parseObject(HttpClientHelper.sendPost(url, params));
			taobao.setAccount(json.getString(Constant.ACCOUNT));
			// Account and bind status are set before the remaining fields, so a failure further
			// down still leaves them filled.
			taobao.setTaobaoBindStatus(taobao.getAccount() != null);
			taobao.setTaobaoGrade(json.getString(Constant.TAOBAO_GRADE));
			taobao.setPraiseRate(json.getString(Constant.PRAISE_RATE));
			taobao.setGender(json.getString(Constant.GENDER));
			taobao.setSecurityLevel(json.getString(Constant.SECURITY_LEVEL));
			String createDate = json.getString(Constant.TAOBAO_CREATE_DATE);
			// An unparsable date throws into the catch; every earlier field has been set by then.
			if (createDate != null) {
				taobao.setTaobaoCreateDate(DateHelper.parseDate(createDate, "yyyy-MM-dd"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return taobao;
	}
}
