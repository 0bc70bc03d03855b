/*
 * Builds the format dialog's binding from an inflated root: one mapBindings pass fills six slots,
 * the root at 0 and the five ids of sViewsWithIds at 1 to 5, and the private constructor casts
 * them into DialogFormatBinding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yrhdle.ruhyisl.mvnd.R;

public class DialogFormatBindingImpl extends DialogFormatBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvDesc, 2);
    sViewsWithIds.put(R.id.sbFormat, 3);
    sViewsWithIds.put(R.id.tvProgress, 4);
    sViewsWithIds.put(R.id.tvButton, 5);
  }

  public DialogFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the slot count; it must stay one above the largest index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private DialogFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the id map and argument order follows the parent's fields: sbFormat is
    // slot 3 but the first argument, tvTitle slot 1 but the last.
    super(bindingComponent, root, 0
      , (android.widget.SeekBar) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[1]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
