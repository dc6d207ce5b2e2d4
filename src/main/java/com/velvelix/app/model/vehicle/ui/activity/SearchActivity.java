/*
 * Lets the user type a vehicle search and shows past searches as tappable chips. setHistory loads
 * the history list from SPUtils as JSON and shows it in a wrapping flexbox list. A tapped chip is
 * copied into the text field. Pressing Enter trims the text, rejects an empty query, opens
 * ScreenResultActivity with it and finishes. The query is then added to the history, which is
 * deduplicated, trimmed and saved back. isKeyBoardShow is updated by a soft keyboard listener and
 * decides whether the keyboard is hidden or shown.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.model.vehicle.ui.adapter.HistrySearchAdapter;
import com.velvelix.app.util.GsonUtil;
import com.velvelix.app.util.KeyboardUtils;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.SoftKeyBoardListener;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.widget.EasyTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: SearchActivity
 * @Description: 搜索车辆
 */
public class SearchActivity extends BaseActivity implements View.OnKeyListener {

    @BindView(R.id.screen_clear)
    ImageView mScreenClear;
    @BindView(R.id.screen_et)
    AppCompatEditText mScreenEt;
    @BindView(R.id.history_recyclerview)
    RecyclerView mHistoryRecyclerView;

    private HistrySearchAdapter mHistrySearchAdapter;
    /**
     * The adapter holds this same list object. Later clear and add calls change what it shows, so
     * the list must be replaced in setHistory before the adapter is created.
     */
    private List<String> mHistoryBeans = new ArrayList<>();
    private BasePopupView mPopupView;
    private boolean isKeyBoardShow = false;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF).statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // setHistory creates mHistrySearchAdapter, which onResume and the delete handler use
        // later.
        initKeyBoardListener();
        setHistory();
        setEditText();
    }

    private void setEditText() {
        mScreenEt.addTextChangedListener(new EasyTextWatcher(
        ) {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field holds text.
                mScreenClear.setVisibility(s.toString().equals("") ? View.GONE : View.VISIBLE);
            }
        });
        mScreenEt.setOnKeyListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHistrySearchAdapter.notifyDataSetChanged();
    }

    /**
     * 监听软键盘的显示状态--显示或隐藏
     */
    private void initKeyBoardListener() {
        //注册软件盘的显示隐藏的监听
        SoftKeyBoardListener.setListener(mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isKeyBoardShow = true;
            }

            @Override
            public void keyBoardHide(int height) {
                isKeyBoardShow = false;
            }
        });
    }


    private void setHistory() {
        String jsonStr = SPUtils.getInstance().getString("SearchRecordsJson");
        if (!StringUtils.isEmptys(jsonStr)) {
            // A stored value of "", which history deletion writes, leaves the default empty list
            // in place.
            mHistoryBeans = GsonUtil.jsonToList(jsonStr, String.class);
        }
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mActivity);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        mHistoryRecyclerView.setLayoutManager(manager);
        mHistrySearchAdapter = new HistrySearchAdapter(R.layout.item_histrysearch_layout, mHistoryBeans);
        mHistoryRecyclerView.setAdapter(mHistrySearchAdapter);
        mHistrySearchAdapter.setOnListener((position, name) -> {
            mScreenEt.setText(name);
            // Moves the cursor to the end of the filled text. The keyboard is opened only if it is
            // not already up.
            mScreenEt.setSelection(mScreenEt.length());
            if (!isKeyBoardShow) {
                KeyboardUtils.showSoftInput(mActivity, mScreenEt);
            }
        });
    }

    @OnClick({R.id.screen_clear, R.id.finish, R.id.historical_delete})
    public void onViewClicked(View view) {
        // Every handled click first hides the keyboard if it is showing.
        if (isKeyBoardShow) {
            KeyboardUtils.hideSoftKeyboard(mActivity);
        }
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.screen_clear:
                mScreenEt.setText("");
                break;
            case R.id.historical_delete:
                MessageCenterDialog messageCenterDialog = new MessageCenterDialog(mActivity, "删除历史记录", "是否确认删除所有的历史搜索记录?", true);

                mPopupView = new XPopup.Builder(mActivity)
                        .atView(new View(mActivity))
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                mPopupView = null;
                            }
                        })
                        .asCustom(messageCenterDialog);
                mPopupView.show();
                messageCenterDialog.setListener(view1 -> {
                    // The key is overwritten with "", and setHistory treats that as no history on
                    // the next launch.
                    SPUtils.getInstance().put("SearchRecordsJson", "");
                    mHistoryBeans.clear();
                    mPopupView.dismiss();
                    mHistrySearchAdapter.notifyDataSetChanged();
                });
                break;
        }
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only the ACTION_DOWN of Enter is handled, so one press does not search twice. Returning
        // false lets the key pass through, while true consumes it.
        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) { //修改回车键功能
            //隐藏软键盘
            if (isKeyBoardShow) {
                KeyboardUtils.hideSoftKeyboard(mActivity);
            }
            String screenCode = mScreenEt.getText().toString().trim();
            if (StringUtils.isEmptys(screenCode)) {
                showError("请输入搜索内容");
                return false;
            }
            startActivity(new Intent(mActivity, ScreenResultActivity.class).putExtra("screenResult", screenCode));
            finish();

            // finish() does not stop this method, so the history is still updated and saved after
            // the new screen starts.
            mHistoryBeans.add(screenCode);
            StringUtils.removeDuplicates(mHistoryBeans);
            // The newest query is appended at the end, so index 0 is the oldest entry. With nine
            // saved entries, a new unique query makes ten and the oldest is dropped, so the list
            // saved here stays at nine.
            if (mHistoryBeans.size() == 10) {
                mHistoryBeans.remove(0);
            }
            SPUtils.getInstance().put("SearchRecordsJson", new Gson().toJson(mHistoryBeans));
            return true;
        }
        return false;
    }
}
