/*
 * Declares persistence for per-user notification records. These include id-keyed writes, a lookup
 * by notification taking a whole record, a delete-marking update, a map-filtered list, and two
 * unread-count queries returning primitive int.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlNotifyRecord;

import java.util.List;
import java.util.Map;

public interface JlNotifyRecordMapper {

    JlNotifyRecord selectById(String id);
    
    /**
     * Takes a whole record instead of an id, so the filter values come from the entity's
     * properties.
     */
    JlNotifyRecord selectRecordByNotifyId(JlNotifyRecord entity);

    int deleteById(String id);

    int insert(JlNotifyRecord record);

    int insertSelective(JlNotifyRecord record);

    int updateById(JlNotifyRecord record);

    int updateByIdSelective(JlNotifyRecord record);

    /**
     * 该用户如果没有该条记录，新增一条隐藏状态，防止title或内容改变意外导致该条消息去重失败
     * @param entity
     * @return
     */
    int updateByDelete(JlNotifyRecord entity);

    /**
     * 根据状态查询消息
     * @param pramMap
     * @return
     */
    List<Map<String, Object>> queryNotityRecordList(Map<String, Object> pramMap);
    
    /**
     * Returns a primitive int. With MyBatis, a query yielding null here fails instead of returning
     * zero.
     */
    int selUnReadById(Map<String, Object> map);
    
    /**
     * 某商家或者商家下属买手总消息数
     * @param pramMap
     * @return
     */
    int selectUnReadCount(Map<String, Object> pramMap);
}
