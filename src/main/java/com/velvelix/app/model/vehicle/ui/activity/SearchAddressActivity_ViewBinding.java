/*
 * Connects SearchAddressActivity's annotated fields and click handler to views found under a
 * source view, and releases them again on unbind. The constructor fills each bound field with a
 * required lookup that names the field when its id is missing. It routes clicks on search_address
 * through a debouncing listener to onViewClicked. unbind clears the target fields and detaches
 * that listener, then lets the base binding release its own part.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class SearchAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which marks these bindings as released.
     */
    private SearchAddressActivity target;

    /**
     * Holds the search_address view so unbind can remove its click listener.
     */
    private View view7f0904da;

    public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
        // Without an explicit source, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", TextView.class);
        target.mScreenEt = Utils.findRequiredViewAsType(source, R.id.screen_et, "field 'mScreenEt'", AppCompatEditText.class);
        target.mHistoricalLayout = Utils.findRequiredView(source, R.id.historical_layout, "field 'mHistoricalLayout'");
        target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recyclerview, "field 'mHistoryRecyclerView'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.search_address, "method 'onViewClicked'");
        view7f0904da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchAddressActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCity = null;
        target.mScreenEt = null;
        target.mHistoricalLayout = null;
        target.mHistoryRecyclerView = null;
        target.mRecyclerView = null;

        view7f0904da.setOnClickListener(null);
        view7f0904da = null;

        super.unbind();
    }
}
