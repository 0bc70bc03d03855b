/*
 * Holds typed references to the compass screen's views as public final fields, each set once by
 * the constructor and declared @NonNull for callers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView compassIcon;

  @NonNull
  public final TextView compassValue;

  /**
   * super receives the binding component, root view and local field count. The four views are then
   * stored exactly as passed.
   */
  public ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleLayout, ImageView backIcon, ImageView compassIcon, TextView compassValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.backIcon = backIcon;
    this.compassIcon = compassIcon;
    this.compassValue = compassValue;
  }
}
