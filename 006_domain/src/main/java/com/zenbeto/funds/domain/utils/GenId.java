/*
 * Returns a random UUID string with its four hyphens removed, leaving 32 hex characters.
 */
package com.zenbeto.funds.domain.utils;

import java.util.UUID;

public class GenId {
    public static String getId() {
        String orgId = UUID.randomUUID().toString();
        orgId = orgId.replace("-", "");
        return orgId;
    }
}
