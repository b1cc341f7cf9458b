/*
 * Holds one province row, just an id and a name, with plain getters and setters.
 */
package com.zenbeto.cmn.domain;

/**
 * 省份
 */
public class SysProvince {

    private String id;
    /** 名称 */
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
