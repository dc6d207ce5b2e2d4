// Stand-in for dkplayer's com.dueeeke StandardVideoController (only the xyz.doikki 3.3.7 build is served):
// the served controller under the old name.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;

public class StandardVideoController extends xyz.doikki.videocontroller.StandardVideoController {

    public StandardVideoController(Context context) {
        super(context);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
