/*
 * Models a two-level category tree. Each node has an id, name, level and parent id, and can carry
 * its child nodes in sysPudts. The setters only assign, so nothing here builds the tree or checks
 * that a child's parentId matches its parent's id.
 */
package com.zenbeto.cmn.domain;

import java.util.List;

/**
 * 两级分类：一级（level 1）及其二级（level 2，parentId为上级id）
 */
public class SysPudt {

    private String id;
    /** 名称 */
    private String name;
    /** 级别 */
    private String level;
    /** 上级id */
    private String parentId;
    /** 下级列表 */
    private List<SysPudt> sysPudts;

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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Returns the child list itself, not a copy, so adding to it changes this node. It is null
     * until setSysPudts is called.
     */
    public List<SysPudt> getSysPudts() {
        return sysPudts;
    }

    /**
     * Stores the passed list reference. Later changes the caller makes to that list show up as
     * this node's children.
     */
    public void setSysPudts(List<SysPudt> sysPudts) {
        this.sysPudts = sysPudts;
    }
}
