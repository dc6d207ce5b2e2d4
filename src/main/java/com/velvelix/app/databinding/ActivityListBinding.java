/*
 * Binds the activity_list layout to a toolbar, a RecyclerView, a SmartRefreshLayout and a title
 * TextView under a LinearLayout root. Both inflate overloads end in bind. bind checks those four
 * ids in order and constructs the binding only when all of them resolve; otherwise it throws with
 * the name of the first missing id. Callers then work with the public final fields directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar appToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The field is typed as the SmartRefreshLayout class from the imported refresh library. The
     * view under the smartrefreshlayout id must be that class or a subclass.
     */
    @NonNull
    public final SmartRefreshLayout smartrefreshlayout;

    @NonNull
    public final TextView title;

    private ActivityListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartrefreshlayout,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.recyclerView = recyclerView;
        this.smartrefreshlayout = smartrefreshlayout;
        this.title = title;
    }

    /**
     * This returns the LinearLayout root handed to bind, typed narrowly so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the returned root has no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that layout params are generated from it. Attaching is left
        // false so that inflate returns the layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_list, parent, false);
        // Callers passing true must also pass a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Only the return statement ends this block normally. A break from any check skips the
        // constructor call and runs the throw instead.
        missingId: {
            id = R.id.app_toolbar;
            Toolbar appToolbar = rootView.findViewById(id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartrefreshlayout;
            // A view with this id that is not a SmartRefreshLayout makes the assignment cast throw
            // a ClassCastException, not a NullPointerException.
            SmartRefreshLayout smartrefreshlayout = rootView.findViewById(id);
            if (smartrefreshlayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // All four children were found. The remaining condition is that the root is a
            // LinearLayout, which the cast enforces.
            return new ActivityListBinding((LinearLayout) rootView, appToolbar, recyclerView,
                    smartrefreshlayout, title);
        }
        // getResourceName turns the integer id into its package:type/entry name. For example, a
        // missing title view yields a message ending in ":id/title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
