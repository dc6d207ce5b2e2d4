/*
 * Side drawer that lets the user pick one battery model from a two-column grid plus a wire toggle,
 * then hands the chosen ModelBean to onDialogListener on confirm. Grid clicks and the toggle both
 * write into the shared modelBean field, so its wire flag follows the toggle whichever is tapped
 * last.
 */
package com.velvelix.app.model.battery.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.DrawerPopupView;
import com.velvelix.app.R;
import com.velvelix.app.entity.ModelBean;
import com.velvelix.app.model.battery.ui.adapter.FiltrateAdapter;

import java.util.List;

public class FiltrateDialog extends DrawerPopupView{

    private List<ModelBean> modelBeans;
    private ModelBean modelBean;


    private RecyclerView reModel;

    private onDialogListener mListener;

    public FiltrateDialog(Context context, List<ModelBean> modelBeans, ModelBean modelBean) {
        super(context);

            this.modelBeans = modelBeans;
            this.modelBean = modelBean;
            // The blank entry goes into the caller's list itself, so index 0 is the catch-all,
            // which FiltrateAdapter labels specially and marks selected on first show through its
            // default position 0.
            modelBeans.add(0, new ModelBean("", "", "", ""));
    }


    public void setListener(onDialogListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        reModel = findViewById(R.id.re_model);
        FiltrateAdapter filtrateAdapter = new FiltrateAdapter(R.layout.item_filtrate_mold, modelBeans);
        reModel.setLayoutManager(new GridLayoutManager(getContext(), 2));
        reModel.setAdapter(filtrateAdapter);
        filtrateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Picking a model replaces modelBean and copies the current toggle state onto it,
                // since the toggle may have been set before the pick.
                modelBean = filtrateAdapter.getData().get(position);
                modelBean.setWire(findViewById(R.id.tv_wire).isSelected() ? "1" : "");
                filtrateAdapter.setItem(position);
            }
        });

        findViewById(R.id.tv_wire).setOnClickListener(v->{
            findViewById(R.id.tv_wire).setSelected(!findViewById(R.id.tv_wire).isSelected());
            if (findViewById(R.id.tv_wire).isSelected()){
                modelBean.setWire("1");
            }else {
                modelBean.setWire("");
            }

        });

        findViewById(R.id.im_cancel).setOnClickListener(v->{
            dismiss();
        });

        // Dismissal happens only after the listener is called, so without a listener the confirm
        // button leaves the drawer open.
        findViewById(R.id.tv_confirm).setOnClickListener(v->{
            if (mListener != null){
                mListener.onDialogClick(modelBean);
                dismiss();
            }
        });


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_filtrate_site;
    }

    public interface onDialogListener{
        void onDialogClick(ModelBean modelBean);
    }

}
