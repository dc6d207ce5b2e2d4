/*
 * Wraps the activity_leave layout in an object whose seven public fields point at required child
 * views of a LinearLayout root. A caller inflates through either inflate overload or binds an
 * existing root with bind. Both paths end in bind, which checks each id in order and either
 * returns a fully populated binding or throws with the first missing id. The order of the lookups
 * decides which id is reported when more than one view is absent.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityLeaveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar appToolbar;

    @NonNull
    public final TextView commitBtn;

    @NonNull
    public final TextView nameTv;

    /**
     * selectDayBtn is a LinearLayout, not a TextView. The id select_day_btn must sit on a
     * LinearLayout (or subclass) in the layout, or bind fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout selectDayBtn;

    @NonNull
    public final TextView selectDayTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView tvTips;

    /**
     * The constructor only stores references. Validation has already happened in bind, which is
     * the only caller.
     */
    private ActivityLeaveBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
            @NonNull TextView commitBtn, @NonNull TextView nameTv, @NonNull LinearLayout selectDayBtn,
            @NonNull TextView selectDayTv, @NonNull TextView timeTv, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.commitBtn = commitBtn;
        this.nameTv = nameTv;
        this.selectDayBtn = selectDayBtn;
        this.selectDayTv = selectDayTv;
        this.timeTv = timeTv;
        this.tvTips = tvTips;
    }

    /**
     * This returns the same LinearLayout that was passed to bind, for use as the activity content
     * view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no parent-derived layout params until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when a parent is given. Attaching with true would make
        // inflate return the parent, and bind would then look up ids under the wrong view.
        View root = inflater.inflate(R.layout.activity_leave, parent, false);
        // The caller must supply a non-null parent whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLeaveBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The label turns the run of checks into one exit point. The first null result breaks out,
        // and the remaining lookups are never performed.
        missingId: {
            id = R.id.app_toolbar;
            Toolbar appToolbar = rootView.findViewById(id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.commit_btn;
            TextView commitBtn = rootView.findViewById(id);
            if (commitBtn == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.select_day_btn;
            // The generic findViewById casts to LinearLayout at this assignment, so a wrong view
            // class fails here and not at the null check.
            LinearLayout selectDayBtn = rootView.findViewById(id);
            if (selectDayBtn == null) {
                break missingId;
            }

            id = R.id.select_day_tv;
            TextView selectDayTv = rootView.findViewById(id);
            if (selectDayTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // Reaching this line means all seven lookups returned non-null views. The only
            // remaining requirement is that the root itself is a LinearLayout.
            return new ActivityLeaveBinding((LinearLayout) rootView, appToolbar, commitBtn, nameTv,
                    selectDayBtn, selectDayTv, timeTv, tvTips);
        }
        // For example, if select_day_tv is absent but the earlier ids exist, id equals
        // R.id.select_day_tv. The message then ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
