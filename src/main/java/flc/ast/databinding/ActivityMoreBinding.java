/*
 * Holds typed references to a list screen's title parts, back icon, SmartRefreshLayout and
 * RecyclerView. They are public final fields, each set once in the constructor and declared
 * @NonNull.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  /**
   * The views are stored as passed, after super gets the binding component, root and local field
   * count.
   */
  public ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleLayout, SmartRefreshLayout refreshLayout, ImageView backIcon,
      RecyclerView listView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.refreshLayout = refreshLayout;
    this.backIcon = backIcon;
    this.listView = listView;
    this.titleText = titleText;
  }
}
