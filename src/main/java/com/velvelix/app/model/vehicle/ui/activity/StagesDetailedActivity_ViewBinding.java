package com.velvelix.app.model.vehicle.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class StagesDetailedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StagesDetailedActivity target;

  @UiThread
  public StagesDetailedActivity_ViewBinding(StagesDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StagesDetailedActivity_ViewBinding(final StagesDetailedActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StagesDetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mTitle = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
