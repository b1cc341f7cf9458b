/*
 * Holds one area row: an id, a name and the id of the city it belongs to, which links it to
 * SysCity.id. The getters and setters only read or assign fields.
 */
package com.zenbeto.cmn.domain;

/**
 * 地区
 */
public class SysAreas {

    private String id;
    /** 名称 */
    private String name;
    /** 所属城市id */
    private String cityId;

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

    public String getCityId() {
        return cityId;
    }

    /**
     * Stores the parent city id as a String with no check that such a city exists.
     */
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
