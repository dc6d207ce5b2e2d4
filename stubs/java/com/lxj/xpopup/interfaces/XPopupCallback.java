// Stand-in for XPopup's XPopupCallback: told when the popup has been dismissed.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onDismiss();
}
