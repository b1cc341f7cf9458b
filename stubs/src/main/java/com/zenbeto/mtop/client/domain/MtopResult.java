package com.zenbeto.mtop.client.domain;

/**
 * Stand-in for the mtop client's result type, which this program does not hold: a code, a message
 * and the payload, as the gateway hands them to the caller. Code "0" is success; any other code
 * comes with the message that explains it.
 */
public class MtopResult {

	private static final String SUCCESS_CODE = "0";

	public static final MtopResult SUCCESS = new MtopResult(SUCCESS_CODE, "success", null);

	private final String code;

	private final String msg;

	private final Object data;

	private MtopResult(String code, String msg, Object data) {
		this.code = code;
		this.msg = msg;
		this.data = data;
	}

	public static MtopResult of(Object data) {
		return new MtopResult(SUCCESS_CODE, "success", data);
	}

	public static MtopResult of(String msg, String code) {
		return new MtopResult(code, msg, null);
	}

	public static MtopResult success() {
		return SUCCESS;
	}

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public Object getData() {
		return data;
	}
}
