/*
 * Holds typed references to the record screen's title layout, back icon and SlideRecyclerView list
 * as public final fields, each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.SlideRecyclerView;

public abstract class ActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final SlideRecyclerView recordList;

  /**
   * super receives the binding component, root and local field count before the views are stored.
   */
  public ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleLayout, ImageView backIcon, SlideRecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.backIcon = backIcon;
    this.recordList = recordList;
  }
}
