/*
 * Builds the movies fragment's binding: one mapBindings pass over the root fills eight slots, the
 * root at 0 and the seven ids of sViewsWithIds at 1 to 7, and the private constructor casts each
 * slot to its widget type for FragmentMoviesBinding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yrhdle.ruhyisl.mvnd.R;

public class FragmentMoviesBindingImpl extends FragmentMoviesBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.event1, 1);
    sViewsWithIds.put(R.id.tvSearch, 2);
    sViewsWithIds.put(R.id.ivRecord, 3);
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.tabLayout, 5);
    sViewsWithIds.put(R.id.tvMore, 6);
    sViewsWithIds.put(R.id.vp2, 7);
  }

  public FragmentMoviesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight is the root plus seven ids; adding an id means raising it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private FragmentMoviesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are picked by slot to fit the parent's field order, e.g. banner is slot 4 but
    // comes first, and event1, slot 1, comes second.
    super(bindingComponent, root, 0
      , (com.youth.banner.Banner) bindings[4]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (com.google.android.material.tabs.TabLayout) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (androidx.viewpager2.widget.ViewPager2) bindings[7]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
