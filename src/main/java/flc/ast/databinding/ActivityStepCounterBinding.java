/*
 * Declares the step counter screen's views as public final fields that the constructor sets once
 * and marks @NonNull for callers. Code that fills in the step, km, kcal, time and target labels
 * reads them straight from the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Holds the step counter screen's views: two layouts, two icons, five labels and one StkTextView
 * slogan.
 */
public abstract class ActivityStepCounterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView kcalText;

  @NonNull
  public final TextView kmText;

  @NonNull
  public final StkTextView sloganText;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final TextView timeText;

  /**
   * After super stores the binding component, root and local field count, the ten view arguments
   * are copied into their same-named fields in declaration order. No argument is checked for null.
   */
  public ActivityStepCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleLayout, RelativeLayout bottomLayout, ImageView backIcon, ImageView editIcon,
      TextView kcalText, TextView kmText, StkTextView sloganText, TextView stepText,
      TextView targetText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.bottomLayout = bottomLayout;
    this.backIcon = backIcon;
    this.editIcon = editIcon;
    this.kcalText = kcalText;
    this.kmText = kmText;
    this.sloganText = sloganText;
    this.stepText = stepText;
    this.targetText = targetText;
    this.timeText = timeText;
  }
}
