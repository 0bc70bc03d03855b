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
 * value.
 */
public abstract class ActivityStepCounterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final StkTextView valueText;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  /**
   * Each argument is stored under the field of the same position. A caller that swaps two views of
   * the same type still compiles but binds the wrong view.
   */
  public ActivityStepCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutTop, RelativeLayout layoutBottom, ImageView iconOne, ImageView iconTwo,
      TextView labelOne, TextView labelTwo, StkTextView valueText, TextView labelThree,
      TextView labelFour, TextView labelFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    // The only StkTextView here; every other text view is a plain TextView.
    this.valueText = valueText;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }
}
