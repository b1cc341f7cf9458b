/*
 * Declares one mapper query that returns all SysProvince rows as a list.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysProvince;

import java.util.List;

public interface SysProvinceMapper {

    /**
     * 查询全部记录
     */
    List<SysProvince> selectAll();
}
