/*
 * Declares primary-key persistence for rights-settings records, plus a lookup of one record by
 * user id.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlRightsSettings;

import org.apache.ibatis.annotations.Param;

public interface JlRightsSettingsMapper {

	int deleteByPrimaryKey(String id);

	int insert(JlRightsSettings record);

	int insertSelective(JlRightsSettings record);

	JlRightsSettings selectByPrimaryKey(String id);

	int updateByPrimaryKeySelective(JlRightsSettings record);

	int updateByPrimaryKey(JlRightsSettings record);

	JlRightsSettings findByRights(@Param("userId")String userId);
}
