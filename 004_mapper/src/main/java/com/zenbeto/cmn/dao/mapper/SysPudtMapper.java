/*
 * Mapper that reads SysPudt rows either as a flat list or as a two-level tree.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysPudt;

import java.util.List;

public interface SysPudtMapper {

    /**
     * 查询全部记录
     */
    List<SysPudt> selectAll();

    /**
     * 一级记录，各带其二级记录（sysPudts）
     */
    List<SysPudt> findSysPudtListAll();
}
