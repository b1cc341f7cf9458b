/*
 * Declares persistence and queries for notifications. Besides id-keyed writes, updateByDelete
 * marks a notification as deleted rather than removing the row. Three map-parameterised queries
 * list notifications, and two queries keyed by user or agent use @Param-named arguments.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlNotify;
import com.zenbeto.cmn.vo.uc.ExtendNotifyVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface JlNotifyMapper {

    JlNotify selectById(String id);

    int deleteById(String id);

    int insert(JlNotify record);

    int insertSelective(JlNotify record);

    int updateById(JlNotify record);

    int updateByIdSelective(JlNotify record);

    /**
     * 将某条通知记录改为已删除
     * @param id
     * @return
     */
    int updateByDelete(String id);

    /**
     * 查询消息通知列表
     * @param pramMap
     * @return
     */
    List<Map<String, Object>> queryNotityList(Map<String, Object> pramMap);
    
    /**
     * 根据id和类型查询消息列表
     * @param pramMap
     * @return
     */
    List<Map<String, Object>> queryNotityUserList(Map<String, Object> pramMap);
    
    /**
     * 查询单条消息记录，未读未区分
     * @param param
     * @return
     */
    List<Map<String, Object>> queryNotityUserOne(Map<String, Object> param);
    
    List<Map<String, Object>> mailBySeller(@Param("userId") String userId,@Param("agentId") String agentId);
    
    /**
     * 全局消息数
     * @param agentId
     * @return
     */
    List<ExtendNotifyVo> listExtendNotify(@Param("agentId") String agentId);
}
