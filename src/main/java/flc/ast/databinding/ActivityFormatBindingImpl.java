/*
 * Builds the format screen binding. mapBindings walks the root once and fills a 13-slot array
 * using sViewsWithIds, and the private constructor casts each slot to its widget type and hands it
 * to the superclass. With no variables or observed fields, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yrhdle.ruhyisl.mvnd.R;

public class ActivityFormatBindingImpl extends ActivityFormatBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a fixed slot. Slot 0 is the root NestedScrollView, so the twelve ids fill
    // slots 1 to 12 and the array needs 13 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.event1, 2);
    sViewsWithIds.put(R.id.videoView, 3);
    sViewsWithIds.put(R.id.ivVideoPlay, 4);
    sViewsWithIds.put(R.id.tvExtensionName, 5);
    sViewsWithIds.put(R.id.rvFormat, 6);
    sViewsWithIds.put(R.id.tvFileName, 7);
    sViewsWithIds.put(R.id.tvResolution, 8);
    sViewsWithIds.put(R.id.tvCodeRate, 9);
    sViewsWithIds.put(R.id.tvFrameRate, 10);
    sViewsWithIds.put(R.id.tvStartConvert, 11);
    sViewsWithIds.put(R.id.event5, 12);
  }

  public ActivityFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ActivityFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. The first is bindings[2]
    // for event1, the second bindings[12] for event5, and the sixth bindings[9] for tvCodeRate. A
    // cast fails if the type of a layout view changes.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[12]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (stark.common.basic.view.StkTextView) bindings[11]
      , (android.widget.VideoView) bindings[3]
      );
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    // Registers the binding on the root. invalidateAll then drops the flag from all ones to 1 and
    // requests the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Clearing the flag is the whole bind step, since no view here takes a value from an
    // expression.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
