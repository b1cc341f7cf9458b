/*
 * Declares one mapper query that returns all SysBank rows as a list.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysBank;

import java.util.List;

public interface SysBankMapper {

    /**
     * 查询全部记录
     */
    List<SysBank> selectAll();
}
