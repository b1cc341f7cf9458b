/*
 * Wraps a query result list in a PageModel, taking paging figures from PageHelper's Page when the
 * list is one.
 */
package com.zenbeto.phoenix.page;

import com.github.pagehelper.Page;

import java.util.List;

public class PageTools {

	/**
	 * 由查询结果构建分页：PageHelper分页的结果取其页码和总条数，否则整个列表为一页
	 */
	public static <T> PageModel<T> buildPageModel(List<T> result) {
		PageModel<T> pageModel = new PageModel<T>();
		if (result instanceof Page) {
			Page<T> page = (Page<T>) result;
			pageModel.setPageNo(page.getPageNum());
			pageModel.setPageSize(page.getPageSize());
			pageModel.setTotalRow(page.getTotal());
		} else {
			// A plain list of 7 items yields page 1, size 7, total 7. A null list throws
			// NullPointerException at result.size().
			pageModel.setPageNo(1);
			pageModel.setPageSize(result.size());
			pageModel.setTotalRow(result.size());
		}
		pageModel.setList(result);
		return pageModel;
	}
}
