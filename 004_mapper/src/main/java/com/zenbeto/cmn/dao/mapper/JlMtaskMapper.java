package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlMtask;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface JlMtaskMapper {

	/**
	 * 根据id查询任务信息
	 * @param id
	 * @return
	 */
    JlMtask selectById(String id);
    
    /**
     * Returns one object, so two tasks sharing a task number make MyBatis throw instead of picking
     * one.
     */
    JlMtask selectByTaskNo(String taskNo);
    
    /**
     * Returns the count of deleted rows; 0 when the id is unknown.
     */
    int deleteById(String id);

    int insert(JlMtask record);

    int insertSelective(JlMtask record);

    int updateById(JlMtask record);

    int updateByIdSelective(JlMtask record);
    
    int updateMtask(JlMtask record);

    /**
     * 查询被选、待开始、新任务
     * @param pramMap
     * @return
     */
    List<Map<String, Object>> queryTaskList(Map<String, Object> pramMap);
    
    /**
     * 需商家复核的基本信息查询接口
     * @param pramMap
     * @return
     */
    List<Map<String, Object>> queryTaskCheckList(Map<String, Object> pramMap);
    
    /**
     * 查询被选任务
     * @param pramMap
     * @return
     */
    List<Map<String, Object>> queryTaskSelectList(Map<String, Object> pramMap);
    
    /**
     * 查询任务信息接口
     * @param taskNo
     * @return
     */
    Map<String, Object> queryTaskDtl(String taskNo);
    
    /**
	 * 查询任务基本信息
	 * @param pramMap
	 * @return
	 */
	Map<String, Object> queryTaskInfo(Map<String, Object> pramMap);
	
	/**
	 * 查询任务基本信息
	 * @param pramMap
	 * @return
	 */
	Map<String, Object> queryTaskNum(Map<String, Object> pramMap);
    
    /**
	   * 商家首页/任务进度详情/初步阶段
	   * @param pramMap
	   * @return
	   */
	  Map<String, Object> queryFirstTaskInfo(Map<String, Object> pramMap);
	  
	  /**
	   * 查询各状态任务数量接口
	   * @param userId
	   * @param mainTaskType
	   * @return
	   */
	  Map<String, Object> selBuyerMtaskStatus(@Param("userId") String userId,@Param("mainTaskType")String mainTaskType);

	  /**
	   * 查询买号任务接口
	   * @param pramMap
	   * @return
	   */
	  List selBuyShowTaskList(Map<String, Object> pramMap);

	  /**
	   * 查询任务详情接口
	   * @param id
	   * @return
	   */
	  Map<String, Object> buyShowTaskInfo(@Param("id") String id);

	  /**
	   * 获取任务报名记录接口
	   * @param pramMap
	   * @return
	   */
	  List buyShowOrderList(Map<String, Object> pramMap);
	  
	  /**
	   * 查询任务详情接口
	   * @param pramMap
	   * @return
	   */
	  Map<String, Object> querySecondTaskInfo(Map<String, Object> pramMap);
	  
	  /**
	   * 查询任务详情接口
	   * @param pramMap
	   * @return
	   */
	  Map<String, Object> queryThridTaskInfo(Map<String, Object> pramMap);
	  
	  /**
	   * 查询任务详情接口
	   * @param pramMap
	   * @return
	   */
	  Map<String, Object> queryFourthTaskInfo(Map<String, Object> pramMap);
	  
	  /**
	   * 根据任务编号查询任务进度阶段
	   * @param pramMap
	   * @return
	   */
	  List<Map<String, Object>> queryTaskDataList(Map<String, Object> pramMap);
	  
	  /**
	   * 任务详情页（第二阶段）卖号
	   * @param params
	   * @return
	   */
	  Map<String, Object> selSecBuyerTaskInfo(Map<String, Object> params);
	  
	  /**
	   * 任务详情页（第3阶段）卖号
	   * @param params
	   * @return
	   */
	  Map<String, Object> selThridBuyerTaskInfo(Map<String, Object> params);

	/**
	 * 查询任务进度
	 * @param pramMap
	 * @return
	 */
	Map<String, Object> queryTaskData(Map<String, Object> pramMap);

	/**
	 * 根据任务编号查询相关商家信息
	 * @param taskNo
	 * @return
	 */
	Map<String, Object> queryTaskInfoByTaskNo(String taskNo);

	/**
	 * Returns null when nothing matches, and throws if the query yields more than one row.
	 */
	Map<String,Object>  findTaskTitle(Map<String, Object> params);

	List<Map<String, Object>> findTaskReport(Map<String, Object> params);

	/**
	 * Unlike its neighbours this takes a String-valued map, so numbers or dates must be put in as
	 * text.
	 */
	List<Map<String, Object>> findTaskReportDetail(Map<String, String> params);

	/**
	 * 平台任务预约接单量
	 * @param taskNo
	 * @return
	 */
	Integer getOrderNumOn(String taskNo);
	
	/**
	 * 平台任务线下自定义接单量
	 * @param taskNo
	 * @return
	 */
	Integer getOrderNumOff(String taskNo);

	/**
	 * 平台预约接单量
	 * @param taskNo
	 * @return
	 */
	Integer getOrderNumOnByPlatform(String taskNo);
	
	/**
	 * 平台线下自定义接单量
	 * @param taskNo
	 * @return
	 */
	Integer getOrderNumOffByPlatform(String taskNo);
	
	/**
	 * 平台线下品牌方接单量
	 * @param taskNo
	 * @return
	 */
	Integer getOrderNumOfflineByPlatform(String taskNo);

	/**
	 * 平台超时扣除接单量
	 * @param taskNo
	 * @return
	 */
	Integer getOrderNumOvertimeByPlatform(String taskNo);

	/**
	 * Boxed, so a query that yields no value returns null rather than failing.
	 */
	Integer queryOrderNum(Map<String, Object> params);
	
	/**
	 * 任务复核按任务
	 * @param params
	 * @return
	 */
	Integer queryTaskReviewNum(Map<String, Object> params);

	/**
	 * 每日报名人数
	 * @param params
	 * @return
	 */
	List<Map<String,Object>> queryOrderNumList(Map<String, Object> params);
	
	/**
	 * The returned map is keyed by the query's column labels; null when the task number matches
	 * nothing.
	 */
	Map<String, Object> queryBaseInfo(String taskNo);
}
