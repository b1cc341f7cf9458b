/*
 * Holds one data-dictionary entry: a type that groups entries, a label, a value, an extra value
 * and a sort order. The getters and setters only read or assign fields, so no uniqueness of type
 * and value is enforced here.
 */
package com.zenbeto.cmn.domain;

/**
 * 数据字典
 */
public class SysDict {

    private String id;
    /** 类型 */
    private String type;
    /** 标签 */
    private String label;
    /** 值 */
    private String value;
    /** 扩展值 */
    private String extr;
    /** 排序 */
    private Integer sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExtr() {
        return extr;
    }

    public void setExtr(String extr) {
        this.extr = extr;
    }

    public Integer getSort() {
        return sort;
    }

    /**
     * The sort order is an Integer that may be null. Sorting entries by it needs a rule for null,
     * or unboxing throws a NullPointerException.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
