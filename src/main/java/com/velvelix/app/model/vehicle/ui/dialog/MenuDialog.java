/*
 * Shows a bottom dialog that lists rent packages in a two-column grid. It keeps the tapped package
 * and passes it to a CheckMenuListener when confirm is pressed. onCreate builds the grid from the
 * list given to the three-argument constructor and wires cancel and confirm. It also adds the
 * spacing decoration and sizes the window.
 */
package com.velvelix.app.model.vehicle.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velvelix.app.R;
import com.velvelix.app.entity.RentOrderRentPreBean;
import com.velvelix.app.model.vehicle.ui.adapter.MenuCheckAdapter;
import com.velvelix.app.util.UnitUtils;

import java.util.List;

public class MenuDialog extends Dialog {
    private MenuCheckAdapter menuCheckAdapter;
    private RecyclerView recyclerView;
    /**
     * Only the three-argument constructor sets this. Otherwise it stays null and the grid shows
     * the empty view.
     */
    private List<RentOrderRentPreBean.PackageListBean> mPackageList;
    /**
     * The package tapped most recently. It is null before any tap, and that null is what confirm
     * passes on.
     */
    private RentOrderRentPreBean.PackageListBean packageListBean;
    private CheckMenuListener checkMenuListener;

    public MenuDialog(@NonNull Context context) {
        super(context);
    }

    public MenuDialog(@NonNull Context context, int themeResId, List<RentOrderRentPreBean.PackageListBean> mPackageList) {
        super(context, themeResId);
        this.mPackageList = mPackageList;
    }

    protected MenuDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(getWindow().getContext()).inflate(R.layout.dialog_menu, null);
        // This is the only way out, since the dialog is made non-cancelable in setDialogParams.
        inflate.findViewById(R.id.v_cancel).setOnClickListener(v -> {
            dismiss();
        });
        // The listener must dismiss the dialog itself, because confirm does not.
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if(checkMenuListener != null){
                checkMenuListener.checkMenu(packageListBean);
            }
        });
        TextView tvTime = inflate.findViewById(R.id.tv_time);
        recyclerView = inflate.findViewById(R.id.rc_menu);
        // Item offsets are computed at layout time, so adding the decoration before the layout
        // manager and adapter are set works.
        setItemSpace();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        menuCheckAdapter = new MenuCheckAdapter(R.layout.item_dialog_menu);
        if (mPackageList != null) {
            menuCheckAdapter.addData(mPackageList);
        }
        // BaseQuickAdapter displays this while it has no items, for example when mPackageList was
        // null or empty.
        View view = View.inflate(getContext(), R.layout.empty_view, null);
        ImageView img = view.findViewById(R.id.img);
        TextView tv = view.findViewById(R.id.tv);
        img.setImageResource(R.drawable.ic_myaccount_null);
        tv.setText("暂无可选套餐");
        menuCheckAdapter.setEmptyView(view);
        recyclerView.setAdapter(menuCheckAdapter);
        menuCheckAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A new tap overwrites the selection, and it cannot be cleared. A leaseTime of 15
                // shows 租期-共计15天.
                menuCheckAdapter.setMenuId(menuCheckAdapter.getItem(position).getProductId());
                packageListBean = menuCheckAdapter.getItem(position);
                tvTime.setText("租期-共计" + menuCheckAdapter.getItem(position).getLeaseTime() + "天");
            }
        });
        setContentView(inflate);
        setDialogParams();
    }

    public void setCheckListener(CheckMenuListener checkMenuListener) {
        this.checkMenuListener = checkMenuListener;
    }

    /**
     * Each call adds another decoration, so repeated calls stack the offsets. Position parity
     * picks the column only for a two-span grid: even positions get dp2px(8) on the right and odd
     * ones get it on the left, and every item gets dp2px(8) below.
     */
    public void setItemSpace(){
        //设置recyclerView的每一个item 之间的间距
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //由于按照使用场景，列数是固定的，因此修改间距方式直接按照列数进行确定
                if (parent.getChildLayoutPosition(view) % 2 == 0) { //左侧列的间距
                    outRect.right = UnitUtils.dp2px(getContext(), 8);
                    outRect.left = 0;
                } else { //右侧列的间距
                    outRect.right = 0;
                    outRect.left = UnitUtils.dp2px(getContext(), 8);
                }
                outRect.top = 0;
                outRect.bottom = UnitUtils.dp2px(getContext(), 8);
            }
        };
        recyclerView.addItemDecoration(itemDecoration);
    }


    /**
     * Sets a full-width, dp2px(448)-high window at the bottom. setCancelable(false) stops the back
     * key and outside touches from closing it.
     */
    private void setDialogParams() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, UnitUtils.dp2px(getContext(), 448));
        getWindow().setAttributes(layoutParams);
        setCancelable(false);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Receives the tapped package on confirm, or null if none was tapped.
     */
    public interface CheckMenuListener{
        void checkMenu(RentOrderRentPreBean.PackageListBean packageListBean);
    }

}
