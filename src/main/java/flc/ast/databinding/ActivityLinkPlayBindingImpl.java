/*
 * Builds the link-play binding. mapBindings collects the root and eleven id-tagged views into a
 * 12-slot array, and each slot is then cast to its widget type for the superclass constructor.
 * There are no layout variables or observed fields, so the rebind cycle only sets and clears
 * mDirtyFlags under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yrhdle.ruhyisl.mvnd.R;

public class ActivityLinkPlayBindingImpl extends ActivityLinkPlayBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 11 come from these ids, and slot 0 holds the root NestedScrollView. For example,
    // glh1 to glv2 fill slots 3 to 6 and are cast to Guideline.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.event1, 2);
    sViewsWithIds.put(R.id.glh1, 3);
    sViewsWithIds.put(R.id.glh2, 4);
    sViewsWithIds.put(R.id.glv1, 5);
    sViewsWithIds.put(R.id.glv2, 6);
    sViewsWithIds.put(R.id.etLink, 7);
    sViewsWithIds.put(R.id.ivSearch, 8);
    sViewsWithIds.put(R.id.tvClear, 9);
    sViewsWithIds.put(R.id.rvList, 10);
    sViewsWithIds.put(R.id.event5, 11);
  }

  public ActivityLinkPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ActivityLinkPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters. bindings[7] from etLink comes first as the
    // EditText, and slot 9 from tvClear comes last, cast to ImageView. Changing a layout view's
    // type breaks the matching cast.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[7]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[11]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (android.widget.ImageView) bindings[1]
      , (stark.common.basic.view.StkTextView) bindings[8]
      , (stark.common.basic.view.container.StkRecycleView) bindings[10]
      , (android.widget.ImageView) bindings[9]
      );
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    // setRootTag links this binding to root, and invalidateAll then resets the flag from all ones
    // to 1 and requests a rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here the flag drops to 1, a nonzero value that hasPendingBindings reports as pending
        // until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
