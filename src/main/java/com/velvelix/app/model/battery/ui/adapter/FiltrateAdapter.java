/*
 * Shows battery models as selectable grid labels and marks as selected the label whose index in
 * the data list equals the stored position; setItem moves that mark and rebinds all rows.
 */
package com.velvelix.app.model.battery.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.ModelBean;

import java.util.List;

public class FiltrateAdapter extends BaseQuickAdapter<ModelBean, BaseViewHolder> {


    /**
     * Starts at 0, so the first entry is marked until setItem is called.
     */
    private int position;

    public FiltrateAdapter(int layoutResId) {
        super(layoutResId);
    }
    public FiltrateAdapter(int layoutResId, List<ModelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelBean item) {

        // An empty capacity marks the catch-all entry; otherwise voltage 48 and capacity 20 read
        // 48V20Ah.
        if ("".equals(item.getCapacity())){
            helper.setText(R.id.tv_model, "全部");
        }else {
            helper.setText(R.id.tv_model, item.getNominalVoltage() + "V" + item.getCapacity() + "Ah");
        }
        helper.getView(R.id.tv_model).setSelected(position == getItemPosition(item));

    }

    public void setItem(int position){
        this.position = position;
        notifyDataSetChanged();
    }
}
