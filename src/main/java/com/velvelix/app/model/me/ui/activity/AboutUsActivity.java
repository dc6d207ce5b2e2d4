/*
 * Builds its content from ActivityAboutusBinding in getChildContentView and returns 0 from
 * getChildContentViewId. initView then fills the version label and wires two taps. The privacy row
 * opens LoadH5Activity on the policy page, and the phone button dials whatever number the
 * phoneNumber view shows, so changing that text changes the number dialled.
 */
package com.velvelix.app.model.me.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.databinding.ActivityAboutusBinding;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.util.AppUtils;

/**
 * 关于我们: the app version, the privacy policy and the service phone, which opens the dialer.
 */
public class AboutUsActivity extends BaseActivity {

    private ActivityAboutusBinding mBinding;

    @Override
    protected View getChildContentView() {
        mBinding = ActivityAboutusBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected int getChildContentViewId() {
        // This is 0 because the layout comes from the binding returned by getChildContentView.
        return 0;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.app_toolbar).navigationBarColor(R.color.color_FFF).statusBarDarkFont(true).init();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The label is "V" followed by the version name, so version name 2.3.1 shows as V2.3.1.
        mBinding.versionNumberTv.setText("V" + AppUtils.getAppInfo(mActivity).getVersionName());
        mBinding.userPrivacyTv.setOnClickListener(v -> startActivity(new Intent(mActivity, LoadH5Activity.class)
                .putExtra("weburl", "http://h5.app.example:8081/privacyagreement.html")));
        // ACTION_DIAL only fills in the number shown; the user still places the call.
        mBinding.phoneBtn.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL)
                .setData(Uri.parse("tel:" + mBinding.phoneNumber.getText()))));
    }
}
