/*
 * Binds the activity's layout views to its fields and routes four clickable views to the
 * activity's single onViewClicked handler, then undoes all of it in unbind. The two-argument
 * constructor looks up every required view under the given root, and the one-argument form uses
 * the window's decor view as that root. Each clicked view is kept in a field so unbind can later
 * detach its listener. Bind once per activity instance: a second unbind throws
 * IllegalStateException.
 */
package com.velvelix.app.model.maintain.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class MaintainSelectAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MaintainSelectAddressActivity target;

  private View view7f0904da;

  private View view7f0904dd;

  private View view7f0904f8;

  private View view7f090464;

  public MaintainSelectAddressActivity_ViewBinding(MaintainSelectAddressActivity target) {
    // The decor view is the top of the window's hierarchy, so every id in the activity's content
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public MaintainSelectAddressActivity_ViewBinding(final MaintainSelectAddressActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // string only names the field in that error message.
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", TextView.class);
    target.mCurrentLocationTv = Utils.findRequiredViewAsType(source, R.id.current_location_tv, "field 'mCurrentLocationTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_address, "method 'onViewClicked'");
    view7f0904da = view;
    // All four listeners call the same onViewClicked, so the activity must tell the buttons apart
    // by the clicked view's id; the debouncing listener drops a second tap that comes too soon
    // after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    view7f0904dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_current_btn, "method 'onViewClicked'");
    view7f0904f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.relocation_btn, "method 'onViewClicked'");
    view7f090464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MaintainSelectAddressActivity target = this.target;
    // The target reference is nulled on the first call, which is how a repeated unbind is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCity = null;
    target.mCurrentLocationTv = null;
    target.mRecyclerView = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures the activity, and a view that outlives it would otherwise keep it reachable.
    view7f0904da.setOnClickListener(null);
    view7f0904da = null;
    view7f0904dd.setOnClickListener(null);
    view7f0904dd = null;
    view7f0904f8.setOnClickListener(null);
    view7f0904f8 = null;
    view7f090464.setOnClickListener(null);
    view7f090464 = null;

    // The superclass clears its own bindings only after this class has released its fields.
    super.unbind();
  }
}
