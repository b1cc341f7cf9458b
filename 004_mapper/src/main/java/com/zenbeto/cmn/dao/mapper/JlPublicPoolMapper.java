/*
 * Declares primary-key persistence for public-pool records, plus a void save and a list query,
 * both driven by a parameter map.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlPublicPool;

import java.util.List;
import java.util.Map;

public interface JlPublicPoolMapper {

	int deleteByPrimaryKey(String id);

    int insert(JlPublicPool record);

    int insertSelective(JlPublicPool record);

    JlPublicPool selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(JlPublicPool record);

    int updateByPrimaryKey(JlPublicPool record);
    
    /**
     * Takes a Map instead of a JlPublicPool, and being void it reports no row count.
     */
    void savePublicPool(Map<String, Object> param);
    
    List<JlPublicPool> queryPublicPoolList(Map<String, Object> param);
}
