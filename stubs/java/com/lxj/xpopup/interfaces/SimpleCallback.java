// Stand-in for XPopup's SimpleCallback: an XPopupCallback with an empty default.
package com.lxj.xpopup.interfaces;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onDismiss() {
    }
}
