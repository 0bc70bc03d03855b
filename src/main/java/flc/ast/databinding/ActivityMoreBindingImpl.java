/*
 * Builds the More screen binding. mapBindings fills a 6-slot array, with slot 0 as the root
 * LinearLayout, and the constructor casts slots 1 to 5 into the superclass fields. Without
 * variables or observed fields, the dirty-flag methods only set, test and clear mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yrhdle.ruhyisl.mvnd.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    // This id comes from stark.common.api.R instead of the app's R, so it is declared in that
    // package's resources. It fills slot 2, which becomes titleText.
    sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.event1, 3);
    sViewsWithIds.put(R.id.freshLayout, 4);
    sViewsWithIds.put(R.id.rvList, 5);
  }

  public ActivityMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (event1) becomes titleLayout, slot 4 (freshLayout) becomes the SmartRefreshLayout and
    // slot 5 (rvList) becomes listView. Each cast must match the layout's view type.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[3]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[2]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    // No view depends on data, so clearing the flag is all the bind step does. hasPendingBindings
    // then returns false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
