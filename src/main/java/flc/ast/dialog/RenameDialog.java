/*
 * initView reads the extension once and records the field's current text as the old name;
 * confirming trims the input, rejects an empty result with a toast and leaves the dialog open, and
 * otherwise dismisses and passes the old and new names to the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogRenameBinding;

import stark.common.basic.base.BaseSmartDialog;

import yrhdle.ruhyisl.mvnd.R;

/**
 * Asks for a new file name; the extension shows beside the input and is not part of the name.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> {

    /**
     * Read only in initView, so later changes never reach tvExtension.
     */
    private String mExtensionName;
    /**
     * Whatever etName holds when initView runs; handed back unchanged as oldName.
     */
    private String mOldName = "";
    private RenameListener mListener;

    public interface RenameListener {
        void onNameChanged(String oldName, String newName);
    }

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    public void setExtensionName(String extensionName) {
        mExtensionName = extensionName;
    }

    public void setListener(RenameListener listener) {
        mListener = listener;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvExtension.setText(mExtensionName);
        mOldName = mDataBinding.etName.getText().toString();
        mDataBinding.tvCancel.setOnClickListener(v -> dismiss());
        mDataBinding.tvConfirm.setOnClickListener(v -> handleConfirm());
    }

    private void handleConfirm() {
        // Leading and trailing spaces are dropped, so "  trip " arrives as "trip" and a blank
        // entry counts as empty.
        String newName = mDataBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort(R.string.rename_empty_tip);
            return;
        }
        // Dismissed first, so the listener runs with the dialog already closed; with no listener,
        // confirm only closes it.
        dismiss();
        if (mListener != null) {
            mListener.onNameChanged(mOldName, newName);
        }
    }
}
