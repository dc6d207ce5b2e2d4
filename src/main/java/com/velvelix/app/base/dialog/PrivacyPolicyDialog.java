/*
 * Center popup that turns two ranges of the layout's own message text into colored links, each
 * opening LoadH5Activity with a page address under the "weburl" extra. It also reports the user's
 * cancel or confirm choice to a listener, and both buttons notify first and then dismiss.
 */
package com.velvelix.app.base.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvelix.app.R;
import com.velvelix.app.model.loadh5.LoadH5Activity;

public class PrivacyPolicyDialog extends CenterPopupView {

    public PrivacyPolicyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView
                text = findViewById(R.id.text),
                cancel = findViewById(R.id.cancel),
                Confirm = findViewById(R.id.Confirm);
        // The spans go on a copy of the text already in the layout, so the offsets below depend on
        // that string: characters 32 to 37 form the first link and 39 to 44 the second, since each
        // end is exclusive. If the layout text changes without moving these offsets, the links
        // shift, and offsets past the end make setSpan throw.
        SpannableString spannableString = new SpannableString(text.getText());
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_Main)), 32, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), LoadH5Activity.class)
                        .putExtra("weburl", "http://h5.example:8081/useragreement.html"));
            }
        };
        spannableString.setSpan(span1, 32, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_Main)), 39, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), LoadH5Activity.class)
                        .putExtra("weburl", "http://h5.example:8081/privacyagreement.html"));
            }
        };
        spannableString.setSpan(span2, 39, 45, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the two
        // ranges are only colored.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setText(spannableString);
        cancel.setOnClickListener(v -> {
            // The listener receives the tapped button, and dismissal follows on both paths, so a
            // null listener still closes the popup.
            if (mListener!=null) mListener.onDialogCancelClick(cancel);
            dismiss();
        });
        Confirm.setOnClickListener(v -> {
            if (mListener!=null) mListener.onDialogConfirmClick(Confirm);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_privacypolicy;
    }

    public interface onDialogListener {
        void onDialogCancelClick(View v);
        void onDialogConfirmClick(View v);
    }

    public onDialogListener mListener;

    public void setListener(onDialogListener listener) {
        mListener = listener;
    }

}
