/*
 * Binds SelectAddressActivity's views when constructed and undoes that once in unbind. The city
 * text, the current-location text and the list are stored on the activity. The four clickable
 * views (search address, search button, select current and relocation) only get a listener that
 * forwards to the activity's onViewClicked. This class keeps each of those four views so unbind
 * can detach its listener, since the activity holds no reference to them.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class SelectAddressActivity_ViewBinding  extends BaseActivity_ViewBinding
{
    /**
     * Set in the constructor and nulled first in unbind, which is how a second unbind call is
     * detected.
     */
    private SelectAddressActivity target;
    private View view7f0904da;
    private View view7f0904dd;
    private View view7f0904f8;
    private View view7f090464;


    /**
     * Uses the window's decor view as the root, so every required id is searched across the
     * activity's whole view tree.
     */
    public SelectAddressActivity_ViewBinding(SelectAddressActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source)
    {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
        // absent or the view has another class, so a layout mismatch fails here at bind time.
        target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", TextView.class);
        target.mCurrentLocationTv = Utils.findRequiredViewAsType(source, R.id.current_location_tv, "field 'mCurrentLocationTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.search_address, "method 'onViewClicked'");
        view7f0904da = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
        view7f0904dd = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_current_btn, "method 'onViewClicked'");
        view7f0904f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.relocation_btn, "method 'onViewClicked'");
        view7f090464 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears in a fixed order: the target reference first, so a repeated call throws at once, then
     * the activity's fields, then each listener, and finally the base class's bindings.
     */
    @Override
    public void unbind()
    {
        SelectAddressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCity = null;
        target.mCurrentLocationTv = null;
        target.mRecyclerView = null;

        view7f0904da.setOnClickListener(null);
        view7f0904da = null;
        view7f0904dd.setOnClickListener(null);
        view7f0904dd = null;
        view7f0904f8.setOnClickListener(null);
        view7f0904f8 = null;
        view7f090464.setOnClickListener(null);
        view7f090464 = null;

        super.unbind();
    }
}
