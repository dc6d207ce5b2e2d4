/*
 * Popup attached to an anchor view that shows up to three choices from content in tv_1 to tv_3,
 * highlights the one equal to textContent, and passes the tapped choice's text to mListener. No
 * dismiss is called on a tap here.
 */
package com.velvelix.app.model.me.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.velvelix.app.R;

import java.util.ArrayList;
import java.util.List;

public class AttachViewDialog extends AttachPopupView {
    /**
     * Holds tv_1 to tv_3 in order, so index i pairs with content[i].
     */
    private List<TextView> mTextViews = new ArrayList<>();

    /**
     * 字符数组保存要显示的内容
     */
    private String[] content;
    private String textContent;

    /**
     * 自定义构造方法 将需要显示的内容传入
     */
    public AttachViewDialog(Context context, String[] content, String textContent) {
        super(context);
        this.content = content;
        this.textContent = textContent;
    }

    public interface onDialogListener {
        void onDialogClick(View view, String txt);
    }

    public onDialogListener mListener;

    /**
     * 设置监听
     */
    public void setListener(onDialogListener listener) {
        this.mListener = listener;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv1 = findViewById(R.id.tv_1);
        TextView tv2 = findViewById(R.id.tv_2);
        TextView tv3 = findViewById(R.id.tv_3);
        mTextViews.add(tv1);
        mTextViews.add(tv2);
        mTextViews.add(tv3);

        // content must have at most three entries, or get(i) throws IndexOutOfBoundsException, and
        // textContent must not be null. Example: content {A, B, C} with textContent B colors tv_2
        // with color_3d95ff and the others with color_333333.
        for (int i = 0; i < content.length; i++) {
            if (textContent.equals(content[i])) {
                mTextViews.get(i).setTextColor(getContext().getResources().getColor(R.color.color_3d95ff));
            } else {
                mTextViews.get(i).setTextColor(getContext().getResources().getColor(R.color.color_333333));
            }
            mTextViews.get(i).setText(content[i]);
        }
        // mListener is called without a null check, so setListener must run before any tap.
        tv1.setOnClickListener(view -> {
            mListener.onDialogClick(view, tv1.getText().toString());
        });
        tv2.setOnClickListener(view -> {
            mListener.onDialogClick(view, tv2.getText().toString());
        });
        tv3.setOnClickListener(view -> {
            mListener.onDialogClick(view, tv3.getText().toString());
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_attachview;
    }

}
