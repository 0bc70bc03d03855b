/*
 * Places the translator layout's seven views in slots 1 to 7 by id and passes them to the parent
 * in its parameter order.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yrhdle.ruhyisl.mvnd.R;

public class ActivityTranslatorBindingImpl extends ActivityTranslatorBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the id order in this map, not field order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvFrom, 2);
    sViewsWithIds.put(R.id.ivExchange, 3);
    sViewsWithIds.put(R.id.tvTo, 4);
    sViewsWithIds.put(R.id.etContent, 5);
    sViewsWithIds.put(R.id.tvTranslate, 6);
    sViewsWithIds.put(R.id.tvResult, 7);
  }

  public ActivityTranslatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus seven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ActivityTranslatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // etContent is first in the parent's list but sits in slot 5, so the arguments read slots 5,
    // 1, 3, 2, 7, 4 and 6.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll schedules the first binding pass.
    invalidateAll();
  }
}
