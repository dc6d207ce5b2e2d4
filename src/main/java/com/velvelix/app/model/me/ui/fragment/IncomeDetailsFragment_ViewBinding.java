/*
 * Connects IncomeDetailsFragment's view fields to views found under source and sends clicks on the
 * three time-range buttons and the type layout to onViewClicked. The constructor fills the fields
 * and keeps each clickable view in its own field so that unbind can later detach its listener.
 * unbind clears the fields and listeners and can succeed once per binding.
 */
package com.velvelix.app.model.me.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeDetailsFragment_ViewBinding implements Unbinder {
    private IncomeDetailsFragment target;

    /**
     * The four clickable views, kept so unbind can remove their click listeners.
     */
    private View view1133;
    private View view123c;
    private View view0c1d;
    private View view1023;

    public IncomeDetailsFragment_ViewBinding(IncomeDetailsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout, naming the field and
        // method in the error; castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.cumulative_btn, "field 'mCumulativeBtn' and method 'onViewClicked'");
        target.mCumulativeBtn = Utils.castView(view, R.id.cumulative_btn, "field 'mCumulativeBtn'", TextView.class);
        view1133 = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.this_month_btn, "field 'mThisMonthBtn' and method 'onViewClicked'");
        target.mThisMonthBtn = Utils.castView(view, R.id.this_month_btn, "field 'mThisMonthBtn'", TextView.class);
        view1023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.last_month_btn, "field 'mLastMonthBtn' and method 'onViewClicked'");
        target.mLastMonthBtn = Utils.castView(view, R.id.last_month_btn, "field 'mLastMonthBtn'", TextView.class);
        view123c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
        target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_type_layout, "field 'mSelectTypeLayout' and method 'onViewClicked'");
        // The field is a plain View, so no cast is needed.
        target.mSelectTypeLayout = view;
        view0c1d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSelectTypeTv = Utils.findRequiredViewAsType(source, R.id.select_type_tv, "field 'mSelectTypeTv'", TextView.class);
        target.mSelectTypeIv = Utils.findRequiredView(source, R.id.select_type_iv, "field 'mSelectTypeIv'");


        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'",
                SmartRefreshLayout.class);


    }

    @Override
    public void unbind() {
        IncomeDetailsFragment target = this.target;
        // A second call throws; target is cleared first, so the binding counts as released before
        // the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCumulativeBtn = null;
        target.mThisMonthBtn = null;
        target.mLastMonthBtn = null;
        target.mMoney = null;
        target.mNumber = null;
        target.mSelectTypeLayout = null;
        target.mSelectTypeTv = null;
        target.mSelectTypeIv = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        // Detaching the listeners stops these views from calling into the fragment after unbind.
        view1133.setOnClickListener(null);
        view1133 = null;
        view1023.setOnClickListener(null);
        view1023 = null;
        view123c.setOnClickListener(null);
        view123c = null;
        view0c1d.setOnClickListener(null);
        view0c1d = null;
    }
}
