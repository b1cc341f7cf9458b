package com.zenbeto.cmn.dao.mapper;

import java.util.Map;

/**
 * <p>
 * 业务流水号 Mapper 接口
 * </p>
 */
public interface SysBillNoMapper {

    /**
     * 调用存储过程生成流水号，结果写回参数map的billNo
     * @param map dateStr, busiType, len, prefix, billNo
     */
    Map<String, Object> getBillNo(Map<String, Object> map);
}
