/*
 * Shows a paged list of invited users with the total and certified counts, filtered by a time
 * range (all time, this month, last month) and, for level-1 invitations, by certification state.
 * Button clicks and popup choices set startTimeStr, endTimeStr and certifyFlag, then
 * requestMessage passes them to MyInvitationDetailedListPresenter. The presenter answers through
 * getInviteInfo, which fills mList, and through success, which redraws the adapter.
 * Pull-to-refresh, resume and filter changes reload page one, while load-more asks for the next
 * page. onViewCreated reads the level and creates the presenter before onResume sends the first
 * request.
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
import com.velvelix.app.model.me.ui.adapter.InvitationDetailsAdapter;
import com.velvelix.app.model.me.ui.dialog.AttachViewDialog;
import com.velvelix.app.util.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InvitationDetailsFragment extends BaseFragment implements MyInvitationDetailedListContract.MyInvitationDetailedListView, OnRefreshListener, OnLoadMoreListener {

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
    @BindView(R.id.total_number)
    TextView mTotalNumber;
    @BindView(R.id.certified_number)
    TextView mCertifiedNumber;
    @BindView(R.id.select_type_layout)
    View mSelectTypeLayout;
    @BindView(R.id.select_type_iv)
    View mSelectTypeIv;
    @BindView(R.id.select_type_tv)
    TextView mSelectTypeTv;

    private InvitationDetailsAdapter mAdapter;
    private MyInvitationDetailedListPresenter mPresenter;
    /**
     * Data list handed to the adapter; getInviteInfo clears and appends to it, and success with
     * code 1 redraws it.
     */
    private List<InviteInfoBean.PageBean.RecordsBean> mList = new ArrayList<>();
    private BasePopupView mPopupView;

    /**
     * The level is kept in the fragment arguments, so each instance keeps its own value.
     */
    public static InvitationDetailsFragment newInstance(int inviteLevel) {
        InvitationDetailsFragment fragment = new InvitationDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("inviteLevel", inviteLevel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Per-instance level, read from the arguments in onViewCreated.
     */
    private int mInviteLevel;

    /**
     * Empty strings mean no date bound, which is the cumulative tab.
     */
    private String startTimeStr = "";
    private String endTimeStr = "";
    /**
     * Certification filter sent to the presenter: empty for all users, "1" for certified, "0" for
     * uncertified.
     */
    private String certifyFlag = "";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bundle.getInt returns 0 for a missing key, so without a stored level the instance acts
        // as a level other than 1 and hides the filter.
        mInviteLevel = getArguments() != null ? getArguments().getInt("inviteLevel") : 0;
        mPresenter = new MyInvitationDetailedListPresenter(this);
        mPresenter.onStart();
        setRefreshListener();
    }

    /**
     * Wires refresh and load-more to this fragment and attaches the adapter over mList; the empty
     * view appears while mList has no rows.
     */
    private void setRefreshListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new InvitationDetailsAdapter(R.layout.item_invitationdetails_layout, mList);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter shows this view while mList is empty.
        View emptyView = View.inflate(mActivity, R.layout.empty_view, null);
        ImageView img = emptyView.findViewById(R.id.img);
        TextView tv = emptyView.findViewById(R.id.tv);
        img.setImageResource(R.drawable.ic_myaccount_null);
        tv.setText("暂无记录");
        mAdapter.setEmptyView(emptyView);
    }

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
                // Stores the choice so the reopened popup marks it, updates the label and maps it
                // to certifyFlag; unmatched text keeps the previous flag, then page one reloads.
                to.setListener((view1, text) -> {
                    textContent = text;
                    mSelectTypeTv.setText(text);
                    switch (text) {
                        case "全部用户":
                            certifyFlag = "";
                            break;
                        case "已认证":
                            certifyFlag = "1";
                            break;
                        case "未认证":
                            certifyFlag = "0";
                            break;
                    }
                    requestMessage(true);
                    to.dismiss();
                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page one with the filters still held in the fields.
        requestMessage(true);
    }

    @Override
    public void success(int code) {
        // Only code 1 redraws the list from mList.
        if (code == 1) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void requestMessage(boolean isFirstPage) {
        // true restarts paging, false continues it; the filter fields are read at call time.
        mPresenter.showInviteInfo(isFirstPage, mRefreshLayout, startTimeStr, endTimeStr, certifyFlag);
    }

    /**
     * Highlights the chosen button in white on red, greys the other two, sets the date range from
     * TimeUtils and reloads page one; other statuses do nothing.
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
            // No range means counts and list cover all time.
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
    public final String[] mContent = {"全部用户", "已认证", "未认证"};
    /**
     * Starting choice; it matches the empty starting certifyFlag.
     */
    private String textContent = "全部用户";

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        requestMessage(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // false makes getInviteInfo append the next page instead of clearing.
        requestMessage(false);
    }

    @Override
    protected int childLayoutId() {
        return R.layout.fragment_invitationdetails;
    }

    @Override
    public void getInviteInfo(InviteInfoBean inviteInfoBean, boolean isFirstPage) {
        // The certification filter is offered only at level 1.
        mSelectTypeLayout.setVisibility(mInviteLevel == 1 ? View.VISIBLE : View.GONE);
        // A null response keeps the previous totals on screen.
        if (inviteInfoBean != null) {
            mTotalNumber.setText(inviteInfoBean.getCount() + "");
            mCertifiedNumber.setText(inviteInfoBean.getCertify() + "");
        }
        // Page one re-enables load-more and clears the list, even when the response is null.
        if (isFirstPage) {
            mRefreshLayout.setEnableLoadMore(true);
            mList.clear();
        }
        if (inviteInfoBean != null) {
            mList.addAll(inviteInfoBean.getPage().getRecords());
            // Pages hold 10 records: 4 records turn load-more off, while exactly 10 keep it on
            // until a later page comes back short.
            if (inviteInfoBean.getPage().getRecords().size() != 10) {
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void getIncomeInfo(IncomeInfoBean incomeInfoBean, boolean isFirstPage) {

    }
}
