/*
 * Center popup that announces a new version from a ServiceErrorBean.DataBean. It fills in the
 * name, size and notes, hides cancel for forced updates, and hands a download address to the
 * system's ACTION_VIEW handler.
 */
package com.velvelix.app.base.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.azhon.appupdate.dialog.NumberProgressBar;
import com.lxj.xpopup.core.CenterPopupView;
import com.velvelix.app.R;
import com.velvelix.app.entity.ServiceErrorBean;

public class ServiceErrorVersionDialog extends CenterPopupView {

    private ServiceErrorBean.DataBean data;

    public ServiceErrorVersionDialog(Context context, ServiceErrorBean.DataBean data) {
        super(context);
        this.data = data;
    }

    private TextView mVersionBtn;

    @Override
    protected void onCreate() {
        super.onCreate();
        NumberProgressBar bnp = findViewById(R.id.number_progressbar);
        mVersionBtn = findViewById(R.id.version_btn);
        TextView
                cancel = findViewById(R.id.cancel),
                versionName_tv = findViewById(R.id.versionName_tv),
                packageSize_tv = findViewById(R.id.packageSize_tv),
                releaseNote_tv = findViewById(R.id.releaseNote_tv);
        // A changeSign of 1 switches to the change* fields, so changeForced 1 hides cancel;
        // otherwise isForced decides. With cancel hidden, the popup has no close button of its
        // own.
        if (data.getChangeSign()==1) {
            cancel.setVisibility(data.getChangeForced()==1 ? GONE : VISIBLE);
        }else {
            cancel.setVisibility(data.isIsForced() ? GONE : VISIBLE);
        }
        versionName_tv.setText("检测到新版本"+data.getVersionName());
        packageSize_tv.setText("新版本大小: "+data.getPackageSize()+"M");
        releaseNote_tv.setText("更新内容: "+data.getReleaseNote());
        bnp.setMax(100);
        cancel.setOnClickListener(v -> dismiss());
        // The same changeSign test picks changeAndroidUrl or downloadUrl, and the popup stays open
        // after the viewer launches.
        mVersionBtn.setOnClickListener(v -> {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(data.getChangeSign()==1 ? data.getChangeAndroidUrl() : data.getDownloadUrl())));
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_version_layout;
    }

}
