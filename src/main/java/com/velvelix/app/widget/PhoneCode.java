/*
 * Four-box numeric code input. A hidden EditText, limited to four digits, holds the text. After
 * every change showCode copies one digit into each box, highlights the line under the next empty
 * box, and notifies the listener. Tapping the view focuses the EditText.
 */
package com.velvelix.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvelix.app.R;

/**
 * Four-box SMS code input. One hidden EditText takes the digits; each box shows one digit and the
 * line under the box to fill next is highlighted. When the fourth digit is typed the listener gets
 * the code.
 */
public class PhoneCode extends RelativeLayout {

    /**
     * The box arrays, the length filter and the completion check all depend on this count.
     */
    private static final int CODE_LENGTH = 4;

    private EditText etCode;
    private TextView[] tvCodes;
    private View[] lines;
    private OnInputListener onInputListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view is inflated into this layout, and the views below are looked up by id from it.
        LayoutInflater.from(context).inflate(R.layout.phone_code, this, true);
        etCode = findViewById(R.id.et_code);
        tvCodes = new TextView[]{findViewById(R.id.tv_code1), findViewById(R.id.tv_code2),
                findViewById(R.id.tv_code3), findViewById(R.id.tv_code4)};
        lines = new View[]{findViewById(R.id.v1), findViewById(R.id.v2), findViewById(R.id.v3), findViewById(R.id.v4)};
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter caps typed text at four characters, so showCode never sees a longer code.
        etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        etCode.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
            }
        });
        // The EditText is hidden, so tapping anywhere on the view sends focus to it.
        setOnClickListener(v -> etCode.requestFocus());
        // This runs before any listener can be set, so it only draws the empty state.
        showCode("");
    }

    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            tvCodes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            // The line at index code.length() is blue. For "12" this is the third line. With four
            // digits no index matches, so all lines are grey.
            lines[i].setBackgroundColor(i == code.length() ? Color.parseColor("#2F80ED") : Color.parseColor("#EEEEEE"));
        }
        if (onInputListener == null) {
            return;
        }
        // The check runs after every change. At four digits onSucess gets the code, and any
        // shorter text, including one left by a deletion, gives onInput.
        if (code.length() == CODE_LENGTH) {
            onInputListener.onSucess(code);
        } else {
            onInputListener.onInput();
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        /**
         * 输入完成
         */
        void onSucess(String code);

        /**
         * 输入中
         */
        void onInput();
    }
}
