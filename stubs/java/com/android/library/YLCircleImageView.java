// Stand-in for YLCircleImageView (not served): an ImageView; the app only declares a field of this type.
package com.android.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class YLCircleImageView extends AppCompatImageView {

    public YLCircleImageView(Context context) {
        super(context);
    }

    public YLCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
