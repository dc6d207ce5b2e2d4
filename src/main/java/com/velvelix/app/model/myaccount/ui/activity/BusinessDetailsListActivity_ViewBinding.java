/*
 * Connects BusinessDetailsListActivity to its layout. The constructor finds each required view in
 * the source view and stores it in the matching activity field. It then sets click listeners on
 * the three tabs and the date button, and all four forward to onViewClicked. The one-argument
 * constructor uses the window's decor view as the source. unbind undoes all of this and can only
 * run once.
 */
package com.velvelix.app.model.myaccount.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessDetailsListActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound; set to null by unbind, which is how a second call is detected.
     */
    private BusinessDetailsListActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners later.
     */
    private View viewTabAll;
    private View viewTabIncome;
    private View viewTabWithdrawal;
    private View viewSelectTimeBtn;

    public BusinessDetailsListActivity_ViewBinding(BusinessDetailsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BusinessDetailsListActivity_ViewBinding(final BusinessDetailsListActivity target, View source) {
        // The base binding runs first, so its own views are bound before this class's fields.
        super(target, source);

        this.target = target;

        // Each lookup fails if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mAllTv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'mAllTv'", TextView.class);
        target.mAllView = Utils.findRequiredViewAsType(source, R.id.all_view, "field 'mAllView'", FrameLayout.class);
        target.mIncomeTv = Utils.findRequiredViewAsType(source, R.id.income_tv, "field 'mIncomeTv'", TextView.class);
        target.mIncomeView = Utils.findRequiredViewAsType(source, R.id.income_view, "field 'mIncomeView'", FrameLayout.class);
        target.mWithdrawalTv = Utils.findRequiredViewAsType(source, R.id.withdrawal_tv, "field 'mWithdrawalTv'", TextView.class);
        target.mWithdrawalView = Utils.findRequiredViewAsType(source, R.id.withdrawal_view, "field 'mWithdrawalView'", FrameLayout.class);
        target.mSelectTimeTv = Utils.findRequiredViewAsType(source, R.id.select_time_tv, "field 'mSelectTimeTv'", TextView.class);
        target.mTotalOutAmount = Utils.findRequiredViewAsType(source, R.id.totalOutAmount, "field 'mTotalOutAmount'", TextView.class);
        target.mTotalInAmount = Utils.findRequiredViewAsType(source, R.id.totalInAmount, "field 'mTotalInAmount'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tab_all, "method 'onViewClicked'");
        viewTabAll = view;
        // A debouncing listener drops further clicks that arrive before the first one has been
        // handled, so a double tap does not reload twice or open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_income, "method 'onViewClicked'");
        viewTabIncome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_withdrawal, "method 'onViewClicked'");
        viewTabWithdrawal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_time_btn, "method 'onViewClicked'");
        viewSelectTimeBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        BusinessDetailsListActivity target = this.target;
        // A second unbind throws here instead of running on fields that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The activity's view fields are nulled so they stop pointing at the layout once unbound.
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mAllTv = null;
        target.mAllView = null;
        target.mIncomeTv = null;
        target.mIncomeView = null;
        target.mWithdrawalTv = null;
        target.mWithdrawalView = null;
        target.mSelectTimeTv = null;
        target.mTotalOutAmount = null;
        target.mTotalInAmount = null;

        // Each listener is removed because it holds a reference back to the activity.
        viewTabAll.setOnClickListener(null);
        viewTabAll = null;
        viewTabIncome.setOnClickListener(null);
        viewTabIncome = null;
        viewTabWithdrawal.setOnClickListener(null);
        viewTabWithdrawal = null;
        viewSelectTimeBtn.setOnClickListener(null);
        viewSelectTimeBtn = null;

        // The base teardown runs last, the reverse of the order in the constructor.
        super.unbind();
    }
}
