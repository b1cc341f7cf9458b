/*
 * Declares one mapper query that returns all SysCity rows as a list.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysCity;

import java.util.List;

public interface SysCityMapper {

    /**
     * 查询全部记录
     */
    List<SysCity> selectAll();
}
