/*
 * Declares id-keyed persistence for task service records, plus a lookup by task number that
 * returns one row as a column-name map.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlMtaskSrv;

import java.util.Map;

public interface JlMtaskSrvMapper {
    
    JlMtaskSrv selectById(String id);
    
    int deleteById(String id);

    int insert(JlMtaskSrv record);

    int insertSelective(JlMtaskSrv record);

    int updateById(JlMtaskSrv record);

    int updateByIdSelective(JlMtaskSrv record);
    
    /**
	 * 查询服务秒数信息根据任务编号
	 * @param taskNo
	 * @return
	 */
	Map<String, Object> querySrvInfo(String taskNo);
}
