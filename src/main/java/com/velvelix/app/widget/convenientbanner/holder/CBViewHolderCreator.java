package com.velvelix.app.widget.convenientbanner.holder;

import android.view.View;

/**
 * Pairs a layout resource id with a factory for the Holder that binds views of that layout.
 */
public interface CBViewHolderCreator {
	
	/** 返回 ViewHolder 对象 */
	Holder createHolder(View itemView);

	/** 返回 布局文件 */
	int getLayoutId();
	
}
