/*
 * Shows a bottom dialog that lists battery packages in a two-column grid. It remembers the tapped
 * package and hands it to a CheckMenuListener when the confirm view is pressed. onCreate fills the
 * adapter from the list given to the three-argument constructor and wires cancel, confirm, item
 * spacing and the window size. packageListBean carries the selection from the item-click handler
 * to the confirm handler.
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
import com.velvelix.app.entity.CabinetPackageBean;
import com.velvelix.app.model.vehicle.ui.adapter.CellMenuCheckAdapter;
import com.velvelix.app.util.UnitUtils;

import java.util.List;

public class CellMenuDialog extends Dialog {
    private CellMenuCheckAdapter menuCheckAdapter;
    private RecyclerView recyclerView;
    /**
     * Assigned only by the three-argument constructor and passed straight to the adapter in
     * onCreate.
     */
    private List<CabinetPackageBean.BatteryListBean> mPackageList;
    /**
     * The package tapped most recently. It stays null until the first tap, and confirm forwards
     * that null if nothing was chosen.
     */
    private CabinetPackageBean.BatteryListBean packageListBean;
    private CheckMenuListener checkMenuListener;

    public CellMenuDialog(@NonNull Context context) {
        super(context);
    }

    public CellMenuDialog(@NonNull Context context, int themeResId,List<CabinetPackageBean.BatteryListBean> mPackageList) {
        super(context, themeResId);
        this.mPackageList = mPackageList;
    }

    protected CellMenuDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(getWindow().getContext()).inflate(R.layout.dialog_menu, null);
        // This is the only close control, because setDialogParams makes the dialog non-cancelable.
        inflate.findViewById(R.id.v_cancel).setOnClickListener(v -> {
            dismiss();
        });
        // Confirm leaves the dialog open. Closing it after a choice is up to the listener.
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if(checkMenuListener != null){
                checkMenuListener.checkMenu(packageListBean);
            }
        });
        TextView tvTime = inflate.findViewById(R.id.tv_time);
        recyclerView = inflate.findViewById(R.id.rc_menu);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        menuCheckAdapter = new CellMenuCheckAdapter(R.layout.item_dialog_menu);
        menuCheckAdapter.addData(mPackageList);
        // The adapter shows this view while it holds no packages.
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
                // The adapter is keyed by the package relation id. Each tap overwrites the
                // previous choice, and a leaseTime of 7 shows 租期-共计7天.
                menuCheckAdapter.setMenuId(menuCheckAdapter.getItem(position).getPackageRelationId());
                packageListBean = menuCheckAdapter.getItem(position);
                tvTime.setText("租期-共计" + menuCheckAdapter.getItem(position).getLeaseTime() + "天");
            }
        });
        setContentView(inflate);
        setDialogParams();
    }

    /**
     * Each call adds one more decoration, so the spacing would add up. The parity test matches the
     * columns only because the grid has two spans: position 2 lands in the left column and gets
     * dp2px(8) on its right, while position 3 gets it on its left.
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

    public void setCheckListener(CheckMenuListener checkMenuListener) {
        this.checkMenuListener = checkMenuListener;
    }

    /**
     * Sizes the window to full width and dp2px(448) height at the bottom of the screen. Turning
     * off cancel means the back key and outside touches do nothing.
     */
    private void setDialogParams() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, UnitUtils.dp2px(getContext(), 448));
        getWindow().setAttributes(layoutParams);
        setCancelable(false);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Receives the chosen battery package on confirm, or null if no item was tapped.
     */
    public interface CheckMenuListener{
        void checkMenu(CabinetPackageBean.BatteryListBean packageListBean);
    }

}
