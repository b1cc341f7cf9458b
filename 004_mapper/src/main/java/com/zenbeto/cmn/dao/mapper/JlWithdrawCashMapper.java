package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlWithdrawCash;

import java.math.BigDecimal;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 用户提现 Mapper 接口
 * </p>
 */
public interface JlWithdrawCashMapper {

    /**
     * 添加不为null的字段
     */
    int insertSelective(JlWithdrawCash jlWithdrawCash);

    BigDecimal queryWithdrawAmt(Map<String, Object> par);

    /**
     * 用户在某天（yyyy-MM-dd）或某月（yyyy-MM）的提现次数
     * @param createDate 日期或年月
     * @param userId 用户id
     */
    int userWithdrawCount(@Param("createDate") String createDate, @Param("userId") String userId);
}
