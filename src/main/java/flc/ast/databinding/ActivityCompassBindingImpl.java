/*
 * Builds the compass binding by walking the inflated root once, collecting the views whose ids are
 * in sViewsWithIds into an array, and passing them to the superclass by slot. The layout has no
 * variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear mDirtyFlags without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yrhdle.ruhyisl.mvnd.R;

public class ActivityCompassBindingImpl extends ActivityCompassBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so, for
    // example, ivCompass lands in bindings[3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.event1, 2);
    sViewsWithIds.put(R.id.ivCompass, 3);
    sViewsWithIds.put(R.id.tvCompassValue, 4);
  }

  public ActivityCompassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivityCompassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root view so it can be looked up from that view later.
    // invalidateAll then marks the binding dirty and schedules the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; executeBindings resets it to 0.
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
