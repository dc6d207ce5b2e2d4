/*
 * Collects the views of the activity_vehicleorderdetails layout into one object, so callers reach
 * each widget through a typed final field instead of repeated findViewById calls. A caller gets an
 * instance either from inflate, which builds the view tree from the layout and then hands it to
 * bind, or from bind directly on a tree that is already inflated. bind resolves every id in a
 * fixed order and builds the object only when all of them are found, so a returned binding never
 * holds a null field. The only state is the set of view references captured at construction, which
 * nothing in the class changes afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.velvelix.app.widget.RoundImageView;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete type; the
 * private constructor means every instance comes out of bind, so each field is assigned once and
 * stays fixed for the binding's lifetime.
 */
public final class ActivityVehicleorderdetailsBinding implements ViewBinding {
    /**
     * Not the same view as the public rootView field: this is the top-level LinearLayout the tree
     * was bound from, while rootView is a NestedScrollView found inside that tree by id.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final Toolbar appToolbar;

    @NonNull
    public final LinearLayout completeLayout;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final TextView day;

    @NonNull
    public final TextView deposit;

    @NonNull
    public final TextView depositDeduct;

    @NonNull
    public final LinearLayout depositDeductLayout;

    /**
     * Only found by id here; no adapter or layout manager is set, so the caller must attach both
     * before the list can show items.
     */
    @NonNull
    public final RecyclerView depositDeductPhotoRv;

    @NonNull
    public final TextView depositDeductReason;

    @NonNull
    public final TextView discountAmount;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView orderUesn;

    /**
     * Typed as a LinearLayout rather than a Button; nothing here attaches a click listener, so any
     * handling is set up by the caller.
     */
    @NonNull
    public final LinearLayout orderspaydetailsBtn;

    @NonNull
    public final TextView packagePrice;

    @NonNull
    public final TextView payAmount;

    @NonNull
    public final TextView payment;

    @NonNull
    public final TextView productOrderId;

    @NonNull
    public final TextView refundTime;

    @NonNull
    public final LinearLayout returnVehicleLayout;

    /**
     * Scroll container located by R.id.root_view, not the binding root; use getRoot, not this
     * field, when attaching the binding to a window or parent.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView specName;

    @NonNull
    public final RoundImageView specPhoto;

    @NonNull
    public final LinearLayout stagesDetailedBtn;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final TextView statusTpis;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView ueSn;

    /**
     * The parameter order must match the call in bind exactly, because many neighbouring
     * parameters share the TextView or LinearLayout type and a swapped pair would still compile.
     * Every argument has already passed a null check in bind before it arrives here.
     */
    private ActivityVehicleorderdetailsBinding(@NonNull LinearLayout rootView_,
            @NonNull Toolbar appToolbar,
            @NonNull LinearLayout completeLayout,
            @NonNull TextView createTime,
            @NonNull TextView day,
            @NonNull TextView deposit,
            @NonNull TextView depositDeduct,
            @NonNull LinearLayout depositDeductLayout,
            @NonNull RecyclerView depositDeductPhotoRv,
            @NonNull TextView depositDeductReason,
            @NonNull TextView discountAmount,
            @NonNull TextView endTime,
            @NonNull TextView orderUesn,
            @NonNull LinearLayout orderspaydetailsBtn,
            @NonNull TextView packagePrice,
            @NonNull TextView payAmount,
            @NonNull TextView payment,
            @NonNull TextView productOrderId,
            @NonNull TextView refundTime,
            @NonNull LinearLayout returnVehicleLayout,
            @NonNull NestedScrollView rootView,
            @NonNull TextView specName,
            @NonNull RoundImageView specPhoto,
            @NonNull LinearLayout stagesDetailedBtn,
            @NonNull TextView startTime,
            @NonNull LinearLayout statusLayout,
            @NonNull TextView statusTpis,
            @NonNull TextView statusTv,
            @NonNull TextView ueSn) {
        this.rootView_ = rootView_;
        this.appToolbar = appToolbar;
        this.completeLayout = completeLayout;
        this.createTime = createTime;
        this.day = day;
        this.deposit = deposit;
        this.depositDeduct = depositDeduct;
        this.depositDeductLayout = depositDeductLayout;
        this.depositDeductPhotoRv = depositDeductPhotoRv;
        this.depositDeductReason = depositDeductReason;
        this.discountAmount = discountAmount;
        this.endTime = endTime;
        this.orderUesn = orderUesn;
        this.orderspaydetailsBtn = orderspaydetailsBtn;
        this.packagePrice = packagePrice;
        this.payAmount = payAmount;
        this.payment = payment;
        this.productOrderId = productOrderId;
        this.refundTime = refundTime;
        this.returnVehicleLayout = returnVehicleLayout;
        this.rootView = rootView;
        this.specName = specName;
        this.specPhoto = specPhoto;
        this.stagesDetailedBtn = stagesDetailedBtn;
        this.startTime = startTime;
        this.statusLayout = statusLayout;
        this.statusTpis = statusTpis;
        this.statusTv = statusTv;
        this.ueSn = ueSn;
    }

    /**
     * Returns the top-level LinearLayout that bind received, which is the view a caller passes to
     * setContentView or adds to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    /**
     * Same as the three-argument form with a null parent and false; with no parent, the root's
     * layout_ attributes have no container to resolve against.
     */
    @NonNull
    public static ActivityVehicleorderdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, since it is
     * dereferenced directly in that case. When parent is given but attachToParent is false, parent
     * only supplies layout parameters for the root, and the caller decides when to add it.
     */
    @NonNull
    public static ActivityVehicleorderdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that LayoutInflater returns the inflated root
        // itself rather than the parent; any attaching then happens by hand on the next step.
        View root = inflater.inflate(R.layout.activity_vehicleorderdetails, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, using the layout parameters generated
            // during inflation.
            parent.addView(root);
        }
        // Runs the same id checks as a direct bind call, so a layout missing any required id makes
        // inflate throw too.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds every required id, but rootView itself must be a
     * LinearLayout, because it is cast to that type when the binding is built; any other root type
     * raises ClassCastException. The lookups run in a fixed order and stop at the first view that
     * is not found.
     */
    @NonNull
    public static ActivityVehicleorderdetailsBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a failure it still names the first
        // missing view for the message at the end. For example, if createTime is absent,
        // appToolbar and completeLayout succeed, id is left as R.id.createTime, and the exception
        // names that resource.
        int id;
        {
            // The nested block keeps each found view in scope until the final constructor call;
            // each level runs only when the lookup before it returned non-null.
            id = R.id.app_toolbar;
            // findViewById checks rootView itself and then its descendants, so a view with this id
            // anywhere in the tree satisfies the check; if an id appears twice, whichever match
            // the search reaches first is used.
            Toolbar appToolbar = rootView.findViewById(id);
            if (appToolbar != null) {
                id = R.id.complete_layout;
                // Each findViewById result is cast to the declared local type at assignment, so a
                // view with the right id but the wrong class raises ClassCastException instead of
                // reaching the null check.
                LinearLayout completeLayout = rootView.findViewById(id);
                if (completeLayout != null) {
                    id = R.id.createTime;
                    TextView createTime = rootView.findViewById(id);
                    if (createTime != null) {
                        id = R.id.day;
                        TextView day = rootView.findViewById(id);
                        if (day != null) {
                            id = R.id.deposit;
                            TextView deposit = rootView.findViewById(id);
                            if (deposit != null) {
                                id = R.id.depositDeduct;
                                TextView depositDeduct = rootView.findViewById(id);
                                if (depositDeduct != null) {
                                    id = R.id.depositDeduct_layout;
                                    LinearLayout depositDeductLayout = rootView.findViewById(id);
                                    if (depositDeductLayout != null) {
                                        id = R.id.depositDeductPhoto_rv;
                                        RecyclerView depositDeductPhotoRv = rootView.findViewById(id);
                                        if (depositDeductPhotoRv != null) {
                                            id = R.id.depositDeductReason;
                                            TextView depositDeductReason = rootView.findViewById(id);
                                            if (depositDeductReason != null) {
                                                id = R.id.discountAmount;
                                                TextView discountAmount = rootView.findViewById(id);
                                                if (discountAmount != null) {
                                                    id = R.id.endTime;
                                                    TextView endTime = rootView.findViewById(id);
                                                    if (endTime != null) {
                                                        id = R.id.order_uesn;
                                                        TextView orderUesn = rootView.findViewById(id);
                                                        if (orderUesn != null) {
                                                            id = R.id.orderspaydetails_btn;
                                                            LinearLayout orderspaydetailsBtn = rootView.findViewById(id);
                                                            if (orderspaydetailsBtn != null) {
                                                                id = R.id.packagePrice;
                                                                TextView packagePrice = rootView.findViewById(id);
                                                                if (packagePrice != null) {
                                                                    id = R.id.payAmount;
                                                                    TextView payAmount = rootView.findViewById(id);
                                                                    if (payAmount != null) {
                                                                        id = R.id.payment;
                                                                        TextView payment = rootView.findViewById(id);
                                                                        if (payment != null) {
                                                                            id = R.id.productOrderId;
                                                                            TextView productOrderId = rootView.findViewById(id);
                                                                            if (productOrderId != null) {
                                                                                id = R.id.refundTime;
                                                                                TextView refundTime = rootView.findViewById(id);
                                                                                if (refundTime != null) {
                                                                                    id = R.id.return_vehicle_layout;
                                                                                    LinearLayout returnVehicleLayout = rootView.findViewById(id);
                                                                                    if (returnVehicleLayout != null) {
                                                                                        id = R.id.root_view;
                                                                                        // Named rootView2 so it does not clash with the
                                                                                        // method parameter rootView; it fills the
                                                                                        // constructor's rootView slot, the NestedScrollView,
                                                                                        // and is not the binding root.
                                                                                        NestedScrollView rootView2 = rootView.findViewById(id);
                                                                                        if (rootView2 != null) {
                                                                                            id = R.id.specName;
                                                                                            TextView specName = rootView.findViewById(id);
                                                                                            if (specName != null) {
                                                                                                id = R.id.specPhoto;
                                                                                                RoundImageView specPhoto = rootView.findViewById(id);
                                                                                                if (specPhoto != null) {
                                                                                                    id = R.id.stages_detailed_btn;
                                                                                                    LinearLayout stagesDetailedBtn = rootView.findViewById(id);
                                                                                                    if (stagesDetailedBtn != null) {
                                                                                                        id = R.id.startTime;
                                                                                                        TextView startTime = rootView.findViewById(id);
                                                                                                        if (startTime != null) {
                                                                                                            id = R.id.status_layout;
                                                                                                            LinearLayout statusLayout = rootView.findViewById(id);
                                                                                                            if (statusLayout != null) {
                                                                                                                id = R.id.status_tpis;
                                                                                                                TextView statusTpis = rootView.findViewById(id);
                                                                                                                if (statusTpis != null) {
                                                                                                                    id = R.id.status_tv;
                                                                                                                    TextView statusTv = rootView.findViewById(id);
                                                                                                                    if (statusTv != null) {
                                                                                                                        id = R.id.ueSn;
                                                                                                                        TextView ueSn = rootView.findViewById(id);
                                                                                                                        if (ueSn != null) {
                                                                                                                            // Reached only after all 28 lookups succeed; the
                                                                                                                            // argument order mirrors the constructor, with the
                                                                                                                            // cast parameter as the root and rootView2 in the
                                                                                                                            // slot for the rootView field.
                                                                                                                            return new ActivityVehicleorderdetailsBinding((LinearLayout) rootView,
                                                                                                                                    appToolbar, completeLayout, createTime,
                                                                                                                                    day, deposit, depositDeduct,
                                                                                                                                    depositDeductLayout, depositDeductPhotoRv,
                                                                                                                                    depositDeductReason, discountAmount,
                                                                                                                                    endTime, orderUesn, orderspaydetailsBtn,
                                                                                                                                    packagePrice, payAmount, payment,
                                                                                                                                    productOrderId, refundTime, returnVehicleLayout,
                                                                                                                                    rootView2, specName, specPhoto,
                                                                                                                                    stagesDetailedBtn, startTime, statusLayout,
                                                                                                                                    statusTpis, statusTv, ueSn);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, since a failed check skips every deeper level and
        // falls out of the block; getResourceName turns the numeric id into its full resource
        // name, which the message reports.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
