/*
 * The contract for rating a repair order. The view declares no methods of its own, so results
 * arrive through NetAccessView.
 */
package com.velvelix.app.model.repair.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;

public interface RepairOrderCommentContract {

    public interface RepairOrderCommentPresenter extends Presenter {

        void showOrderEvaluation(String orderId, float rating, String text);

    }

    public interface RepairOrderCommentView extends NetAccessView {
    }
}
