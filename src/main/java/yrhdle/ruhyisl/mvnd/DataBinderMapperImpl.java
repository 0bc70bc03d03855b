/*
 * Turns a layout resource id and its inflated root into the matching BindingImpl, one case per
 * layout, and null for any other id. Each BindingImpl then pulls its views out of that root by id,
 * so the view passed in must come from the layout named by layoutId.
 */
package yrhdle.ruhyisl.mvnd;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityCompassBindingImpl;
import flc.ast.databinding.ActivityFormatBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityLinkPlayBindingImpl;
import flc.ast.databinding.ActivityMoreBindingImpl;
import flc.ast.databinding.ActivityRecordBindingImpl;
import flc.ast.databinding.ActivitySearchBindingImpl;
import flc.ast.databinding.ActivitySelVideoBindingImpl;
import flc.ast.databinding.ActivityStepCounterBindingImpl;
import flc.ast.databinding.ActivityTranslatorBindingImpl;
import flc.ast.databinding.ActivityVideoPlayBindingImpl;
import flc.ast.databinding.ActivityWebBindingImpl;
import flc.ast.databinding.DialogDelBindingImpl;
import flc.ast.databinding.DialogEditBindingImpl;
import flc.ast.databinding.DialogFormatBindingImpl;
import flc.ast.databinding.DialogRenameBindingImpl;
import flc.ast.databinding.FragmentListBindingImpl;
import flc.ast.databinding.FragmentMoviesBindingImpl;

/**
 * Data binding mapper of the app: each layout with a binding to its BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The component is handed unchanged to each BindingImpl constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Java switch labels must be constant expressions, so this relies on the R.layout fields being
    // final constants.
    switch (layoutId) {
      // Each layout is paired with the BindingImpl named after it in camel case, e.g.
      // activity_link_play with ActivityLinkPlayBindingImpl.
      case R.layout.activity_compass:
        return new ActivityCompassBindingImpl(component, view);
      case R.layout.activity_format:
        return new ActivityFormatBindingImpl(component, view);
      case R.layout.activity_home:
        return new ActivityHomeBindingImpl(component, view);
      case R.layout.activity_link_play:
        return new ActivityLinkPlayBindingImpl(component, view);
      case R.layout.activity_more:
        return new ActivityMoreBindingImpl(component, view);
      case R.layout.activity_record:
        return new ActivityRecordBindingImpl(component, view);
      case R.layout.activity_search:
        return new ActivitySearchBindingImpl(component, view);
      case R.layout.activity_sel_video:
        return new ActivitySelVideoBindingImpl(component, view);
      case R.layout.activity_step_counter:
        return new ActivityStepCounterBindingImpl(component, view);
      case R.layout.activity_translator:
        return new ActivityTranslatorBindingImpl(component, view);
      case R.layout.activity_video_play:
        return new ActivityVideoPlayBindingImpl(component, view);
      case R.layout.activity_web:
        return new ActivityWebBindingImpl(component, view);
      // dialog_rename is the layout RenameDialog.getLayoutId returns; its BindingImpl casts the
      // root to LinearLayout, so the view must come from that layout.
      case R.layout.dialog_del:
        return new DialogDelBindingImpl(component, view);
      case R.layout.dialog_edit:
        return new DialogEditBindingImpl(component, view);
      case R.layout.dialog_format:
        return new DialogFormatBindingImpl(component, view);
      case R.layout.dialog_rename:
        return new DialogRenameBindingImpl(component, view);
      case R.layout.fragment_list:
        return new FragmentListBindingImpl(component, view);
      case R.layout.fragment_movies:
        return new FragmentMoviesBindingImpl(component, view);
    }
    // A layout missing from this switch yields null, so a new bound layout needs its own case here
    // as well as its BindingImpl.
    return null;
  }
}
