/*
 * Shows one month of account records as a paged list, filtered by type. The filter lives in
 * historyType, startTimeStr and endTimeStr, and every load goes through requestMessage, which
 * hands that state and a refresh flag to the presenter. The presenter answers through
 * getHistoryAccount with the totals and one page, and through success(1) to redraw. A refresh
 * clears mList and turns load-more back on, while a load-more appends; a page with any count other
 * than 10 turns load-more off. Tab clicks change the type and the month picker changes the date
 * range, and both then reload from a refresh.
 */
package com.velvelix.app.model.myaccount.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.entity.HistoryAccountBean;
import com.velvelix.app.model.myaccount.contact.BusinessDetailsListContract;
import com.velvelix.app.model.myaccount.presenter.BusinessDetailsListPresenter;
import com.velvelix.app.model.myaccount.ui.adapter.BusinessDetailsAdapter;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's view and also as the refresh layout's listener, so pull-to-refresh and
 * scroll-to-end both land in requestMessage.
 */
public class BusinessDetailsListActivity extends BaseActivity implements BusinessDetailsListContract.BusinessDetailsListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.all_tv)
    TextView mAllTv;
    @BindView(R.id.all_view)
    FrameLayout mAllView;
    @BindView(R.id.income_tv)
    TextView mIncomeTv;
    @BindView(R.id.income_view)
    FrameLayout mIncomeView;
    @BindView(R.id.withdrawal_tv)
    TextView mWithdrawalTv;
    @BindView(R.id.withdrawal_view)
    FrameLayout mWithdrawalView;
    @BindView(R.id.select_time_tv)
    TextView mSelectTimeTv;
    @BindView(R.id.totalOutAmount)
    TextView mTotalOutAmount;
    @BindView(R.id.totalInAmount)
    TextView mTotalInAmount;

    private BusinessDetailsListPresenter mPresenter;

    private BusinessDetailsAdapter mAdapter;
    /**
     * Holds every page loaded since the last refresh; the adapter draws straight from this list.
     */
    private List<HistoryAccountBean.DetailListVosBean.RecordsBean> mList = new ArrayList<>();
    /**
     * Range start, set to the first day of the current month, worked out from today's
     * year-month-day string.
     */
    private String startTimeStr = TimeUtils.getFirstDayOfGivenMonth(TimeUtils.getNowDateFormatYMD());
    /**
     * Range end, the last day of the current month; year and month are the first two parts of
     * today's date split on "-", so that string must begin with year then month.
     */
    private String endTimeStr = TimeUtils.getLastDayOfMonthStr(Integer.parseInt(TimeUtils.getNowDateFormatYMD().split("-")[0]), Integer.parseInt(TimeUtils.getNowDateFormatYMD().split("-")[1]));
    /**
     * Type filter sent with every request: empty for all, "1" for the income tab, "2" for the
     * withdrawal tab.
     */
    private String historyType = "";


    @Override
    protected void initImmersionBar()
    {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        // 返回
        mToolbar.setNavigationOnClickListener(view -> finish());
    }


    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_businessdetails_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is given this view, so its results come back through success and
        // getHistoryAccount.
        mPresenter = new BusinessDetailsListPresenter(this);
        mPresenter.onStart();

        // Label for the current month: the "-" between year and month becomes 年 and 月 is appended.
        mSelectTimeTv.setText(TimeUtils.getNowDateFormatYM().replace("-","年")+"月");
        setRefreshListener();
    }

    private void setRefreshListener() {
        mRefreshLayout.setOnRefreshListener(this);// 刷新监听
        mRefreshLayout.setOnLoadMoreListener(this);
        // list
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // mList is passed here and is only ever cleared or appended in place, never
        // reassigned. success(1) then tells the adapter to redraw it.
        mAdapter = new BusinessDetailsAdapter(R.layout.item_myaccount_layout, mList);
        // Tapping a record opens its detail screen, with the record id passed as the historyId
        // extra.
        mAdapter.setOnListener((position, entity) -> {
            startActivity(new Intent(mActivity, BusinessDetailsActivity.class).putExtra("historyId",entity.getId()));
        });

        mRecyclerView.setAdapter(mAdapter);
        //没有数据
        View emptyView=View.inflate(mActivity,R.layout.empty_view,null);
        // Placeholder image and text for an empty list, set on the adapter below.
        ImageView image=emptyView.findViewById(R.id.img);
        TextView tv=emptyView.findViewById(R.id.tv);
        image.setImageResource(R.drawable.ic_myaccount_null);
        tv.setText("暂无订单记录");
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen comes to the front, keeping whatever
        // type and month were last chosen.
        requestMessage(true);
    }

    @Override
    public void success(int flag) {
        // Only flag 1 causes a redraw; any other flag is ignored here.
        if (1 == flag) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestMessage(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestMessage(false);
    }

    private void requestMessage(boolean isRefresh) {
        // Every load reads the current filter fields, so callers must update historyType or the
        // date range before calling.
        mPresenter.showHistoryAccount(isRefresh, mRefreshLayout, historyType, startTimeStr, endTimeStr);
    }

    @OnClick({R.id.tab_all, R.id.tab_income, R.id.tab_withdrawal, R.id.select_time_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_all:// 全部
                // Each tab sets its type, shows its own label dark and its own underline in the
                // main colour, turns the other two grey and white, and then reloads from the first
                // page.
                historyType = "";
                mAllTv.setTextColor(getResources().getColor(R.color.color_333333));
                mIncomeTv.setTextColor(getResources().getColor(R.color.color_999999));
                mWithdrawalTv.setTextColor(getResources().getColor(R.color.color_999999));

                mAllView.setBackgroundResource(R.color.color_Main);
                mIncomeView.setBackgroundResource(R.color.color_FFF);
                mWithdrawalView.setBackgroundResource(R.color.color_FFF);
                requestMessage(true);
                break;
            case R.id.tab_income:// 收益
                historyType = "1";
                mAllTv.setTextColor(getResources().getColor(R.color.color_999999));
                mIncomeTv.setTextColor(getResources().getColor(R.color.color_333333));
                mWithdrawalTv.setTextColor(getResources().getColor(R.color.color_999999));

                mAllView.setBackgroundResource(R.color.color_FFF);
                mIncomeView.setBackgroundResource(R.color.color_Main);
                mWithdrawalView.setBackgroundResource(R.color.color_FFF);
                requestMessage(true);
                break;
            case R.id.tab_withdrawal:// 提现
                historyType = "2";
                mAllTv.setTextColor(getResources().getColor(R.color.color_999999));
                mIncomeTv.setTextColor(getResources().getColor(R.color.color_999999));
                mWithdrawalTv.setTextColor(getResources().getColor(R.color.color_333333));

                mAllView.setBackgroundResource(R.color.color_FFF);
                mIncomeView.setBackgroundResource(R.color.color_FFF);
                mWithdrawalView.setBackgroundResource(R.color.color_Main);
                requestMessage(true);
                break;
            case R.id.select_time_btn:// 日期
                // The date button only opens the picker; the reload happens when a month is
                // confirmed there.
                showCustomTimePicker();
                break;
        }
    }

    @Override
    public void getHistoryAccount(HistoryAccountBean bean, boolean refresh) {
        // A refresh drops earlier pages and switches load-more back on, since a short page on an
        // earlier load may have switched it off.
        if (refresh){
            mRefreshLayout.setEnableLoadMore(true);
            mList.clear();
        }
        // When the bean is null, the totals keep their old text; after a refresh the list has
        // already been cleared and stays empty.
        if (bean != null){
            // 支出
            mTotalOutAmount.setText("支出 ￥"+ NumUtil.customFormat00(bean.getTotalOutAmount()));
            // 收入
            mTotalInAmount.setText("收入 ￥"+ NumUtil.customFormat00(bean.getTotalInAmount()));
            // 记录
            List<HistoryAccountBean.DetailListVosBean.RecordsBean> recordsList = bean.getDetailListVos().getRecords();
            mList.addAll(recordsList);
            // Pages hold 10 records, so any other count is taken as the last page: 10 leaves
            // load-more on, 7 turns it off. If the last page holds exactly 10, the next load-more
            // returns 0 records and turns it off then.
            if (recordsList.size() != 10){
                // 没数据了
                mRefreshLayout.setEnableLoadMore(false);
            }
        }

    }



    /**
     * 时间选择
     */
    private void showCustomTimePicker() {
        //时间选择器
        Calendar select=Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 12, 31);

        // On confirm, the chosen and current months are compared as six-digit yyyyMM numbers, so a
        // later year always compares greater. A month after the current one is rejected, leaving
        // the range and label unchanged.
        TimePickerView pvTime = new TimePickerBuilder(mActivity, (date, v) -> {
            String month = getTime(date).replace("-", "");
            String nowDate = TimeUtils.getNowDateFormatYM().replace("-", "");
            if (Integer.parseInt(month) > Integer.parseInt(nowDate)) {
                showError("选择月份不可大于当前月份");
                return;
            }
            // The range becomes the first to last day of the chosen month; the label is updated to
            // match and the list reloads from the first page.
            startTimeStr = TimeUtils.getFirstDayOfGivenMonth(TimeUtils.getDateformat_Y_M_D(date.getTime()));
            endTimeStr = TimeUtils.getLastDayOfMonthStr(Integer.parseInt(getTime(date).split("-")[0]),
                    Integer.parseInt(getTime(date).split("-")[1]));
            mSelectTimeTv.setText(getTime(date).replace("-","年")+"月");
            requestMessage(true);
        }).setDate(select).setRangDate(startDate,endDate)
                .setType(new boolean[]{true, true, false, false, false, false}) //年月显示
                .setTitleText("选择日期")
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setCancelColor(getResources().getColor(R.color.color_333333))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.color_Main))//确定按钮文字颜色
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setDividerColor(getResources().getColor(R.color.color_FFF)) //设置分割线的颜色
                .build();
        pvTime.show();
    }
    /**
     * Formats a date as year-month; the picker callback splits this on "-" for the range and
     * strips the "-" for the comparison.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

}
