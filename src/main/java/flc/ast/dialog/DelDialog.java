/*
 * A bottom-anchored confirmation dialog with cancel and confirm buttons. Both buttons close it.
 * Only confirm then notifies the listener passed to setListener, and only if one was set.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogDelBinding;

import stark.common.basic.base.BaseSmartDialog;

import yrhdle.ruhyisl.mvnd.R;

public class DelDialog extends BaseSmartDialog<DialogDelBinding> {

    /**
     * Null until setListener is called. While it is null, confirm acts exactly like cancel.
     */
    private ConfirmListener mListener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public DelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_del;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(v -> handleCancel(v));
        mDataBinding.tvConfirm.setOnClickListener(v -> handleConfirm(v));
    }

    private void handleCancel(View view){
        dismiss();
    }
    
    private void handleConfirm(View view){
        // The dialog is dismissed before the callback runs, so the callback works with the dialog
        // already closed and can open something new over the screen.
        dismiss();
        if (mListener != null) {
            mListener.onConfirm();
        }
    }

    public void setListener(ConfirmListener listener) {
        mListener = listener;
    }

}
