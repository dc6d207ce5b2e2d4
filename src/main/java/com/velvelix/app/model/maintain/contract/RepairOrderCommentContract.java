/*
 * Pairs the order review screen with a presenter that submits a score and a text. The view needs
 * no callbacks beyond those of NetAccessView.
 */
package com.velvelix.app.model.maintain.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;

/**
 * 维修详情订单评论契约类
 */
public interface RepairOrderCommentContract {

    interface RepairOrderCommentView extends NetAccessView {
    }

    interface RepairOrderCommentPresenter extends Presenter {

        /**
         * 评论
         */
        void showOrderEvaluation(String orderId, float score, String desc);
    }
}
