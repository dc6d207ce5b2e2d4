/*
 * EditText that shows a clear icon in its end drawable slot only while it has focus and holds
 * text. An ACTION_UP inside the icon's strip empties the field. Focus and text changes both call
 * setClearIconVisible, which swaps only the end drawable and keeps the other three.
 */
package com.velvelix.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear button at its end, shown while it has focus and text. Tapping the button
 * empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * The icon to show, kept even while it is taken off the view.
     */
    private Drawable mClearDrawable;
    /**
     * Mirrors the last focus change, because onTextChanged has no focus argument.
     */
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout's end drawable is the clear button, else the system clear icon.
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The icon is sized at 1.2 times the text size. For 40 px text it is 48 px square.
        int size = (int) (getTextSize() * 1.2f);
        mClearDrawable.setBounds(0, 0, size, size);
        // Starts hidden, since the view has no focus yet.
        setClearIconVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null end drawable means the icon is visible, so taps only clear while it is shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // The strip from the start of the right padding area, which holds the drawable, to the
            // inner edge of the plain right padding.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                // Setting empty text runs onTextChanged, which hides the icon again.
                setText("");
            }
        }
        // The event is still passed on, so normal cursor and focus handling happen too.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hasFocus = focused;
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // onTextChanged can run from the superclass constructor before mClearDrawable is assigned,
        // and this check skips that case.
        if (mClearDrawable != null) {
            setClearIconVisible(hasFocus && text.length() > 0);
        }
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }
}
