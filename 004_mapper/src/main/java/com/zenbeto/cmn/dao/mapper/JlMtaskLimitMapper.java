/*
 * Declares id-keyed read, delete, insert and update operations for task-limit records, with full
 * and selective forms of insert and update.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlMtaskLimit;

public interface JlMtaskLimitMapper {

    JlMtaskLimit selectById(String id);
    
    int deleteById(String id);

    int insert(JlMtaskLimit record);

    int insertSelective(JlMtaskLimit record);

    int updateById(JlMtaskLimit record);

    int updateByIdSelective(JlMtaskLimit record);
}
