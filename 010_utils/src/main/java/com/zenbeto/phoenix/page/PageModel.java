/*
 * Holds one page of results: page number, page size, total matching row count and that page's
 * items. totalRow is a long, so totals beyond int range still fit. Nothing here checks that the
 * list size agrees with pageSize.
 */
package com.zenbeto.phoenix.page;

import java.util.List;

/**
 * 分页结果
 */
public class PageModel<T> {

	private int pageNo;
	private int pageSize;
	private long totalRow;
	private List<T> list;

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public long getTotalRow() {
		return totalRow;
	}

	public void setTotalRow(long totalRow) {
		this.totalRow = totalRow;
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}
}
