// Stand-in for Android-PickerView's WheelView (com.contrarywind, not served): a scrolling column of items,
// built on the framework NumberPicker.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {
    private final Paint dividerPaint = new Paint();
    private boolean drawDividers;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The rows are chosen by scrolling, not typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** Shows these items (by toString()), first one selected; an empty list shows one blank row. */
    public void setItems(List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(1, count)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
        setWrapSelectorWheel(false);
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(getMinValue(), Math.min(index, getMaxValue())));
    }

    public int getCurrentItem() {
        return getValue();
    }

    /** Text colour and size (sp) of the rows and colour of the lines around the selected row (API 29+). */
    public void setStyle(int textColor, int textSizeSp, int dividerColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextColor(textColor);
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    getResources().getDisplayMetrics()));
            setSelectionDividerHeight(0);
            dividerPaint.setColor(dividerColor);
            dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
            drawDividers = true;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawDividers) {
            // NumberPicker shows three rows; the selected one is the middle third.
            float third = getHeight() / 3f;
            canvas.drawLine(0, third, getWidth(), third, dividerPaint);
            canvas.drawLine(0, 2 * third, getWidth(), 2 * third, dividerPaint);
        }
    }
}
