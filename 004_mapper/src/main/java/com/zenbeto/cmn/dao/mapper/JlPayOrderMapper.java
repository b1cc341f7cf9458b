/*
 * Declares id-keyed read, delete, insert and update operations for payment-order records, with
 * full and selective forms.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlPayOrder;

public interface JlPayOrderMapper {

    JlPayOrder selectById(String id);

    int deleteById(String id);

    int insert(JlPayOrder record);

    int insertSelective(JlPayOrder record);

    int updateById(JlPayOrder record);

    int updateByIdSelective(JlPayOrder record);
}
