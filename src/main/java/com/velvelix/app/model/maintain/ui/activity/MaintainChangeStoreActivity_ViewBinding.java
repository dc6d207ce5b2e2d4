/*
 * Connects MaintainChangeStoreActivity to its layout. It assigns the photo, name, favourite,
 * address, distance and list views, and sends taps on the favourite view to onViewClicked. unbind
 * reverses this and may run only once.
 */
package com.velvelix.app.model.maintain.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class MaintainChangeStoreActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MaintainChangeStoreActivity target;

    private View view7f090165;

    /**
     * Without an explicit root the decor view is searched, so the content view has to be set
     * first.
     */
    public MaintainChangeStoreActivity_ViewBinding(MaintainChangeStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MaintainChangeStoreActivity_ViewBinding(final MaintainChangeStoreActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mPhoto = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mPhoto'", ImageView.class);
        target.mStoreName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'mStoreName'", TextView.class);
        // The favourite view is both a field and a click source. It is looked up once, cast to
        // TextView for mCollect and kept in view7f090165 for unbinding.
        view = Utils.findRequiredView(source, R.id.collect, "field 'mCollect' and method 'onViewClicked'");
        target.mCollect = Utils.castView(view, R.id.collect, "field 'mCollect'", TextView.class);
        view7f090165 = view;
        // Debouncing drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
        target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MaintainChangeStoreActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoto = null;
        target.mStoreName = null;
        target.mCollect = null;
        target.mAddress = null;
        target.mDistance = null;
        target.mRecyclerView = null;

        // Removing the listener and nulling the fields releases references to the activity and its
        // views; the base bindings are cleared last.
        view7f090165.setOnClickListener(null);
        view7f090165 = null;

        super.unbind();
    }
}
