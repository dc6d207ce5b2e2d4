/*
 * Connects SearchActivity's fields and click handler to its views. The constructor finds the text
 * field, clear icon and history list by id under the source root. It then gives the clear, finish
 * and delete views debouncing listeners that forward to onViewClicked. unbind nulls the fields,
 * detaches all three listeners and then hands over to the base binding. A second call throws.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  /**
   * The three click views are kept here so unbind can remove their listeners. The finish and
   * delete views have no activity field.
   */
  private View view7f0904d3;

  private View view7f090209;

  private View view7f090235;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mScreenEt = Utils.findRequiredViewAsType(source, R.id.screen_et, "field 'mScreenEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.screen_clear, "field 'mScreenClear' and method 'onViewClicked'");
    // castView checks the type of the view already found, so the clear icon serves as both field
    // and click source.
    target.mScreenClear = Utils.castView(view, R.id.screen_clear, "field 'mScreenClear'", ImageView.class);
    view7f0904d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recyclerview, "field 'mHistoryRecyclerView'", RecyclerView.class);
    // finish is looked up only for its click, so a missing id fails with a message naming the
    // method.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.historical_delete, "method 'onViewClicked'");
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // target is nulled on the first unbind, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScreenEt = null;
    target.mScreenClear = null;
    target.mHistoryRecyclerView = null;

    // Clears each listener so later clicks no longer reach the unbound activity.
    view7f0904d3.setOnClickListener(null);
    view7f0904d3 = null;
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
    view7f090235.setOnClickListener(null);
    view7f090235 = null;

    super.unbind();
  }
}
