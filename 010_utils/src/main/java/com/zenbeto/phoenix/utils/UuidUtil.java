/*
 * Returns a random UUID as 32 hex characters, with the dashes removed.
 */
package com.zenbeto.phoenix.utils;

import java.util.UUID;

public class UuidUtil {

	/**
	 * 32位无横线的随机UUID
	 */
	public static String uuid() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
