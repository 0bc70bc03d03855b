/*
 * Keeps the movies fragment's seven views as final fields: a Banner, a TabLayout with a
 * ViewPager2, an ImageView, a RelativeLayout and two TextViews, each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class FragmentMoviesBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout event1;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Parameters are in field order, alphabetical by name, which differs from the slot order
   * FragmentMoviesBindingImpl uses, so each argument must be matched by name, never by position.
   */
  public FragmentMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RelativeLayout event1, ImageView ivRecord, TabLayout tabLayout,
      TextView tvMore, TextView tvSearch, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.event1 = event1;
    this.ivRecord = ivRecord;
    this.tabLayout = tabLayout;
    this.tvMore = tvMore;
    this.tvSearch = tvSearch;
    this.vp2 = vp2;
  }
}
