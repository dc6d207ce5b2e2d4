/*
 * Withdrawal screen: the user picks one of their bank cards, enters an amount and submits it. The
 * available balance comes in as an intent extra. On start the presenter loads the fee settings and
 * the card list, and later calls back through getBankList, getConfigByCode, getCurrentUserDetail,
 * getSignContract and success. Submitting first checks the input here, then asks for the user's
 * details, and the certification result decides whether a contract is requested or the withdrawal
 * is sent. mBankPosition indexes mBankListData, so the two must stay in step.
 */
package com.velvelix.app.model.myaccount.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.entity.BankListBean;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.ContractSignUrlBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.myaccount.contact.WithdrawalContract;
import com.velvelix.app.model.myaccount.presenter.WithdrawalPresenter;
import com.velvelix.app.model.myaccount.ui.dialog.SelectBankDialog;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.KeyboardUtils;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.SoftKeyBoardListener;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.widget.EasyTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalActivity extends BaseActivity implements WithdrawalContract.WithdrawalView {

  @BindView(R.id.select_bank_iv)
  ImageView mSelectBankIv;
  @BindView(R.id.select_bank_tv)
  TextView mSelectBankTv;
  @BindView(R.id.amount_et)
  EditText mAmountEt;
  @BindView(R.id.available_money_tv)
  TextView mAvailableMoneyTv;
  @BindView(R.id.commission_tv)
  TextView mCommissionTv;

  private WithdrawalPresenter mPresenter;
  private List<BankListBean> mBankListData = new ArrayList<>();
  /**
   * True until the first card list arrives. That first list fills the card row directly, and each
   * later list opens the card picker.
   */
  private boolean isInit = true;
  /**
   * Trimmed text of the amount field, updated after every edit; the submit checks read this rather
   * than the field.
   */
  private String mMoneyEt;
  /**
   * Available balance; it is 0 when the intent carries no extra, and the cap in afterTextChanged
   * measures entries against it.
   */
  private double mMoney;
  private BasePopupView mPopupView;
  /**
   * Set by the keyboard listener, so leaving the screen or tapping a button hides the keyboard
   * only when it is open.
   */
  private boolean isKeyBoardShow = false;
  /**
   * Index into mBankListData of the chosen card. It starts at 0, the card shown after the first
   * load.
   */
  private int mBankPosition = 0;
  private double mMinWithDrawAmount;

  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
    ImmersionBar
        .with(this)
        .titleBar(R.id.app_toolbar)
        .navigationBarColor(R.color.color_FFF)
        .statusBarDarkFont(true)
        .init();
    mToolbar.setNavigationOnClickListener(view -> {
      if (isKeyBoardShow) {
        KeyboardUtils.hideSoftKeyboard(mActivity);
      }
      finish();
    });
  }

  @Override
  protected int getChildContentViewId() {
    return R.layout.activity_withdrawal;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    mMoney = getIntent().getDoubleExtra("accountBean", 0.00);
    mAvailableMoneyTv.setText("可提现余额￥" + NumUtil.customFormat00(mMoney) + "元");
    mPresenter = new WithdrawalPresenter(this);
    mPresenter.onStart();
    mPresenter.showConfigByCode();
    // isInit is still true here, so this first load only fills the card row and does not open the
    // picker.
    mPresenter.showBankList(isInit);
    initTextChangedListener();
    initKeyBoardListener();
  }

  private void initTextChangedListener() {
    mAmountEt.addTextChangedListener(new EasyTextWatcher() {
      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Keep at most two decimal places
        if (charSequence.toString().contains(".")) {
          // Counts the digits after the point. For "12.345" the length is 6 and the point is at
          // index 2, so 6 - 1 - 2 = 3, which is more than 2, and the text is cut to the point's
          // index plus three: "12.34". setText runs this watcher again with the shorter text,
          // which then passes.
          if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
            charSequence = charSequence.toString()
                .subSequence(0,
                    charSequence.toString().indexOf(".") + 3);
            mAmountEt.setText(charSequence);
            mAmountEt.setSelection(charSequence.length());
          }
        }
        // A leading "." becomes "0."
        if (charSequence.toString().trim().equals(".")) {
          charSequence = "0" + charSequence;
          mAmountEt.setText(charSequence);
          mAmountEt.setSelection(2);
        }
        // No further digits after a leading zero unless a decimal point follows
        if (charSequence.toString().startsWith("0")
            && charSequence.toString().trim().length() > 1) {
          if (!charSequence.toString().substring(1, 2).equals(".")) {
            mAmountEt.setText(charSequence.subSequence(0, 1));
            mAmountEt.setSelection(1);
          }
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
        mMoneyEt = editable.toString().trim();
        // Cap the entered amount at the available balance
        if (StringUtils.isNumber(mMoneyEt)) {
          // With a balance of 100, typing 150 replaces the text with "100.0", the double's string
          // form. Text that is not a number skips the cap.
          if (Double.parseDouble(mMoneyEt) > mMoney) {
            mAmountEt.setText(mMoney + "");
            mAmountEt.setSelection(mAmountEt.getText().length());
          }
        }
      }
    });
  }

  private void initKeyBoardListener() {
    SoftKeyBoardListener.setListener(mActivity,
        new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
          @Override
          public void keyBoardShow(int height) {
            isKeyBoardShow = true;
          }

          @Override
          public void keyBoardHide(int height) {
            isKeyBoardShow = false;
          }
        });
  }

  @OnClick({R.id.select_bank_btn, R.id.withdraw_all_btn, R.id.commit_btn})
  public void onViewClicked(View view) {
    // The keyboard is hidden before any button's action runs.
    if (isKeyBoardShow) {
      KeyboardUtils.hideSoftKeyboard(mActivity);
    }
    switch (view.getId()) {
      case R.id.select_bank_btn:
        // If the first list has not arrived yet, isInit is still true and the reply only fills the
        // card row; otherwise the reply opens the picker.
        mPresenter.showBankList(isInit);
        break;
      case R.id.withdraw_all_btn:
        // Fills in the whole balance, again in the double's string form.
        mAmountEt.setText(mMoney + "");
        mAmountEt.setSelection(mAmountEt.getText().length());
        break;
      case R.id.commit_btn:
        // The checks run in order: empty amount, amount not a number, no cards. The first one that
        // fails shows a message and stops. Passing all three fetches the user's details, and
        // getCurrentUserDetail decides what happens next.
        if (StringUtils.isEmptys(mMoneyEt)) {
          showError("请输入提现金额");
          return;
        }
        if (!StringUtils.isNumber(mMoneyEt)) {
          showError("请输入正确的数字");
          return;
        }
        if (mBankListData.size() == 0) {
          showError("请选择银行卡");
          return;
        }
        mPresenter.showCurrentUserDetail();
        break;
    }
  }

  @Override
  public void success(int type) {
    // Type 1 opens the result screen with the amount as it is now typed and the chosen card's name
    // and number, then closes this screen. Other types are ignored.
    if (type == 1) {
      startActivity(new Intent(mActivity, WithdrawalResultActivity.class)
          .putExtra("Amount", "￥" + mAmountEt.getText().toString().trim())
          .putExtra("BankName", mBankListData.get(mBankPosition).getBankName() + "("
              + mBankListData.get(mBankPosition).getCardNo() + ")"));
      finish();
    }
  }

  @Override
  public void getBankList(List<BankListBean> mListBean, boolean isInit) {
    // The stored list is replaced on every call, so later lookups by mBankPosition read the latest
    // list.
    mBankListData.clear();
    mBankListData.addAll(mListBean);
    if (isInit) {
      if (mListBean.size() != 0) {
        mSelectBankIv.setVisibility(View.VISIBLE);
        GlideUtil.setImageUrlPlaceholder(mListBean.get(0).getBankIconUrl(), mSelectBankIv,
            R.drawable.ic_default_bank_logo);
        mSelectBankTv.setText(mListBean.get(0).getBankName() + "("
            + mListBean.get(0).getCardNo() + ")");
      }
      this.isInit = false;
    } else {
      // The dialog is given the current position along with the list.
      SelectBankDialog dialog = new SelectBankDialog(mActivity, mListBean, mBankPosition);
      mPopupView = new XPopup.Builder(mActivity)
          .atView(new View(mActivity))
          .setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss() {
              super.onDismiss();
              mPopupView = null;
            }
          })
          .asCustom(dialog);
      mPopupView.show();
      // Picking a card stores its index and shows that card's icon and name. mListBean holds the
      // same entries that were just copied into mBankListData.
      dialog.setListener(position -> {
        mBankPosition = position;
        mSelectBankIv.setVisibility(View.VISIBLE);
        GlideUtil.setImageUrlPlaceholder(mListBean.get(position).getBankIconUrl(), mSelectBankIv,
            R.drawable.ic_default_bank_logo);
        mSelectBankTv.setText(mListBean.get(position).getBankName() + "("
            + mListBean.get(position).getCardNo() + ")");
      });
    }
  }

  @Override
  public void getCurrentUserDetail(UserInfoBean userInfoBean) {
    // Result 3 leads to the contract request, and result 4 re-checks the amount and sends it with
    // the chosen card's id. Any other value does nothing.
    if (userInfoBean.getCertifyResult() == 3) {
      mPresenter.showSignContract();
    } else if (userInfoBean.getCertifyResult() == 4) {
      if (StringUtils.isEmptys(mMoneyEt)) {
        showError("请输入提现金额");
        return;
      }
      if (Double.parseDouble(mMoneyEt) < mMinWithDrawAmount) {
        showError("单笔提现最小金额" + NumUtil.customFormat00(mMinWithDrawAmount) + "元");
        return;
      }
      mPresenter.showAccountWithdraw(mMoneyEt, mBankListData.get(mBankPosition).getId());
    }
  }

  @Override
  public void getSignContract(ContractSignUrlBean signUrlBean) {
    // The signing URL opens in LoadH5Activity under the extra key "weburl".
    startActivity(new Intent(mActivity, LoadH5Activity.class)
        .putExtra("weburl", signUrlBean.getContractSignUrl()));
  }

  @Override
  public void getConfigByCode(QhcxAppSettingsBean appSettingsBean) {
    // Fee type 0 shows the fee as a percentage and type 1 as a fixed sum; any other type leaves
    // the text as the layout set it.
    switch (appSettingsBean.getWithDrawFeeType()) {
      case 0:
        mCommissionTv.setText("提现将收取" + appSettingsBean.getWithDrawFee() + "% 的服务费");
        break;
      case 1:
        mCommissionTv.setText("提现将收取" + appSettingsBean.getWithDrawFee() + "元的服务费");
        break;
    }
  }
}
