/*
 * Holds typed references to the link-play screen's views, including a StkTextView search button
 * and a StkRecycleView list. They are public final fields, each set once in the constructor and
 * declared @NonNull for callers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityLinkPlayBinding extends ViewDataBinding {
  @NonNull
  public final EditText linkInput;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final StkTextView searchButton;

  @NonNull
  public final StkRecycleView linkList;

  @NonNull
  public final ImageView clearButton;

  /**
   * super gets the binding component, root and local field count, and the view arguments are then
   * copied into their same-named fields.
   */
  public ActivityLinkPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText linkInput, RelativeLayout titleLayout, RelativeLayout bottomLayout,
      Guideline horizontalGuideline1, Guideline horizontalGuideline2, Guideline verticalGuideline1,
      Guideline verticalGuideline2, ImageView backIcon, StkTextView searchButton,
      StkRecycleView linkList, ImageView clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkInput = linkInput;
    this.titleLayout = titleLayout;
    this.bottomLayout = bottomLayout;
    this.backIcon = backIcon;
    this.searchButton = searchButton;
    this.linkList = linkList;
    this.clearButton = clearButton;
  }
}
