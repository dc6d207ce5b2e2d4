/*
 * Shows a bottom dialog that lists rental packages in a two-column grid and hands the tapped
 * package to a CheckMenuListener when the confirm view is pressed. onCreate loads the list into
 * the adapter, wires the cancel and confirm views, and sets the item spacing and the window size.
 * packageListBean is the state that links the item-click handler to the confirm handler.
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
import com.velvelix.app.entity.CarOrderRentPreBean;
import com.velvelix.app.model.vehicle.ui.adapter.CarMenuCheckAdapter;
import com.velvelix.app.util.UnitUtils;

import java.util.List;

public class CarMenuDialog extends Dialog {
    private CarMenuCheckAdapter menuCheckAdapter;
    private RecyclerView recyclerView;
    private TextView tvTitle;
    /**
     * Set only by the three-argument constructor. With the other constructors it stays null and
     * the grid shows only the empty view.
     */
    private List<CarOrderRentPreBean.PackageListBean> mPackageList;
    /**
     * The package tapped most recently. It stays null until the first tap, so confirm passes null
     * if nothing was chosen.
     */
    private CarOrderRentPreBean.PackageListBean packageListBean;
    private CheckMenuListener checkMenuListener;

    public CarMenuDialog(@NonNull Context context) {
        super(context);
    }

    public CarMenuDialog(@NonNull Context context, int themeResId,List<CarOrderRentPreBean.PackageListBean> mPackageList) {
        super(context, themeResId);
        this.mPackageList = mPackageList;
    }

    protected CarMenuDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(getWindow().getContext()).inflate(R.layout.dialog_menu, null);
        tvTitle = inflate.findViewById(R.id.tv_title);
        // This is the only way to close the dialog, because setDialogParams turns off cancelling
        // by the back key or an outside touch.
        inflate.findViewById(R.id.v_cancel).setOnClickListener(v -> {
            dismiss();
        });
        // Confirm does not dismiss the dialog. The listener gets the current selection, which may
        // be null, and must close the dialog itself if needed.
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if(checkMenuListener != null){
                checkMenuListener.checkMenu(packageListBean);
            }
        });
        TextView tvTime = inflate.findViewById(R.id.tv_time);
        recyclerView = inflate.findViewById(R.id.rc_menu);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        menuCheckAdapter = new CarMenuCheckAdapter(R.layout.item_dialog_menu);
        if (mPackageList != null) {
            menuCheckAdapter.addData(mPackageList);
        }
        // BaseQuickAdapter shows this view whenever it holds no items, so it appears when
        // mPackageList was null or empty.
        View view = View.inflate(getContext(), R.layout.empty_view, null);
        ImageView img = view.findViewById(R.id.img);
        TextView tv = view.findViewById(R.id.tv);
        img.setImageResource(R.drawable.ic_myaccount_null);
        tv.setText("暂无可选套餐");
        menuCheckAdapter.setEmptyView(view);
        recyclerView.setAdapter(menuCheckAdapter);
        setItemSpace();
        menuCheckAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each tap replaces the previous selection, and the choice cannot be cleared. A
                // leaseTime of 30 makes the label read 租期-共计30天.
                menuCheckAdapter.setMenuId(menuCheckAdapter.getItem(position).getProductId());
                packageListBean = menuCheckAdapter.getItem(position);
                tvTime.setText("租期-共计" + menuCheckAdapter.getItem(position).getLeaseTime() + "天");
            }
        });
        setContentView(inflate);
        setDialogParams();
    }

    /**
     * tvTitle is assigned only in onCreate, so call this after the dialog has been created, for
     * example after show(). Before that, tvTitle is still null.
     */
    public void setTitle(String title){
        tvTitle.setText(title);
    }

    public void setCheckListener(CheckMenuListener checkMenuListener) {
        this.checkMenuListener = checkMenuListener;
    }

    /**
     * Each call adds another decoration, so the offsets would stack. Parity stands in for the
     * column only while the grid has two spans: position 0 gets dp2px(8) on its right and position
     * 1 on its left, so the columns are separated by two such gaps and each row gets one gap below
     * it.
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
     * Makes the window full width and dp2px(448) tall, pinned to the bottom. setCancelable(false)
     * blocks the back key and outside touches, so v_cancel or the listener has to dismiss the
     * dialog.
     */
    private void setDialogParams() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, UnitUtils.dp2px(getContext(), 448));
        getWindow().setAttributes(layoutParams);
        setCancelable(false);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Called on confirm with the tapped package, or with null if no item was tapped.
     */
    public interface CheckMenuListener{
        void checkMenu(CarOrderRentPreBean.PackageListBean packageListBean);
    }

}
