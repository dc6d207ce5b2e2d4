/*
 * Turns the activity_gain_wire_result layout into a set of typed, non-null view references. The
 * inflate overloads load the layout, attach it to a parent if asked, and pass the root to bind.
 * bind looks up eight required children by id in a fixed order and builds the binding only if
 * every lookup succeeds. If any lookup fails, no partial binding is returned: it throws a
 * NullPointerException naming the first id that was not found.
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

/**
 * The constructor is private, so a caller can get an instance only through bind, after all eight
 * lookups have passed.
 */
public final class ActivityGainWireResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar appToolbar;

    @NonNull
    public final TextView tvAgain;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvFish;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvKf;

    @NonNull
    public final TextView tvOrder;

    /**
     * This field is typed as plain View, so any view class carrying the v_cabinet id is accepted.
     */
    @NonNull
    public final View vCabinet;

    private ActivityGainWireResultBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
            @NonNull TextView tvAgain, @NonNull TextView tvConfirm, @NonNull TextView tvFish,
            @NonNull TextView tvHint, @NonNull TextView tvKf, @NonNull TextView tvOrder,
            @NonNull View vCabinet) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.tvAgain = tvAgain;
        this.tvConfirm = tvConfirm;
        this.tvFish = tvFish;
        this.tvHint = tvHint;
        this.tvKf = tvKf;
        this.tvOrder = tvOrder;
        this.vCabinet = vCabinet;
    }

    /**
     * This narrows the ViewBinding return type to LinearLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGainWireResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGainWireResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it. Attaching
        // stays false so that inflate returns the layout's own root and not the parent, because
        // bind needs that root.
        View root = inflater.inflate(R.layout.activity_gain_wire_result, parent, false);
        // When attachToParent is true, parent must be non-null, or this addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGainWireResultBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block ends normally only through the return at its end. Each break skips
        // that return and falls through to the throw, with id still holding the lookup that
        // failed.
        missingId: {
            id = R.id.app_toolbar;
            Toolbar appToolbar = rootView.findViewById(id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.tv_again;
            TextView tvAgain = rootView.findViewById(id);
            if (tvAgain == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_fish;
            TextView tvFish = rootView.findViewById(id);
            if (tvFish == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_kf;
            TextView tvKf = rootView.findViewById(id);
            if (tvKf == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = rootView.findViewById(id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.v_cabinet;
            View vCabinet = rootView.findViewById(id);
            if (vCabinet == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout. Any other root type fails
            // here with a ClassCastException even when every child was found.
            return new ActivityGainWireResultBinding((LinearLayout) rootView, appToolbar, tvAgain,
                    tvConfirm, tvFish, tvHint, tvKf, tvOrder, vCabinet);
        }
        // getResourceName returns the full package:type/entry form. For example, a missing tv_hint
        // is reported as "Missing required view with ID: <package>:id/tv_hint" instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
