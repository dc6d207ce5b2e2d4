/*
 * Pairs a view and a presenter for identity checks. The presenter takes either a base64 string
 * with its file type, or a name, card number, check type, image data and serial. The view receives
 * the results.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.IdcardOcrBean;

/**
 * 备注：身份验证
 */
public interface AuthenContract {
    interface AuthenView extends NetAccessView {
        void getIdcardOcr(IdcardOcrBean bean);

        void getFaceRecognition(String result);
    }

    interface AuthenPresenter extends Presenter {
        void showIdcardOcr(String base64Str, String fileType);

        void showFaceRecognition(String name, String id_card_num, int liveCheckType, String imgData, String serialNum);

        void showFaceRecognitionResult();
    }
}
