/*
 * Binds the list and refresh-layout views of RepairOrderListActivity to its fields when
 * constructed, and clears them on unbind before the base binding clears its own views.
 */
package com.velvelix.app.model.repair.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairOrderListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RepairOrderListActivity target;

    @UiThread
    public RepairOrderListActivity_ViewBinding(RepairOrderListActivity target) {
        // With no source view given, views are looked up under the activity window's decor view,
        // so the activity's layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairOrderListActivity_ViewBinding(RepairOrderListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RepairOrderListActivity target = this.target;
        // Each binding can be unbound once; the target is nulled on the first call, so a second
        // call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        super.unbind();
    }
}
