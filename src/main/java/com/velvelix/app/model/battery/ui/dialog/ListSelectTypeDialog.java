/*
 * Bottom sheet that shows a title and a single-choice list of strings, with an optional height cap
 * on the list. Row taps update mListSelectIndex and the adapter's highlight together; the commit
 * button sends that index to onDialogListener or warns when nothing is chosen. The sheet does not
 * close on commit, so the listener decides when to dismiss it.
 */
package com.velvelix.app.model.battery.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.velvelix.app.R;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.model.battery.ui.adapter.ListSelectTypeAdapter;
import com.velvelix.app.util.ScreenUtils;

import java.util.List;

public class ListSelectTypeDialog extends BottomPopupView {

    private onDialogListener mListener;
    private String title;
    private List<String> selectList;
    /**
     * -1 means nothing chosen; commit checks for it before calling the listener.
     */
    private int mListSelectIndex = -1;
    /**
     * Cap in dp for the list height; 0, the default, means no cap.
     */
    private int maxHeight;

    /**
     * Leaves title and selectList unset and the choice at -1.
     */
    public ListSelectTypeDialog(Context context) {
        super(context);
    }

    /**
     * This constructor sets no height cap, and the dialog starts with the row at listSelectIndex
     * chosen.
     */
    public ListSelectTypeDialog(Context context,String title,List<String> selectList,int listSelectIndex) {
        super(context);
        this.title = title;
        this.selectList = selectList;
        this.mListSelectIndex = listSelectIndex;
    }

    /**
     * With maxHeight 300, for example, the list is fixed in onCreate to 300 dp converted to
     * pixels.
     */
    public ListSelectTypeDialog(Context context, String title, List<String> selectList, int listSelectIndex, int maxHeight) {
        super(context);
        this.title = title;
        this.selectList = selectList;
        this.mListSelectIndex = listSelectIndex;
        this.maxHeight = maxHeight;
    }

    public void setListener(onDialogListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        //当传递的最大高度不为0的时候 给recyclerView设置最大高度
        if (maxHeight != 0){
            // The cast needs the list's parent to be a LinearLayout, and the dp conversion below
            // needs getContext() to be an Activity.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            //设置weight
            layoutParams.weight = -1.0f;
            layoutParams.height = ScreenUtils.getPixelsFromDp((Activity) getContext(), maxHeight);
            recyclerView.setLayoutParams(layoutParams);
        }

        findViewById(R.id.dialog_close).setOnClickListener(view -> dismiss());

        ((TextView)findViewById(R.id.dialog_title)).setText(title);

        initRecyclerView(recyclerView);

        findViewById(R.id.commit_btn).setOnClickListener(view -> {
            if (mListener != null){
                // The warning asks the user to select the thing named by title.
                if (mListSelectIndex == -1){
                    SmartToast.showWarningToast(getContext(),"请选择"+title,1);
                }else {
                    mListener.onDialogClicke(mListSelectIndex);
                }
            }
        });
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ListSelectTypeAdapter adapter = new ListSelectTypeAdapter(R.layout.item_listselecttype_layout, selectList,mListSelectIndex);
        recyclerView.setAdapter(adapter);
        adapter.setOnListener((item, index) -> {
            // Keeping the dialog field and the adapter index equal makes commit send exactly the
            // highlighted row.
            mListSelectIndex = index;
            adapter.setSelectIndex(mListSelectIndex);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_listselecttype;
    }

    public interface onDialogListener{
        void onDialogClicke(int index);
    }
}
