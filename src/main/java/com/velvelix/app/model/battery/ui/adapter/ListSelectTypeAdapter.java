/*
 * Lists plain strings as text rows, colouring the row at listSelectIndex with the main colour and
 * the rest grey. Taps are reported with the item and its position to the onListener, which must
 * call setSelectIndex for the colour to move.
 */
package com.velvelix.app.model.battery.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;

import java.util.List;

public class ListSelectTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * -1 matches no bound row, so every row shows grey.
     */
    private int listSelectIndex;

    public void setOnListener(onListener listener) {
        mOnListener = listener;
    }

    private onListener mOnListener;


    public ListSelectTypeAdapter(int layoutResId, List<String> data,int listselectIndex) {
        super(layoutResId, data);
        this.listSelectIndex = listselectIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView text = helper.getView(R.id.text);
        text.setTextColor(getContext().getResources().getColor(listSelectIndex == helper.getAdapterPosition() ? R.color.color_Main : R.color.color_999999));
        text.setText(item);
        // The field is read at tap time, so rows bound before setOnListener still reach the latest
        // listener.
        text.setOnClickListener(view -> {
            if (mOnListener != null)
                mOnListener.onItemListener(item,helper.getAdapterPosition());
        });
    }

    public void setSelectIndex(int listselectIndex){
        this.listSelectIndex = listselectIndex;
        notifyDataSetChanged();
    }

    public interface onListener{
        void onItemListener(String item, int index);
    }
}
