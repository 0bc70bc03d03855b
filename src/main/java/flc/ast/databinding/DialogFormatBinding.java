/*
 * Keeps the format dialog's SeekBar and four TextViews as final fields, each set once in the
 * constructor from a view its subclass found by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFormatBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar sbFormat;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view parameters follow field order.
   */
  public DialogFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar sbFormat, TextView tvButton, TextView tvDesc, TextView tvProgress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbFormat = sbFormat;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }
}
