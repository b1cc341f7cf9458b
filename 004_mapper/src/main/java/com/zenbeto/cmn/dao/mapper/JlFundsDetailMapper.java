package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlFundsDetail;
import com.zenbeto.cmn.vo.admin.WithdrawFundsDetailVo;
import com.zenbeto.cmn.vo.funds.BuyerFundsDetailVo;
import com.zenbeto.cmn.vo.funds.ExportSellerFundsDetailVo;
import com.zenbeto.cmn.vo.funds.SellerFundsDetailVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 资金流水明细 Mapper 接口
 * </p>
 */
public interface JlFundsDetailMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlFundsDetail selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlFundsDetail
     */
    int insert(JlFundsDetail jlFundsDetail);

    /**
     * 添加不为null的字段
     * @param jlFundsDetail
     */
    int insertSelective(JlFundsDetail jlFundsDetail);

    /**
     * 更新所有字段
     * @param jlFundsDetail
     */
    int updateById(JlFundsDetail jlFundsDetail);

    /**
     * 更新不为null的字段
     * @param jlFundsDetail
     */
    int updateByIdSelective(JlFundsDetail jlFundsDetail);

    /**
     * 描述: B端卖家中心明细查询
     * @return List<SellerFundsDetailVo>
     * userId 卖家id
     * fundsDirect  (1-收入 2-支出)
     * selectTime(1 -今天 2-最近7天 3-最近一月 4-自定义时间yyyyMMdd-yyyyMMdd)
     * beginDate yyyy-MM-dd
     * endDate yyyy-MM-dd
     */
    List<SellerFundsDetailVo> sellerFundsDetail(@Param("userId") String userId, @Param("fundsDirect") String fundsDirect,
    		@Param("selectTime") String selectTime,@Param("beginDate") String beginDate,@Param("endDate") String endDate);
    
    /**
     * 买家中心-详情查询
     * @return List<BuyerFundsDetailVo>
     * userId买家id
     * fundsDirect  (1-收入 2-支出)
     * fundsSource  (1-支付定金,2-支付剩余款,3-退款)
     * status(1-流水,2-冻结,3-解冻,4-提现)
     */
    List<BuyerFundsDetailVo> buyerFundsDetail(@Param("userId") String userId, @Param("fundsDirect") String fundsDirect,
    		@Param("fundsSource") String fundsSource, @Param("status") String status);
    
    /**
     * 根据流水明细主键查询对应的资金流水明细
     * @param busId
     * @return
     */
    JlFundsDetail selectByBusId(String busId);

    /**
     * B端卖家中心，提现明细查询
     * @param userId 商户id
     * @param beginDate yyyy-MM-dd
     * @param endDate yyyy-MM-dd
     */
	List<WithdrawFundsDetailVo> withDrawFundsDetailList(@Param("userId") String userId, @Param("beginDate") String beginDate,
			@Param("endDate") String endDate, @Param("taoOrderNo") String taoOrderNo, @Param("fundsDirect") String fundsDirect);

    /**
     * 查询用户最新的流水明细
     * @param userId 用户id
     * @return
     */
    JlFundsDetail selectByUserIdByCreateDate(String userId);

    /**
     * 资金流水明细接口
     * @param params userId 用户id
      *          selectTime 查询参数 1-当天 2-近一周 3-近一月 4-自定义时间 yyyyMMdd-yyyyMMdd
      *          buyerLevel 买家等级 1-普通等级 2-高级等级
     */
    List<Map<String,Object>> findByUserFund(Map<String,String> params);

    /**
     * 描述: B端卖家中心明细导出
     * userId 卖家id, fundsDirect ("":全部 0-收入 1-支出)
     * selectTime ("":全部 0-近1天 1-近1月 2-近3月 3-近6月), 全部时按beginDate..endDate (yyyy-MM-dd)
     * @return List<ExportSellerFundsDetailVo>
     */
    List<ExportSellerFundsDetailVo> exportSellerFundsDetail(@Param("userId") String userId, @Param("fundsDirect") String fundsDirect,
    		@Param("selectTime") String selectTime,@Param("beginDate") String beginDate,@Param("endDate") String endDate);
}
