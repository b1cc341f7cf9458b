/*
 * Declares one mapper query that returns all SysAreas rows as a list.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysAreas;

import java.util.List;

public interface SysAreasMapper {

    /**
     * 查询全部记录
     */
    List<SysAreas> selectAll();
}
