/*
 * Charge-rule configuration bean that holds only a string id and its accessors.
 */
package com.zenbeto.cmn.domain;

/**
 * 扣费规则配置
 */
public class JlChargeConfig {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
