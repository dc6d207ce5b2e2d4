/*
 * Callback invoked with the position of a clicked item.
 */
package com.velvelix.app.widget.convenientbanner.listener;

public interface OnItemClickListener {
	void onItemClick(int position);
}
