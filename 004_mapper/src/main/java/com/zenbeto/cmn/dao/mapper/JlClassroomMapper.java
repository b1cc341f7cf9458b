/*
 * Declares primary-key create, read, update and delete for JlClassroom records keyed by
 * classroomId. It adds one query that returns rows as column-to-value maps, filtered by the
 * agentId bound through @Param.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlClassroom;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * JlClassroomMapper接口
 * 课程信息管理配置
 */
public interface JlClassroomMapper {
    int deleteByPrimaryKey(String classroomId);

    int insert(JlClassroom record);

    int insertSelective(JlClassroom record);

    JlClassroom selectByPrimaryKey(String classroomId);

    int updateByPrimaryKeySelective(JlClassroom record);

    int updateByPrimaryKey(JlClassroom record);

    /**
     * 查询课程广告
     *
     * @return
     */
    List<Map<String, Object>> findByTemplate(@Param("agentId") String agentId);
}
