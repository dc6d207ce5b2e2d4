/*
 * Declares a view with no methods of its own, and no presenter.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.view.NetAccessView;

public interface ReturnResultContract {
    interface ReturnResultView extends NetAccessView {
    }

}
