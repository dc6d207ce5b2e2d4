// Stand-in for Android-PickerView's TimePickerView (not served): a bottom dialog with a column for each
// chosen field (year, month, day, hour, minute, second) kept inside the range; confirm hands back the Date.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Builds one wheel per enabled field, then refresh keeps every value inside the start-to-end
 * range: a field's bounds narrow to the range's own value only while all earlier fields sit on
 * that boundary. Turning a wheel stores its minimum plus the index and re-clamps the later fields;
 * confirm builds the Date from all six values, hidden ones included.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    /** The selected value of each field (month 0-based) and the lowest value its column shows. */
    private final int[] values = new int[6];
    private final int[] mins = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            values[i] = date.get(FIELDS[i]);
        }
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) {
                continue;
            }
            WheelView wheel = new WheelView(context);
            style(wheel);
            final int field = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[field] = mins[field] + newVal;
                refresh(field + 1);
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (options.isCenterLabel && !options.labels[i].isEmpty()) {
                TextView label = new TextView(context);
                label.setText(options.labels[i]);
                label.setTextColor(options.textColorCenter);
                label.setTextSize(options.textSizeContent);
                row.addView(label);
            }
        }
        refresh(0);
        setContentView(withDefaultBar(row));
    }

    /** Clamps the fields from index first on to the range and redraws their columns. */
    private void refresh(int first) {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = i == 0 ? start.get(Calendar.YEAR) : (i == 2 ? 1 : 0);
            int max;
            if (i == 0) {
                max = end.get(Calendar.YEAR);
            } else if (i == 2) {
                max = new GregorianCalendar(values[0], values[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                max = new int[]{0, 11, 0, 23, 59, 59}[i];
            }
            if (atStart && i > 0) {
                min = Math.max(min, start.get(FIELDS[i]));
            }
            if (atEnd && i > 0) {
                max = Math.min(max, end.get(FIELDS[i]));
            }
            if (i >= first) {
                values[i] = Math.max(min, Math.min(values[i], max));
                mins[i] = min;
                if (wheels[i] != null) {
                    List<String> items = new ArrayList<>();
                    String label = mPickerOptions.isCenterLabel ? "" : mPickerOptions.labels[i];
                    for (int v = min; v <= max; v++) {
                        items.add((i == 1 ? v + 1 : v) + label);
                    }
                    wheels[i].setItems(items);
                    wheels[i].setCurrentItem(values[i] - min);
                }
            }
            atStart &= values[i] == start.get(FIELDS[i]);
            atEnd &= values[i] == end.get(FIELDS[i]);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar chosen = new GregorianCalendar(values[0], values[1], values[2], values[3], values[4], values[5]);
            mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), clickView);
        }
    }
}
