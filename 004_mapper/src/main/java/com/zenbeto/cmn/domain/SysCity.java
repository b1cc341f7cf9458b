/*
 * Holds one city row: an id, a name and the id of its province, which links it to SysProvince.id.
 * The getters and setters only read or assign fields.
 */
package com.zenbeto.cmn.domain;

/**
 * 城市
 */
public class SysCity {

    private String id;
    /** 名称 */
    private String name;
    /** 所属省份id */
    private String provinceId;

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

    public String getProvinceId() {
        return provinceId;
    }

    /**
     * Stores the province id as a String with no check that such a province exists.
     */
    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
}
