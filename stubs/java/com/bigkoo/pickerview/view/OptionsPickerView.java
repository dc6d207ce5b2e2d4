// Stand-in for Android-PickerView's OptionsPickerView (not served): a bottom dialog with a column of
// options; on confirm (or returnData()) the select listener gets the chosen row.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
        if (options.layoutRes != 0) {
            // The custom layout holds WheelViews with the ids options1..options3.
            FrameLayout frame = new FrameLayout(context);
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, frame, true);
            String[] ids = {"options1", "options2", "options3"};
            for (int i = 0; i < 3; i++) {
                int id = context.getResources().getIdentifier(ids[i], "id", context.getPackageName());
                wheels[i] = id == 0 ? new WheelView(context) : custom.findViewById(id);
            }
            if (options.customListener != null) {
                options.customListener.customLayout(frame.getChildAt(0));
            }
            setContentView(frame);
        } else {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 3; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            setContentView(withDefaultBar(row));
        }
        for (WheelView wheel : wheels) {
            style(wheel);
        }
        // Only the first column is used until setPicker fills it.
        wheels[1].setVisibility(View.GONE);
        wheels[2].setVisibility(View.GONE);
    }

    /** Fills the single column. */
    public void setPicker(List<T> items) {
        // Only the first column is ever filled and the other two stay hidden, unlike the library,
        // whose setPicker also takes lists for a second and third column.
        wheels[0].setItems(items);
        wheels[0].setCurrentItem(mPickerOptions.option1);
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        wheels[0].setCurrentItem(option1);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                    wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), clickView);
        }
    }
}
