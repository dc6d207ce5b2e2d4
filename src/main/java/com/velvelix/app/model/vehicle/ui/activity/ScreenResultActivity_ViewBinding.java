/*
 * Binds ScreenResultActivity's views from a root view and wires its two click targets,
 * screen_clear and finish, to onViewClicked; unbind undoes all of it. The one-argument constructor
 * uses the window's decor view as the root. The required-view lookups throw if a view is absent
 * from the layout, so a layout without one of these ids fails at bind time. The clickable views
 * are kept in the view7f… fields so unbind can detach their listeners.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class ScreenResultActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ScreenResultActivity target;

    private View view7f090209;

    private View view7f0904d3;

    public ScreenResultActivity_ViewBinding(ScreenResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScreenResultActivity_ViewBinding(ScreenResultActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mScreenEt = Utils.findRequiredViewAsType(source, R.id.screen_et, "field 'mScreenEt'", AppCompatEditText.class);
        // screen_clear is looked up once and used both as the mScreenClear field and as a click
        // source.
        view = Utils.findRequiredView(source, R.id.screen_clear, "field 'mScreenClear' and method 'onViewClicked'");
        target.mScreenClear = Utils.castView(view, R.id.screen_clear, "field 'mScreenClear'", ImageView.class);
        view7f0904d3 = view;
        // Debouncing drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topIv = Utils.findRequiredViewAsType(source, R.id.top_iv, "field 'topIv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mFooterRecyclerview = Utils.findRequiredViewAsType(source, R.id.footer_recyclerview, "field 'mFooterRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
        view7f090209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScreenResultActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScreenEt = null;
        target.mScreenClear = null;
        target.topIv = null;
        target.mRecyclerView = null;
        target.mFooterRecyclerview = null;

        // Listeners are detached so the views no longer call into the activity after unbinding.
        view7f0904d3.setOnClickListener(null);
        view7f0904d3 = null;
        view7f090209.setOnClickListener(null);
        view7f090209 = null;

        // The base class unbinds last, after this class has cleared its own fields.
        super.unbind();
    }
}
