/*
 * Declares storage access for JlClassroomPost records. It offers primary-key create, read, update
 * and delete, a list query driven by a String-to-String map, and a lookup of the largest sort
 * value. Post content is read and written through PostContVo, and several listings return
 * column-to-value maps scoped by an agentId. Parameters marked with @Param are bound under those
 * exact names, so renaming one breaks its statement.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlClassroomPost;
import com.zenbeto.cmn.vo.uc.PostContVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 论坛信息管理配置
 *
 */
public interface JlClassroomPostMapper {

    int deleteByPrimaryKey(String id);

    int insert(JlClassroomPost record);

    int insertSelective(JlClassroomPost record);

    JlClassroomPost selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(JlClassroomPost record);

    /**
     * A separate statement from updateByPrimaryKey below, each bound by its own method name, so a
     * caller picks the variant by which stored columns must be rewritten.
     */
    int updateByPrimaryKeyWithBLOBs(JlClassroomPost record);

    int updateByPrimaryKey(JlClassroomPost record);

    /**
     * @param map
     * @return 论坛管理list查询
     */
    List<Map<String, Object>> findByForumManagement(Map<String, String> map);

   /**
    * @return 新增的最大序列号+1
    */
    Integer findByMaxSort();

    /**
     * @param id
     * @return 查询内容图标题
     */
    PostContVo findByContent(@Param("id") String id);

    /**
     * 更新帖子内容
     * @param postContVo
     * @return
     */
    int updateByPost(PostContVo postContVo);

    /**
     * @param postType
     * @return 首页番羽趣闻
     */
    List<Map<String, Object>> homeClass(@Param("postType") String postType, @Param("agentId") String agentId);

    /**
     * @return C端首页 "番羽志"， 左上角图片轮播 展示内容查询
     */
    List<Map<String,Object>> findByClassRe(@Param("agentId") String agentId);

    /**
     * @return C端业务中心 -- "内卷哗众"
     */
    List<Map<String,Object>> businessCenter(@Param("agentId") String agentId);

    /**
     * Takes no arguments, unlike the agentId-scoped listings above, so callers cannot narrow its
     * result from here.
     */
    List<Map<String ,Object>> findByPostId();

}
