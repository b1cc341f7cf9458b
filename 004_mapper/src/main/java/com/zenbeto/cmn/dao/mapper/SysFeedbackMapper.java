package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysFeedback;

/**
 * <p>
 * 意见反馈 Mapper 接口
 * </p>
 */
public interface SysFeedbackMapper {

    int insertSelective(SysFeedback sysFeedback);
}
