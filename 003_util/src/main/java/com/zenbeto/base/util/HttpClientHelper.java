/*
 * Posts a map as an application/x-www-form-urlencoded body over HttpURLConnection and returns the
 * response body decoded as UTF-8.
 */
package com.zenbeto.base.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Map;

import org.springframework.util.StreamUtils;

/**
 * HTTP请求
 */
public class HttpClientHelper {

	private static final String CHARSET = "UTF-8";

	/**
	 * 以表单提交params，返回应答内容；连接失败或应答状态非2xx时抛IOException
	 */
	public static String sendPost(String url, Map<String, Object> params) throws IOException {
		// Each key and value is URL-encoded in UTF-8, and the pairs are joined with '&' in map
		// iteration order. For example, {a=1, b=x y} gives a=1&b=x+y. A null value is sent as the
		// text null.
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(entry.getKey(), CHARSET)).append('=')
					.append(URLEncoder.encode(String.valueOf(entry.getValue()), CHARSET));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			// Connecting is allowed 5 seconds and each read 10 seconds; exceeding either throws an
			// IOException.
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(10000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=" + CHARSET);
			OutputStream out = conn.getOutputStream();
			out.write(form.toString().getBytes(CHARSET));
			out.close();
			InputStream in = conn.getInputStream();
			try {
				return StreamUtils.copyToString(in, Charset.forName(CHARSET));
			} finally {
				in.close();
			}
		} finally {
			conn.disconnect();
		}
	}
}
