/*
 * Binds NoticeListActivity's title, RecyclerView and SmartRefreshLayout from the source view into
 * its fields. unbind clears them, once only, before releasing the base binding.
 */
package com.velvelix.app.model.home.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NoticeListActivity target;

    public NoticeListActivity_ViewBinding(NoticeListActivity target) {
        // With no explicit root, views are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public NoticeListActivity_ViewBinding(NoticeListActivity target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or a wrong view type throws IllegalStateException here, naming the quoted
        // field.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NoticeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes any later unbind call throw above.
        this.target = null;

        target.mTitle = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        super.unbind();
    }
}
