package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlMtaskOrderOpr;
import com.zenbeto.cmn.vo.actv.ExportOprVO;
import com.zenbeto.cmn.vo.actv.OrderOprCountVo;
import com.zenbeto.cmn.vo.admin.MtaskSelectOprExcelVo;
import com.zenbeto.cmn.vo.uc.UserCenterVo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface JlMtaskOrderOprMapper {

    /**
     * Returns null when no row has this id.
     */
    JlMtaskOrderOpr selectById(String id);

    /**
     * Returns one object, so a parameter map that matches more than one operation row makes
     * MyBatis throw.
     */
    JlMtaskOrderOpr queryOprByOrderId(Map<String, Object> params);

    int deleteById(String id);

    int insert(JlMtaskOrderOpr record);

    int insertSelective(JlMtaskOrderOpr record);

    int updateById(JlMtaskOrderOpr record);

    int updateByIdSelective(JlMtaskOrderOpr record);

    /**
     * 查询被选操作列表
     * @param taskNo 任务编号
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param orderNo 商品订单号
     * @param oprNo 买号订单号
     * @param userName 用户名称
     * @param state 状态
     * @return
     */
    List<Map<String, Object>> queryOprList(Map<String, Object> searchMap);

    /**
     * 查询被选任务各状态操作数量
     * @param params
     * @return
     */
    List<Map<String, Object>> queryOprNum(Map<String, Object> params);

    /**
     * 被选任务订单
     * @param map
     * @return
     */
    List<MtaskSelectOprExcelVo> queryOprListExcel(Map<String, Object> map);

    /**
     * 订单操作详情
     * @param params
     * @return
     */
    List<Map<String, Object>> queryOrderOprDetail(Map<String, Object> params);

    /**
     * 查询某个任务下的某个订单的所有操作详情
     * @param params
     * @return
     */
    List<Map<String, Object>> queryTaskOrderOpr(Map<String, Object> params);

    /**
     * 统计操作数量和赏金金额
     * @param params
     * @return
     */
    List<Map<String, Object>> queryStatistics(Map<String, Object> params);

    /**
     * 查询单个被选任务接口
     * @param id
     * @return
     */
    Map<String, Object> queryOprDtl(String id);

    /**
     * 获取已完成的订单数量
     * @param id
     * @return
     */
    OrderOprCountVo finishOrder(String id);

//***************************************h5************************************************************************
    /**
     * 买单二维码图标展示
     * @param params
     * @return
     */
    List<Map<String, Object>> queryTaskOrderOprList(Map<String, Object> params);

    /**
     * h5-链接展示操作列表详情
     * @param params
     * @return
     */
    List<Map<String, Object>> queryOrderOprList(Map<String, Object> params);

    /**
     * h5-操作他人单开操作和接下来操作提示展示
     * @param map
     * @return
     */
    List<Map<String, Object>> queryOrderOprListShow(Map<String, Object> map);

    /**
     * 查询商家预存赏金
     * @param params
     * @return
     */
    Map<String, Object> findBySellerDvence(Map<String, Object> params);

    /**
     * 任务操作选号页面列表
     * @return
     */
    List<Map<String, Object>> choiceBuyerPage(Map<String, Object> params);

    /**
     * 查询任务订单操作信息
     * @param params
     * @return
     */
    List<Map<String, Object>> findOprList(Map<String, Object> params);

    /**
     * 获取审核操作页面初始化数据
     * @return
     */
    Map<String, Object> auditPhotoPage(@Param("userId")String userId);

    /**
     * 获取审核列表
     * @return
     */
    List<Map<String, Object>> auditPhotoList(Map<String, Object> params);

    /**
     * 买手订单查询操作
     * @param params
     * @return
     */
    List<Map<String, Object>> selBSPhotoOprList(Map<String, Object> params);

    /**
     * h5-链接展示任务-
     * @param params
     * @return
     */
    List<Map<String, Object>> oprList(Map<String, Object> params);

    /**
     * 获取抽检选号
     * @param taskNo
     * @return
     */
    String selGoodFlag(@Param("taskNo") String taskNo);

    /**
     * 看单选号订单数
     * @param taskNo
     * @return
     */
    Map<String,Object> selChoiceNum(@Param("taskNo") String taskNo);

    /**
     * Each map is keyed by the query's column labels, so renaming an alias changes what callers
     * must read.
     */
    List<Map<String, Object>> queryFundsCheckDtlList(Map<String, Object> params);

    /**
     * ebuyer端操作详情
     * @param id
     * @return
     */
    Map<String, Object> queryBuyerOprDtl(@Param("id") String id);

    //-----------------------------买手账户累计完成--------------------------------------------------
    /**
     * 扫码下单订单数
     * @param params
     * @return
     */
    int queryOrderOprCount(Map<String, String> params);

    //------------------------------商家端首页数据汇总查询----------------------------------------
    /**
     * 按任务查询搜索订单量/完成量
     * @param params
     * @return
     */
    List<Map<String, Object>> findByTaskSituation(Map<String, String> params);

    /**
     * 某段时间内商家实际支出
     * @param params
     * @return
     */
    BigDecimal queryTimeActualAmt(Map<String, Object> params);

    /**
     * 查询全部任务完成数量
     * @param params
     * @return
     */
    Integer queryFinishNum(Map<String, Object> params);
    
    /**
     * 查询某个买手的运力操作
     */
    Integer findByOrder(@Param("userId") String userId);
    
    /**
     * mobile-端-买手中心-买手状态数据-指派接单操作查询
     * @param userId
     * @return
     */
    Integer queryZpOprCount(String userId);

	/**
	 * Returns null when nothing matches, and throws if the user id yields more than one row.
	 */
	UserCenterVo userCenterOrder(String userId);
	
	/**
	 * 导出数据
	 * @param params
	 * @return
	 */
	List<ExportOprVO> queryExportOprList(Map<String, Object> params);
	
	/**
	 * 某段时间内订单的赏金,金额,运力订单
	 * @param params
	 * @return
	 */
	Map<String, Object> queryTimeOrderMny(Map<String, Object> params);
}
