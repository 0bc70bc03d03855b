/*
 * Translates typed text between two chosen languages. mFrom and mTo hold the current pair,
 * starting as Chinese to English, and the two name labels are kept showing them. A popup list
 * built once in initPopup lets either side be changed, with isLeft recording which label opened it
 * so that the item click knows which field to set. Pressing translate sends the input and the pair
 * to TranslateService behind a progress dialog, then writes the result or shows the returned
 * message as a toast. The swap button exchanges both the languages and the input and result texts.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.BaseAc;
import flc.ast.adapter.LanCodeAdapter;
import flc.ast.databinding.ActivityTranslatorBinding;

import callback.TranslateCallback;

import lancode.LanCodeProvider;

import translate.TranslateService;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SolveEditTextScrollClash;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

import popup.CirclePopup;

import yrhdle.ruhyisl.mvnd.R;

public class TranslatorActivity extends BaseAc<ActivityTranslatorBinding> {

    private CirclePopup mCirclePop;
    private LanCode mFrom;
    private LanCode mTo;
    private LanCodeAdapter mLanCodeAdapter;
    /**
     * True when the source label opened the popup, false for the target label; read by the item
     * click handler.
     */
    private boolean isLeft;

    @Override
    public int onCreate() {
        return R.layout.activity_translator;
    }

    @Override
    public void initView() {
        mFrom = LanCode.ZH;
        mTo = LanCode.EN;
        mDataBinding.tvFrom.setText(mFrom.getName());
        mDataBinding.tvTo.setText(mTo.getName());
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivExchange.setOnClickListener(this);
        mDataBinding.tvFrom.setOnClickListener(this);
        mDataBinding.tvTo.setOnClickListener(this);
        mDataBinding.tvTranslate.setOnClickListener(this);
        mDataBinding.etContent.setOnTouchListener(new SolveEditTextScrollClash(mDataBinding.etContent));
        // 创建列表选择弹窗
        initPopup();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivExchange) {
            // Swapping is refused while the source is AUTO, which would otherwise become the
            // target language.
            if (mFrom == LanCode.AUTO) {
                ToastUtils.showShort(R.string.translate_fail_tips);
                return;
            }
            LanCode temp = mTo;
            mTo = mFrom;
            mFrom = temp;
            mDataBinding.tvFrom.setText(mFrom.getName());
            mDataBinding.tvTo.setText(mTo.getName());
            // The texts are swapped as well, so the previous result becomes the new input for the
            // reversed pair.
            String tempText = mDataBinding.tvResult.getText().toString();
            mDataBinding.tvResult.setText(mDataBinding.etContent.getText().toString());
            mDataBinding.etContent.setText(tempText);
        } else if (id == R.id.tvFrom) {
            isLeft = true;
            // selectedName lets the adapter mark the current language, and notifyDataSetChanged
            // redraws the list before the popup is shown.
            mLanCodeAdapter.selectedName = mDataBinding.tvFrom.getText().toString();
            mLanCodeAdapter.notifyDataSetChanged();
            mCirclePop.show(mDataBinding.tvFrom, 2, 4);
        } else if (id == R.id.tvTo) {
            isLeft = false;
            mLanCodeAdapter.selectedName = mDataBinding.tvTo.getText().toString();
            mLanCodeAdapter.notifyDataSetChanged();
            mCirclePop.show(mDataBinding.tvTo, 2, 4);
        } else if (id == R.id.tvTranslate) {
            // Empty input shows the hint as a toast instead of calling the service.
            if (TextUtils.isEmpty(mDataBinding.etContent.getText().toString())) {
                ToastUtils.showShort(R.string.act_translator_et_hint);
                return;
            }
            startTranslate();
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    private void startTranslate() {
        // The dialog opened here is closed inside the callback on both the success and failure
        // paths.
        showDialog(getString(R.string.handling));
        TranslateService.getInstance().translate(this, mDataBinding.etContent.getText().toString(), mFrom, mTo, new TranslateCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object extra) {
                TranslateRet tranRet = (TranslateRet) extra;
                dismissDialog();
                // A null extra is treated as failure, and msg is shown instead of a result.
                if (tranRet != null) {
                    mDataBinding.tvResult.setText(tranRet.getResult());
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void initPopup() {
        mCirclePop = new CirclePopup();
        mCirclePop.context = this;
        // No anchor is set at build time; each show call passes the tapped label instead.
        mCirclePop.anchorView = null;
        mCirclePop.contentLayoutId = R.layout.dialog_lancode;
        mCirclePop.isFocusable = true;
        mCirclePop.build();
        RecyclerView rvList = mCirclePop.getContentView() != null ? mCirclePop.getContentView().findViewById(R.id.rvList) : null;
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mLanCodeAdapter = new LanCodeAdapter();
        rvList.setAdapter(mLanCodeAdapter);
        // One list of every language from LanCodeProvider, filled once and shared by both sides.
        mLanCodeAdapter.setList(LanCodeProvider.getLanCodes());
        mLanCodeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LanCode lanCode = mLanCodeAdapter.getItem(position);
                // isLeft, set by whichever label opened the popup, picks the side to update; the
                // label text and the LanCode field change together so they stay in step.
                if (isLeft) {
                    mDataBinding.tvFrom.setText(lanCode.getName());
                    mFrom = lanCode;
                } else {
                    mDataBinding.tvTo.setText(lanCode.getName());
                    mTo = lanCode;
                }
                // The popup is closed after a pick; the null check covers a popupWindow that was
                // never created.
                PopupWindow popupWindow = mCirclePop.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }
}
