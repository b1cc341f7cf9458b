package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlMtaskOrder;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * selectByTaskNo here takes a map and returns a list, and yields an empty list, not null, when
 * nothing matches. queryLeftOrderByTaskNo returns a primitive long, so a null query result raises
 * an error instead of reading as 0. queryOrderByOrderNo throws if an order number matches more
 * than one row.
 */
public interface JlMtaskOrderMapper {

	/**
	 * 根据id查询任务订单关联数据
	 * 
	 * @param id
	 * @return
	 */
	JlMtaskOrder selectById(String id);

	int deleteById(String id);

	int insert(JlMtaskOrder record);

	int insertSelective(JlMtaskOrder record);

	int updateById(JlMtaskOrder record);
	
	int updateByIdSelective(JlMtaskOrder record);

	/**
	 * Returns the number of rows changed; 0 when no order carries this task number.
	 */
	int updateByTaskNo(JlMtaskOrder jlMtaskOrder);

	void deleteByTaskNo(String taskNo);

	/**
	 * 批量保存
	 * @param list
	 */
	void batchSave(List<JlMtaskOrder> list);

    /**
     * 根据任务编号，订单状态获取订单信息，订单状态是多个
     * @param params
     * @return
     */
    List<JlMtaskOrder> selectByTaskNo(Map<String, Object> params);

	/**
	 * 首获必获活动任务接口
	 * @param paramMap
	 * @return
	 */
	List<Map<String, Object>> queryTaskList(Map<String, Object> paramMap);

	List<Map<String, Object>> queryExtrTaskList(Map<String, Object> paramMap);

	/**
	 * h5活动首页任务列表展示，联系方式显示
	 * @param map
	 * @return
	 */
	List<Map<String, Object>> queryTaskShowList(Map<String, Object> map);

	/**
	 * h5任务详情申请记录接口
	 * @param paramMap
	 * @return
	 */
	List<Map<String, Object>> queryTaskDetail(Map<String, Object> paramMap);

	/**
	 * 订单排序接口
	 * @param pramMap
	 * @return
	 */
	List<Map<String, Object>> queryOrderNum(Map<String, Object> pramMap);

	/**
	 * 查询是否有人看单十条
	 * @param pramMap
	 * @return
	 */
	long queryLeftOrderByTaskNo(Map<String,Object>pramMap);

	List<JlMtaskOrder> selBuyerShow(@Param("taskNo") String taskNo);

	/**
	 * 根据订单编号查询订单信息
	 * @param orderNo
	 * @return
	 */
	JlMtaskOrder queryOrderByOrderNo(String orderNo);

	/**
	 * 订单管理
	 * @param params
	 * @return
	 */
	List<Map<String, Object>> queryOrderDataList(Map<String, Object> params);

	/**
	 * 更新订单赏金金额，购物金金额
	 * @param params
	 */
	void updateOrderBounty(Map<String, Object> params);

	/**
	 * 非本单已获取赏金及金额明细
	 * @param params
	 * @return
	 */
	List<JlMtaskOrder> queryOrderByTaskNo(Map<String, Object> params);

	/**
	 * 根据任务编号查询任务被选订单
	 * @param params
	 * @return
	 */
	List<Map<String, Object>> querySelectByTaskNo(Map<String, Object> params);

    List<Map<String, Object>> queryOrderList(Map<String, Object> params);
	
}
