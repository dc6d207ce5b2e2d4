/*
 * Shows a centered popup with the details of an available app update (version name, size in MB,
 * release notes). Tapping its button downloads the APK from the bean's URL through the
 * DownloadManager singleton. The download listener's callbacks move a 0–100 progress bar and
 * switch the button between enabled and disabled, so it cannot be tapped again while a download is
 * running. Completion, cancellation and errors each show a toast and enable the button again. For
 * forced updates the cancel link is hidden, so downloading is the only action offered.
 */
package com.velvelix.app.base.dialog;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.azhon.appupdate.dialog.NumberProgressBar;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.lxj.xpopup.core.CenterPopupView;
import com.velvelix.app.R;
import com.velvelix.app.entity.VersionBean;

import java.io.File;

public class VersionDialog extends CenterPopupView {
    private TextView mVersionBtn;
    /**
     * Update details passed in through the constructor and read in onCreate, so they must be
     * non-null by then.
     */
    private VersionBean data;

    public VersionDialog(Context context,VersionBean data) {
        super(context);
        this.data =data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        NumberProgressBar number_progressbar=findViewById(R.id.number_progressbar);
        mVersionBtn=findViewById(R.id.version_btn);
        TextView cancel=findViewById(R.id.cancel);
        TextView versionName_tv=findViewById(R.id.versionName_tv);
        TextView packageSize_tv=findViewById(R.id.packageSize_tv);
        TextView releaseNote_tv=findViewById(R.id.releaseNote_tv);


        versionName_tv.setText("检测到新版本"+data.getVersionName());
        packageSize_tv.setText("新版本大小: "+data.getPackageSize()+"M");
        releaseNote_tv.setText("更新内容: \n"+data.getReleaseNote());
        // Progress is reported as a percentage, so the maximum is fixed at 100 to match the values
        // computed in downloading.
        number_progressbar.setMax(100);

        // The button starts enabled with the selected background, and after that only the listener
        // callbacks change it.
        setVersionBtnEnabled(true);
        // 强制更新时不允许取消
        cancel.setVisibility(data.isIsForced()?GONE:VISIBLE);
        // Dismissing is reachable only when the link is visible, that is, for non-forced updates.
        cancel.setOnClickListener(v->dismiss());
        mVersionBtn.setOnClickListener(v->{
            DownloadManager manager = DownloadManager.getInstance(getContext());
            manager.setApkName("app-guanfang-release.apk")
                    .setApkUrl(data.getDownloadUrl())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .download();
            manager.getConfiguration().setOnDownloadListener(new OnDownloadListener() {
                @Override
                public void start() {
                    number_progressbar.setProgress(0);
                    setVersionBtnEnabled(false);
                }

                @Override
                public void downloading(int max, int progress) {
                    // Uses double division before truncating, so progress 2,500 of max 10,000
                    // gives 25; integer division would give 0 until the download finishes.
                    number_progressbar.setProgress((int) (((double) progress / (double) max) * 100));
                    // This is repeated on every tick, so the button stays disabled for the whole
                    // download.
                    setVersionBtnEnabled(false);
                }

                @Override
                public void done(File apk) {
                    number_progressbar.setProgress(100);
                    Toast.makeText(getContext(), "当前下载已完成,已跳转至安装界面", Toast.LENGTH_SHORT).show();
                    setVersionBtnEnabled(true);
                }

                @Override
                public void cancel() {
                    Toast.makeText(getContext(), "当前下载被取消,请检查网络", Toast.LENGTH_SHORT).show();
                    setVersionBtnEnabled(true);
                }

                @Override
                public void error(Exception e) {
                    Toast.makeText(getContext(), "当前下载停止,请检查网络", Toast.LENGTH_SHORT).show();
                    setVersionBtnEnabled(true);
                }
            });
        });
    }
    /**
     * Changes the enabled state and the background drawable together, so the button's look always
     * matches whether it can be tapped.
     */
    private void setVersionBtnEnabled(boolean enabled){
        mVersionBtn.setEnabled(enabled);
        //填充背景
        mVersionBtn.setBackgroundResource(enabled?R.drawable.shape_version_select:R.drawable.shape_version_unselect);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_version_layout;
    }
}
