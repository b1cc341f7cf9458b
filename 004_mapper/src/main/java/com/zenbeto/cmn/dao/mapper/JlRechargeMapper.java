package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlRecharge;
import com.zenbeto.cmn.vo.admin.RechargeExportVo;
import com.zenbeto.cmn.vo.admin.RechargeVO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * The BigDecimal totals below can come back null when the query yields no value, so check them
 * before doing arithmetic. getRechargeList and exportRechargeList take String-valued maps, so
 * values go in as text.
 */
public interface JlRechargeMapper {

    /**
     * Returns null when no row has this id.
     */
    JlRecharge selectById(String id);

    int deleteById(String id);

    int insert(JlRecharge record);

    int insertSelective(JlRecharge record);

    int updateById(JlRecharge record);

    int updateByIdSelective(JlRecharge record);

    /**
     * H5充值明细展示
     * @param userId 用户id
     * @return
     */
    List<Map<String, Object>> VIPByDetails(String userId);

    /**
     * 充值列表
     * @param params
     * @return
     */
    List<RechargeVO> getRechargeList(Map<String, String> params);

    /**
     * 查询充值会员保留数据
     * @param params
     * @return
     */
    List<Map<String, Object>> vipFind(Map<String, Object> params);
    
    /**
     * 某商家某时间段充值
     * @param params
     * @return
     */
    BigDecimal queryTimeSellerRecharge(Map<String, Object> params);
    
    /**
     * 充值复核
     * @param params
     * @return
     */
    Integer queryRechargeReviewNum(Map<String, Object> params);

	/**
	 * 某段时间内某商家充值金额
	 * @param params
	 * @return
	 */
	List<Map<String, Object>> queryRechargeByDate(Map<String, Object> params);

	/**
	 * 充值总金额
	 * @param params
	 * @return
	 */
	BigDecimal queryRechargeAmt(Map<String, Object> params);

	/**
	 * 充值导出
	 * @param params
	 * @return
	 */
	List<RechargeExportVo> exportRechargeList(Map<String, String> params);
}
