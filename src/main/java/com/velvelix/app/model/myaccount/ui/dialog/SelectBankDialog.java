/*
 * A bottom popup listing bank cards with one marked as selected, starting from the index passed
 * in. Tapping a row moves the check mark and records the index. Commit reports that index to the
 * listener and closes. A footer row opens AddBankActivity and closes the dialog without reporting
 * anything.
 */
package com.velvelix.app.model.myaccount.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.velvelix.app.R;
import com.velvelix.app.entity.BankListBean;
import com.velvelix.app.model.myaccount.ui.activity.AddBankActivity;
import com.velvelix.app.model.myaccount.ui.adapter.SelectBankAdapter;

import java.util.List;

/**
 * 选择银行卡
 */

public class SelectBankDialog extends BottomPopupView {

    public interface onDialogListener {
        void onDialogClicke(int bankPosition);
    }

    private onDialogListener mListener;

    public void setListener(onDialogListener mListener) {
        this.mListener = mListener;
    }

    private List<BankListBean> data;
    /**
     * Index into data of the current choice; it starts at the caller's value and changes only when
     * a row is tapped.
     */
    private int bankPosition;

    public SelectBankDialog(Context context,List<BankListBean> data,int bankPosition) {
        super(context);
        this.data=data;
        this.bankPosition=bankPosition;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.cancel).setOnClickListener(view -> dismiss());

        RecyclerView recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectBankAdapter selectBankAdapter=new SelectBankAdapter(R.layout.item_selectbank_layout,data,bankPosition);
        recyclerView.setAdapter(selectBankAdapter);
        // Keeps the dialog's index and the adapter's check mark in step, so commit reports the row
        // that is shown as checked.
        selectBankAdapter.setOnListener(position -> {
            bankPosition=position;
            selectBankAdapter.setChangedCheck(position);
        });

        //footerview
        View view2= View.inflate(getContext(), R.layout.layout_addbank_footerview,null);
        // Leaves without calling the listener, so the caller gets no selection from this path.
        view2.findViewById(R.id.root_view).setOnClickListener(view -> {
            //添加银行卡
            getContext().startActivity(new Intent(getContext(), AddBankActivity.class));
            dismiss();
        });
        selectBankAdapter.addFooterView(view2);

        // Reports the index even if the user never changed it; the listener is called without a
        // null check, so it must be set first.
        findViewById(R.id.commit_btn).setOnClickListener(view -> {
            mListener.onDialogClicke(bankPosition);
            dismiss();
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_selectbank;
    }
}
