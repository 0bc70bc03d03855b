/*
 * Keeps the edit dialog's two EditTexts and two TextViews as final fields, filled once by the
 * constructor from views its subclass finds in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSlogan;

  @NonNull
  public final EditText edTarget;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Parameters follow field order, not the slot order the subclass uses.
   */
  public DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSlogan, EditText edTarget, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSlogan = edSlogan;
    this.edTarget = edTarget;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }
}
