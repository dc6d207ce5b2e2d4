/*
 * Binds the web page activity's views to its fields: the constructor looks up an optional title
 * text and a required WebView under the source view, and unbind clears both before handing over to
 * the base binding.
 */
package com.velvelix.app.model.loadh5;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class LoadH5Activity_ViewBinding extends BaseActivity_ViewBinding {
    private LoadH5Activity target;

    public LoadH5Activity_ViewBinding(LoadH5Activity target) {
        // The one-argument form searches from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public LoadH5Activity_ViewBinding(LoadH5Activity target, View source) {
        super(target, source);

        this.target = target;

        // findOptionalViewAsType leaves mTitleText null when the layout has no title_text, so code
        // using mTitleText must allow null.
        target.mTitleText = Utils.findOptionalViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
        target.mLoadingWebView = Utils.findRequiredViewAsType(source, R.id.LoadingWebView, "field 'mLoadingWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        LoadH5Activity target = this.target;
        // Unbinding works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleText = null;
        target.mLoadingWebView = null;

        super.unbind();
    }
}
