package com.velvelix.app.widget.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll callbacks mirror RecyclerView's scroll listener; onScrollStateChanged also passes the
 * previous state, so transitions can be told apart.
 */
public interface OnPageChangeListener {

	/**
	 * Item滚动
	 */
	void onScrolled(RecyclerView recyclerView, int dx, int dy);

	/**
	 * Item滑动 状态改变
	 */
	void onScrollStateChanged(RecyclerView recyclerView, int newState, int oldState);

	/**
	 * 当前页面 索引
	 *
	 * @param position 索引[0，n)
	 */
	void onPageSelected(int position);

}
