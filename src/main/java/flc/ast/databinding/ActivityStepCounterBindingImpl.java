/*
 * Maps the step counter layout's ten ids to slots 1 to 10 and passes them to the parent in its
 * parameter order, which differs from slot order.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yrhdle.ruhyisl.mvnd.R;

public class ActivityStepCounterBindingImpl extends ActivityStepCounterBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.event1, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivEdit, 3);
    sViewsWithIds.put(R.id.tvStep, 4);
    sViewsWithIds.put(R.id.tvTarget, 5);
    sViewsWithIds.put(R.id.tvKm, 6);
    sViewsWithIds.put(R.id.tvKcal, 7);
    sViewsWithIds.put(R.id.tvTime, 8);
    sViewsWithIds.put(R.id.tvSlogan, 9);
    sViewsWithIds.put(R.id.event5, 10);
  }

  public ActivityStepCounterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root at 0 and the ten ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private ActivityStepCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order. event1 (slot 1) and event5 (slot 10) come
    // first as the two RelativeLayouts, then ivBack and ivEdit. After them come tvKcal (7), tvKm
    // (6), tvSlogan (9) as the StkTextView, tvStep (4), tvTarget (5) and tvTime (8).
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[10]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (stark.common.basic.view.StkTextView) bindings[9]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[8]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
