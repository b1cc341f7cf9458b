/*
 * Declares primary-key create, read, update and delete for JlFundsExtend records. It adds two
 * reporting queries that both take a String-to-String filter map: extentFundsDetailList returns
 * ExtendFundsDetailVo rows, and extentCount returns one ExtendCountVo summary.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlFundsExtend;
import com.zenbeto.cmn.vo.admin.ExtendCountVo;
import com.zenbeto.cmn.vo.admin.ExtendFundsDetailVo;

import java.util.List;
import java.util.Map;

/**
 * JlFundsExtendMapper
 * 买家推广下线佣金
 *
 */
public interface JlFundsExtendMapper {

    int deleteByPrimaryKey(String id);

    int insert(JlFundsExtend record);

    int insertSelective(JlFundsExtend record);

    JlFundsExtend selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(JlFundsExtend record);

    /**
     * The reporting queries below return view objects rather than JlFundsExtend, so their mapped
     * columns must match those VO types.
     */
    int updateByPrimaryKey(JlFundsExtend record);
    /**
	 * 资金调整明细-推广返还
	 * @return
	 */
	List<ExtendFundsDetailVo> extentFundsDetailList(Map<String, String> params);
	/**
	 * 资金调整统计-推广返还
	 * @return
	 */
	ExtendCountVo extentCount(Map<String, String> params);


}
