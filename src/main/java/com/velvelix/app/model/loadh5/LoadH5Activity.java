/*
 * Loads the "weburl" extra in a WebView with JavaScript and DOM storage on. Links with the http
 * and https schemes stay inside it, and any other scheme goes out as an ACTION_VIEW intent.
 * initView sets both clients and the optional share action before it loads the page. The toolbar
 * arrow and the back key both go through goBack, and onDestroy releases the WebView.
 */
package com.velvelix.app.model.loadh5;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.basebean.ShareBean;
import com.velvelix.app.base.dialog.ShareBottomDialog;

/**
 * In-app web page for the "weburl" extra. The title follows the page title. When a "shareBean"
 * extra is passed, a 分享 action on the toolbar opens ShareBottomDialog with it.
 */
public class LoadH5Activity extends BaseActivity {

    @BindView(R.id.LoadingWebView)
    WebView mLoadingWebView;

    /**
     * This is null when the "shareBean" extra is absent, and then no share action is added.
     */
    private ShareBean mShareBean;

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_loadh5;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        // The arrow uses the same history-aware goBack as the hardware back key, so both behave
        // alike.
        mToolbar.setNavigationOnClickListener(v -> goBack());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("weburl");
        mShareBean = (ShareBean) getIntent().getSerializableExtra("shareBean");

        WebSettings settings = mLoadingWebView.getSettings();
        // Both settings apply to every page this WebView loads, including pages reached by links.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mLoadingWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // http(s) pages stay in the WebView; other schemes (alipays://, weixin://, tel:)
                // are handed to the app that owns them.
                Uri uri = request.getUrl();
                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                    // Returning false lets the WebView load the http(s) page itself.
                    return false;
                }
                try {
                    // startActivity throws when no installed app handles the scheme; the catch
                    // turns that into an error message. The link counts as handled either way, so
                    // the WebView never tries to load it.
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    showError("未安装相应的应用");
                }
                return true;
            }
        });
        mLoadingWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The null check keeps a title that arrives while there is no title view from
                // throwing.
                if (mTitleText != null) {
                    mTitleText.setText(title);
                }
            }
        });

        if (mShareBean != null) {
            // SHOW_AS_ACTION_ALWAYS puts 分享 on the toolbar itself instead of in the overflow menu.
            mToolbar.getMenu().add("分享").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            // 分享 is the only item added, so any menu click opens the share sheet with mShareBean.
            mToolbar.setOnMenuItemClickListener(item -> {
                new XPopup.Builder(mActivity)
                        .asCustom(new ShareBottomDialog(mActivity, mShareBean))
                        .show();
                return true;
            });
        }
        mLoadingWebView.loadUrl(url);
    }

    /**
     * Steps back through the page history first and leaves the screen only from the first page.
     */
    private void goBack() {
        if (mLoadingWebView.canGoBack()) {
            mLoadingWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's ACTION_DOWN is consumed here; every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, whose unbind clears the field.
        if (mLoadingWebView != null) {
            mLoadingWebView.destroy();
        }
        super.onDestroy();
    }
}
