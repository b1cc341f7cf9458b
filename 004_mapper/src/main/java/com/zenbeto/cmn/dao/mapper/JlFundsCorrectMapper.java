package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlFundsCorrect;
import com.zenbeto.cmn.vo.admin.FundsCorrectCountVo;
import com.zenbeto.cmn.vo.admin.FundsCorrectVo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 资金减持明细 Mapper 接口
 * </p>
 */
public interface JlFundsCorrectMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlFundsCorrect selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlFundsCorrect
     */
    int insert(JlFundsCorrect jlFundsCorrect);

    /**
     * 添加不为null的字段
     * @param jlFundsCorrect
     */
    int insertSelective(JlFundsCorrect jlFundsCorrect);

    /**
     * 更新所有字段
     * @param jlFundsCorrect
     */
    int updateById(JlFundsCorrect jlFundsCorrect);

    /**
     * 更新不为null的字段
     * @param jlFundsCorrect
     */
    int updateByIdSelective(JlFundsCorrect jlFundsCorrect);

	/**
	 * 资金调整明细
	 * @return
	 */
	List<FundsCorrectVo> getFundsCorrectList(Map<String, String> params);
	/**
	 * 资金调整统计
	 * @return
	 */
	FundsCorrectCountVo getFundsCorrectCount(Map<String, String> params);
}
