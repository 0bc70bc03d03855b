/*
 * A bottom dialog that reads a step target and a slogan from two text fields. It stores both in
 * shared preferences and writes them into the step counter screen's labels. An empty field shows
 * its own hint toast and keeps the dialog open. The saving happens only when a listener is set.
 * That listener must be a StepCounterActivity.EditListener, because its activity field supplies
 * the context and the binding that are updated.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.StepCounterActivity;
import flc.ast.databinding.DialogEditBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

import yrhdle.ruhyisl.mvnd.R;

public class EditDialog extends BaseSmartDialog<DialogEditBinding> {
    public EditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvLeft.setOnClickListener(v -> handleCancel(v));
        mDataBinding.tvRight.setOnClickListener(v -> handleConfirm(v));
    }

    private void handleCancel(View view){
        dismiss();
    }

    private ResultListener mListener;

    /**
     * Declares no methods. It only types the object given to setListener, which handleConfirm
     * later casts to the step counter's own listener.
     */
    public interface ResultListener {
        
    }

    public void setListener(ResultListener listener) {
        mListener = listener;
    }

    private void handleConfirm(View view){
        String inputTarget = mDataBinding.edTarget.getText().toString();
        // Checks the target first and returns without reading the slogan. If both are empty, only
        // the target hint appears.
        if (TextUtils.isEmpty(inputTarget)) {
            ToastUtils.showShort(R.string.dialog_edit_et_hint);
            return;
        }
        String inputSlogan = mDataBinding.edSlogan.getText().toString();
        if (TextUtils.isEmpty(inputSlogan)) {
            ToastUtils.showShort(R.string.dialog_edit_et_hint1);
            return;
        }
        dismiss();
        if (mListener != null) {
            // For example, the input "8000" is parsed to 8000, which is then saved and shown as
            // "目标: 8000步".
            int target = Integer.parseInt(inputTarget);
            //回调
            StepCounterActivity.EditListener listener = (StepCounterActivity.EditListener) mListener;
            Context ctx = listener.activity.mContext;
            // The same key names must be used wherever the step counter reads these values back.
            SPUtil.putInt(ctx, "target", target);
            SPUtil.putString(ctx, "slogan", inputSlogan);
            listener.activity.mDataBinding.targetText.setText("目标: " + target + "步");
            listener.activity.mDataBinding.sloganText.setText(inputSlogan);
        }
        
        
    }

}
