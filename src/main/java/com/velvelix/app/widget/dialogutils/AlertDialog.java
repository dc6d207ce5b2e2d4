/*
 * Builds and shows a custom modal dialog from an inflated layout that holds a title, several
 * message layouts and up to two buttons. The constructor only captures the display and precomputes
 * spacer sizes. builder() must then inflate the views and create the Dialog before any setter
 * runs, because every setter writes to those views. Setters record what was requested in the show*
 * flags and fill in text. show() then calls setLayout(), which turns those flags into button
 * visibility and backgrounds before the dialog is displayed. Each setter returns this, so calls
 * chain.
 */
package com.velvelix.app.widget.dialogutils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvelix.app.R;
import com.velvelix.app.util.DensityUtil;

public class AlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg, left_ll, right_ll, center_ll;
    private TextView txt_title;
    private TextView txt_msg1,txt_msg2,txt_msg3,txt_msg4,txt_msg5;
    private TextView right_msg1,right_msg2,right_msg3,right_msg4,right_msg5;
    private TextView center_msg,center_msg1,center_msg2, center_msg3,center_msg4,center_msg5;
    private TextView btn_neg;
    private TextView btn_pos;
    private ImageView img_line;
    private Display display;
    /**
     * Request flags are written by the setters and read only by setLayout() at show time, so the
     * order of the button setter calls does not change which buttons appear.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    /**
     * Full-width spacer heights are computed once here; setCenterMsg applies params13 to
     * blank_view.
     */
    private LinearLayout.LayoutParams params24,params13;
    private View blank_view;

    /**
     * The Context must be able to return the window service, because its default display later
     * sets the dialog width.
     */
    public AlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        params24 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 24));
        params13 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 13));
    }

    /**
     * Must run once before any other setter: it assigns every view field and the Dialog, which are
     * null until then. Both buttons and the divider start hidden, so only setLayout() decides
     * which of them appear.
     */
    public AlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.alertdialog_withdraw, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        left_ll = view.findViewById(R.id.left_ll);
        right_ll = view.findViewById(R.id.right_ll);
        center_ll = view.findViewById(R.id.center_ll);
        blank_view = view.findViewById(R.id.blank_view);
        txt_msg1 = view.findViewById(R.id.txt_msg1);
        txt_msg2 = view.findViewById(R.id.txt_msg2);
        txt_msg3 = view.findViewById(R.id.txt_msg3);
        txt_msg4 = view.findViewById(R.id.txt_msg4);
        txt_msg5 = view.findViewById(R.id.txt_msg5);
        right_msg1 = view.findViewById(R.id.right_msg1);
        right_msg2 = view.findViewById(R.id.right_msg2);
        right_msg3 = view.findViewById(R.id.right_msg3);
        right_msg4 = view.findViewById(R.id.right_msg4);
        right_msg5 = view.findViewById(R.id.right_msg5);
        center_msg1 = view.findViewById(R.id.center_msg1);
        center_msg2 = view.findViewById(R.id.center_msg2);
        center_msg3 = view.findViewById(R.id.center_msg3);
        center_msg4 = view.findViewById(R.id.center_msg4);
        center_msg5 = view.findViewById(R.id.center_msg5);
        center_msg = view.findViewById(R.id.center_msg);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        img_line = view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // Once the view is the dialog content, the background container gets 80% of the display
        // width with wrapped height; for example, a 1080 px wide display gives (int) (1080 * 0.8)
        // = 864 px.
        dialog.setContentView(view);

        // 调整dialog背景大小

        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public AlertDialog setTitle(String title) {
        // showTitle is set before the null check, so setLayout() treats a title as requested even
        // when txt_title is null.
        showTitle = true;
        if (null == txt_title) {
            return this;
        }
        // A null or empty title hides the title view instead of setting its text.
        if ("".equals(title) || title==null) {
            txt_title.setVisibility(View.GONE);
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    /**
     * Ten-string form: msg1 to msg5 fill left rows 1 to 5, and msg6 to msg10 fill right rows 1 to
     * 5, each row paired with center_msg1 to center_msg5. An empty value on either side hides that
     * side and the row's center view. For example, msg3 = "" hides txt_msg3 and center_msg3, while
     * right_msg3 still gets msg8.
     */
    public AlertDialog setMsg(String msg1,String msg2,String msg3,String msg4,String msg5,String msg6,String msg7,String msg8,String msg9,String msg10) {
        showMsg = true;
        setVisibilityText(msg1,txt_msg1,center_msg1);
        setVisibilityText(msg2,txt_msg2,center_msg2);
        setVisibilityText(msg3,txt_msg3,center_msg3);
        setVisibilityText(msg4,txt_msg4,center_msg4);
        setVisibilityText(msg5,txt_msg5,center_msg5);
        setVisibilityText(msg6,right_msg1,center_msg1);
        setVisibilityText(msg7,right_msg2,center_msg2);
        setVisibilityText(msg8,right_msg3,center_msg3);
        setVisibilityText(msg9,right_msg4,center_msg4);
        setVisibilityText(msg10,right_msg5,center_msg5);
        // Both columns are forced visible afterwards, which undoes the hiding done by an earlier
        // setCenterMsg on the same instance.
        left_ll.setVisibility(View.VISIBLE);
        right_ll.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Null or empty text hides both views. Non-empty text only sets textView1 and leaves
     * visibility as it already is, so a view hidden by an earlier call stays hidden.
     */
    public void setVisibilityText(String msg1,TextView textView1,TextView textView2){
        if (TextUtils.isEmpty(msg1)){
            textView1.setVisibility(View.GONE);
            textView2.setVisibility(View.GONE);
        }else{
            textView1.setText(msg1);
        }
    }

    /**
     * Seven-string form with interleaved columns: odd arguments go to left rows 1 to 3, and msg2,
     * msg4 and msg6 go to right rows 1 to 3. msg7 goes to the separate center_msg line. Rows 4 and
     * 5 are hidden on both sides and in the center, and no argument is checked for empty.
     */
    public AlertDialog setMsg(String msg1,String msg2,String msg3,String msg4,String msg5,String msg6,String msg7) {
        showMsg = true;
        txt_msg1.setText(msg1);
        txt_msg2.setText(msg3);
        txt_msg3.setText(msg5);
        right_msg1.setText(msg2);
        right_msg2.setText(msg4);
        right_msg3.setText(msg6);
        center_msg4.setVisibility(View.GONE);
        center_msg5.setVisibility(View.GONE);
        txt_msg4.setVisibility(View.GONE);
        right_msg4.setVisibility(View.GONE);
        txt_msg5.setVisibility(View.GONE);
        right_msg5.setVisibility(View.GONE);
        center_msg.setVisibility(View.VISIBLE);
        center_msg.setText(msg7);
        return this;
    }

    /**
     * Shows one centered message. The left, right and center containers are hidden, and blank_view
     * takes the 13 dp spacer height from params13.
     */
    public AlertDialog setCenterMsg(String msg){
        showMsg = true;
        center_msg.setVisibility(View.VISIBLE);
        center_msg.setText(msg);
        blank_view.setLayoutParams(params13);
        center_ll.setVisibility(View.GONE);
        left_ll.setVisibility(View.GONE);
        right_ll.setVisibility(View.GONE);
        return this;
    }

    /**
     * The four lines fill left rows txt_msg1 to txt_msg4 in argument order and are made visible.
     * When msg1 is exactly "", only a placeholder text goes into txt_msg1 and the other three
     * arguments are ignored. A null msg1 takes the normal branch.
     */
    public AlertDialog setMsg(String msg1,String msg2,String msg3,String msg4) {
        showMsg = true;
        if ("".equals(msg1)) {
            txt_msg1.setText("内容");
        } else {
            txt_msg1.setText(msg1);
            txt_msg2.setText(msg2);
            txt_msg3.setText(msg3);
            txt_msg4.setText(msg4);
            txt_msg1.setVisibility(View.VISIBLE);
            txt_msg2.setVisibility(View.VISIBLE);
            txt_msg3.setVisibility(View.VISIBLE);
            txt_msg4.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Same rule as the four-string form, limited to rows 1 to 3.
     */
    public AlertDialog setMsg(String msg1,String msg2,String msg3) {
        showMsg = true;
        if ("".equals(msg1)) {
            txt_msg1.setText("内容");
        } else {
            txt_msg1.setText(msg1);
            txt_msg2.setText(msg2);
            txt_msg3.setText(msg3);
            txt_msg1.setVisibility(View.VISIBLE);
            txt_msg2.setVisibility(View.VISIBLE);
            txt_msg3.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Same rule as the four-string form, limited to rows 1 and 2.
     */
    public AlertDialog setMsg(String msg1,String msg2) {
        showMsg = true;
        if ("".equals(msg1)) {
            txt_msg1.setText("内容");
        } else {
            txt_msg1.setText(msg1);
            txt_msg2.setText(msg2);
            txt_msg1.setVisibility(View.VISIBLE);
            txt_msg2.setVisibility(View.VISIBLE);
        }
        return this;

    }

    /**
     * A single line goes in txt_msg1. An empty msg gets a placeholder text; anything else is set
     * and made visible.
     */
    public AlertDialog setMsg(String msg) {
        showMsg = true;
        if ("".equals(msg)) {
            txt_msg1.setText("内容");
        } else {
            txt_msg1.setText(msg);
            txt_msg1.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Delegates to the Dialog, so builder() must have run first.
     */
    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * An empty label falls back to a default text. On click the listener runs first and the dialog
     * is dismissed after it, so the listener still sees an open dialog. The listener must be
     * non-null, or the click throws a NullPointerException.
     */
    public AlertDialog setPositiveButton(String text,
                                         final View.OnClickListener listener) {
        showPosBtn = true;
        if ("".equals(text)) {
            btn_pos.setText("确定");
        } else {
            btn_pos.setText(text);
        }
        btn_pos.setOnClickListener(view -> {
            listener.onClick(view);
            dialog.dismiss();
        });
        return this;
    }

    /**
     * Mirrors setPositiveButton on the negative button, with its own default label.
     */
    public AlertDialog setNegativeButton(String text,
                                         final View.OnClickListener listener) {
        showNegBtn = true;
        if ("".equals(text)) {
            btn_neg.setText("取消");
        } else {
            btn_neg.setText(text);
        }
        btn_neg.setOnClickListener(view -> {
            listener.onClick(view);
            dialog.dismiss();
        });
        return this;
    }

    /**
     * Turns the request flags into the final state of the title and buttons. With neither a title
     * nor a message, a default title text is shown when txt_title exists. The button cases are
     * exclusive. With no button requested, only the positive button shows, with a default label
     * and a listener that just dismisses. With both requested, the buttons get left and right
     * backgrounds and the divider appears. With exactly one requested, that button gets the
     * single-button background.
     */
    private void setLayout() {
        if (!showTitle && !showMsg) {
            if (null != txt_title) {
                txt_title.setText("提示");
                txt_title.setVisibility(View.VISIBLE);
            }
        }
        if (showTitle) {
            if (null != txt_title) {
                txt_title.setVisibility(View.VISIBLE);
            }
        }
        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("确定");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
            btn_pos.setOnClickListener(view -> dialog.dismiss());
        }

        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_right_selector);
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);
            img_line.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        if (!showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    /**
     * setLayout() must run before dialog.show() so that visibility and backgrounds are final when
     * the window appears; calling show() again re-applies the same flags.
     */
    public void show() {
        setLayout();
        dialog.show();
    }
}
