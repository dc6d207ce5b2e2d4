/*
 * Shows a paged list of income records with the total amount and record count, filtered by a time
 * range (all time, this month, last month) and, for level-1 invitations, by income type. Button
 * clicks and popup choices set startTimeStr, endTimeStr and newContinueType, then requestMessage
 * passes them to MyInvitationDetailedListPresenter. The presenter answers through getIncomeInfo,
 * which fills mList, and through success, which redraws the adapter. Pull-to-refresh, resume and
 * every filter change reload page one, while load-more asks for the next page. onViewCreated
 * creates the presenter, and onResume runs after it in the fragment lifecycle, so the first
 * request always finds a presenter.
 */
package com.velvelix.app.model.me.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.velvelix.app.R;
import com.velvelix.app.base.fragment.BaseFragment;
import com.velvelix.app.entity.IncomeInfoBean;
import com.velvelix.app.entity.InviteInfoBean;
import com.velvelix.app.model.me.contract.MyInvitationDetailedListContract;
import com.velvelix.app.model.me.presenter.MyInvitationDetailedListPresenter;
import com.velvelix.app.model.me.ui.adapter.IncomeDetailsAdapter;
import com.velvelix.app.model.me.ui.dialog.AttachViewDialog;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailsFragment extends BaseFragment implements MyInvitationDetailedListContract.MyInvitationDetailedListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cumulative_btn)
    TextView mCumulativeBtn;
    @BindView(R.id.this_month_btn)
    TextView mThisMonthBtn;
    @BindView(R.id.last_month_btn)
    TextView mLastMonthBtn;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.number)
    TextView mNumber;
    @BindView(R.id.select_type_layout)
    View mSelectTypeLayout;
    @BindView(R.id.select_type_iv)
    View mSelectTypeIv;
    @BindView(R.id.select_type_tv)
    TextView mSelectTypeTv;

    private IncomeDetailsAdapter mAdapter;
    private MyInvitationDetailedListPresenter mPresenter;
    /**
     * Data list handed to the adapter; getIncomeInfo clears and appends to it without notifying,
     * and the redraw happens in success when the code is 1.
     */
    private List<IncomeInfoBean.PageBean.RecordsBean> mList = new ArrayList<>();
    private BasePopupView mPopupView;

    /**
     * The level is also stored in the fragment's arguments, so each instance keeps its own value,
     * including after recreation.
     */
    public static IncomeDetailsFragment newInstance(int inviteLevel) {
        // The static field is shared by every instance, so it holds the level from the most recent
        // newInstance call; getIncomeInfo reads it only when the arguments lack the level.
        mInviteLevel = inviteLevel;
        IncomeDetailsFragment fragment = new IncomeDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("inviteLevel", inviteLevel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Class-wide fallback level, written by newInstance and read by getIncomeInfo.
     */
    private static int mInviteLevel;

    /**
     * Empty start and end send no date bound, which is the cumulative tab; setCumulativeStyle
     * fills them with month limits from TimeUtils.
     */
    private String startTimeStr = "";
    private String endTimeStr = "";
    /**
     * Income-type filter sent to the presenter: empty for all income, "0" for direct-referral
     * income, "1" for renewal income, set from the popup choice.
     */
    private String newContinueType = "";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before requestMessage runs, since every request goes through
        // it.
        mPresenter = new MyInvitationDetailedListPresenter(this);
        mPresenter.onStart();
        setRefreshListener();
    }

    /**
     * Wires refresh and load-more back to this fragment and attaches the adapter over mList; it
     * needs the bound views, so it runs in onViewCreated after super.
     */
    private void setRefreshListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new IncomeDetailsAdapter(R.layout.item_incomedetails_layout, mList);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter shows this view while mList is empty.
        View emptyView = View.inflate(mActivity, R.layout.empty_view, null);
        ImageView img = emptyView.findViewById(R.id.img);
        TextView tv = emptyView.findViewById(R.id.tv);
        img.setImageResource(R.drawable.ic_myaccount_null);
        tv.setText("暂无记录");
        mAdapter.setEmptyView(emptyView);
    }

    /**
     * The three time-range buttons map to statuses 1 to 3 of setCumulativeStyle; the type layout
     * opens a popup anchored at mSelectTypeIv that lists mContent with textContent as the current
     * choice.
     */
    @OnClick({R.id.cumulative_btn, R.id.this_month_btn, R.id.last_month_btn, R.id.select_type_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cumulative_btn:
                setCumulativeStyle(1);
                break;
            case R.id.this_month_btn:
                setCumulativeStyle(2);
                break;
            case R.id.last_month_btn:
                setCumulativeStyle(3);
                break;
            case R.id.select_type_layout:
                AttachViewDialog to = new AttachViewDialog(mActivity, mContent, textContent);
                mPopupView = new XPopup.Builder(mActivity).
                        hasShadowBg(false).atView(mSelectTypeIv).
                        asCustom(to);
                mPopupView.show();
                // Keeps the choice in textContent so the next popup marks it, updates the label
                // and maps the text to newContinueType; a text matching none of the three cases
                // keeps the previous type.
                to.setListener((view1, text) -> {
                    textContent = text;
                    mSelectTypeTv.setText(text);
                    switch (text) {
                        case "全部收益":
                            newContinueType = "";
                            break;
                        case "直推收益":
                            newContinueType = "0";
                            break;
                        case "续费收益":
                            newContinueType = "1";
                            break;
                    }
                    // The filter changed, so paging restarts from page one; continuing from a
                    // later page would mix records from two filters in mList.
                    requestMessage(true);
                    to.dismiss();
                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page one with the filters still held in the fields, so returning to
        // the screen shows fresh data for the same tab and type.
        requestMessage(true);
    }

    @Override
    public void success(int code) {
        // Only code 1 redraws the list; for other codes mList may already have changed while the
        // adapter still shows the old rows.
        if (code == 1) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Single path to the presenter: true restarts paging, false continues it, and the current
     * filter fields are read at call time.
     */
    private void requestMessage(boolean isFirstPage) {
        mPresenter.showIncomeInfo(isFirstPage, mRefreshLayout, startTimeStr, endTimeStr, newContinueType);
    }

    /**
     * Gives the chosen button white text on red and greys the other two, sets the date range, then
     * reloads page one; a status outside 1 to 3 changes nothing and sends no request.
     */
    private void setCumulativeStyle(int status) {
        if (status == 1) {
            //累计
            mCumulativeBtn.setTextColor(getResources().getColor(R.color.color_FFF));
            mCumulativeBtn.setBackgroundResource(R.drawable.shape_red_4dp_btn);
            mThisMonthBtn.setTextColor(getResources().getColor(R.color.color_999999));
            mThisMonthBtn.setBackgroundResource(R.color.app_background);
            mLastMonthBtn.setTextColor(getResources().getColor(R.color.color_999999));
            mLastMonthBtn.setBackgroundResource(R.drawable.shape_grey_f4f5f7_right_rectangle_4dp);
            // Empty strings send no range, so the totals and list cover all time.
            startTimeStr = "";
            endTimeStr = "";
            requestMessage(true);
        } else if (status == 2) {
            //本月
            mCumulativeBtn.setTextColor(getResources().getColor(R.color.color_999999));
            mCumulativeBtn.setBackgroundResource(R.drawable.shape_grey_f4f5f7_left_rectangle_4dp);
            mThisMonthBtn.setTextColor(getResources().getColor(R.color.color_FFF));
            mThisMonthBtn.setBackgroundResource(R.drawable.shape_red_4dp_btn);
            mLastMonthBtn.setTextColor(getResources().getColor(R.color.color_999999));
            mLastMonthBtn.setBackgroundResource(R.drawable.shape_grey_f4f5f7_right_rectangle_4dp);
            startTimeStr = TimeUtils.getWhenMonthFirstDay();
            endTimeStr = TimeUtils.getWhenMonthLastDay();
            requestMessage(true);
        } else if (status == 3) {
            //上月
            mCumulativeBtn.setTextColor(getResources().getColor(R.color.color_999999));
            mCumulativeBtn.setBackgroundResource(R.drawable.shape_grey_f4f5f7_left_rectangle_4dp);
            mThisMonthBtn.setTextColor(getResources().getColor(R.color.color_999999));
            mThisMonthBtn.setBackgroundResource(R.color.app_background);
            mLastMonthBtn.setTextColor(getResources().getColor(R.color.color_FFF));
            mLastMonthBtn.setBackgroundResource(R.drawable.shape_red_4dp_btn);
            startTimeStr = TimeUtils.getLastMonthFirstDay();
            endTimeStr = TimeUtils.getLastMonthLastDay();
            requestMessage(true);
        }
    }

    //数据列表
    public final String[] mContent = {"全部收益", "直推收益", "续费收益"};
    /**
     * Current choice; its starting text is the "all" option, which matches the empty starting
     * newContinueType.
     */
    private String textContent = "全部收益";

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        requestMessage(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Passing false makes the presenter continue paging and makes getIncomeInfo append instead
        // of clearing.
        requestMessage(false);
    }

    @Override
    protected int childLayoutId() {
        return R.layout.fragment_incomedetails;
    }

    @Override
    public void getIncomeInfo(IncomeInfoBean incomeInfoBean, boolean isFirstPage) {
        // The arguments win; if they are missing, or present without the key, the static level is
        // used instead.
        int inviteLevel = getArguments() != null ? getArguments().getInt("inviteLevel", mInviteLevel) : mInviteLevel;
        // The income-type filter is offered only at level 1 and is re-evaluated on every response.
        mSelectTypeLayout.setVisibility(inviteLevel == 1 ? View.VISIBLE : View.GONE);
        if (incomeInfoBean != null) {
            // A null response leaves the previous amount and count on screen.
            mMoney.setText(NumUtil.customFormat00(incomeInfoBean.getAmount()));
            mNumber.setText(incomeInfoBean.getCount() + "");
        }
        // Page one re-enables load-more, which an earlier short page may have turned off, and
        // clears the list even when the response is null, so the empty view can appear.
        if (isFirstPage) {
            mRefreshLayout.setEnableLoadMore(true);
            mList.clear();
        }
        if (incomeInfoBean != null) {
            mList.addAll(incomeInfoBean.getPage().getRecords());
            // Pages hold 10 records: a page of 7 turns load-more off, while a full page of 10
            // keeps it on, and the next request, if it returns 0 records, turns it off then.
            if (incomeInfoBean.getPage().getRecords().size() != 10) {
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * This screen shows income only, so invite results are ignored.
     */
    @Override
    public void getInviteInfo(InviteInfoBean inviteInfoBean, boolean isFirstPage) {

    }
}
