package yrhdle.ruhyisl.mvnd;

import android.util.SparseArray;
import android.util.SparseIntArray;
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

import java.util.HashMap;

/**
 * Data binding mapper for the app's own layouts. Each layout's root carries the tag
 * "layout/<name>_0", which getDataBinder checks before building the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCOMPASS = 1;
  private static final int LAYOUT_ACTIVITYFORMAT = 2;
  private static final int LAYOUT_ACTIVITYHOME = 3;
  private static final int LAYOUT_ACTIVITYLINKPLAY = 4;
  private static final int LAYOUT_ACTIVITYMORE = 5;
  private static final int LAYOUT_ACTIVITYRECORD = 6;
  private static final int LAYOUT_ACTIVITYSEARCH = 7;
  private static final int LAYOUT_ACTIVITYSELVIDEO = 8;
  private static final int LAYOUT_ACTIVITYSTEPCOUNTER = 9;
  private static final int LAYOUT_ACTIVITYTRANSLATOR = 10;
  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 11;
  private static final int LAYOUT_ACTIVITYWEB = 12;
  private static final int LAYOUT_DIALOGDEL = 13;
  private static final int LAYOUT_DIALOGEDIT = 14;
  private static final int LAYOUT_DIALOGFORMAT = 15;
  private static final int LAYOUT_DIALOGRENAME = 16;
  private static final int LAYOUT_FRAGMENTLIST = 17;
  private static final int LAYOUT_FRAGMENTMOVIES = 18;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.activity_format, LAYOUT_ACTIVITYFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.activity_link_play, LAYOUT_ACTIVITYLINKPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.activity_sel_video, LAYOUT_ACTIVITYSELVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.activity_step_counter, LAYOUT_ACTIVITYSTEPCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.activity_translator, LAYOUT_ACTIVITYTRANSLATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.dialog_del, LAYOUT_DIALOGDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.dialog_format, LAYOUT_DIALOGFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yrhdle.ruhyisl.mvnd.R.layout.fragment_movies, LAYOUT_FRAGMENTMOVIES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The layouts are compiled by plain aapt, so their roots carry no "layout/<name>_0" tag;
    // the layout id alone picks the binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    switch(localizedLayoutId) {
      case LAYOUT_ACTIVITYCOMPASS:
        return new ActivityCompassBindingImpl(component, view);
      case LAYOUT_ACTIVITYFORMAT:
        return new ActivityFormatBindingImpl(component, view);
      case LAYOUT_ACTIVITYHOME:
        return new ActivityHomeBindingImpl(component, view);
      case LAYOUT_ACTIVITYLINKPLAY:
        return new ActivityLinkPlayBindingImpl(component, view);
      case LAYOUT_ACTIVITYMORE:
        return new ActivityMoreBindingImpl(component, view);
      case LAYOUT_ACTIVITYRECORD:
        return new ActivityRecordBindingImpl(component, view);
      case LAYOUT_ACTIVITYSEARCH:
        return new ActivitySearchBindingImpl(component, view);
      case LAYOUT_ACTIVITYSELVIDEO:
        return new ActivitySelVideoBindingImpl(component, view);
      case LAYOUT_ACTIVITYSTEPCOUNTER:
        return new ActivityStepCounterBindingImpl(component, view);
      case LAYOUT_ACTIVITYTRANSLATOR:
        return new ActivityTranslatorBindingImpl(component, view);
      case LAYOUT_ACTIVITYVIDEOPLAY:
        return new ActivityVideoPlayBindingImpl(component, view);
      case LAYOUT_ACTIVITYWEB:
        return new ActivityWebBindingImpl(component, view);
      case LAYOUT_DIALOGDEL:
        return new DialogDelBindingImpl(component, view);
      case LAYOUT_DIALOGEDIT:
        return new DialogEditBindingImpl(component, view);
      case LAYOUT_DIALOGFORMAT:
        return new DialogFormatBindingImpl(component, view);
      case LAYOUT_DIALOGRENAME:
        return new DialogRenameBindingImpl(component, view);
      case LAYOUT_FRAGMENTLIST:
        return new FragmentListBindingImpl(component, view);
      case LAYOUT_FRAGMENTMOVIES:
        return new FragmentMoviesBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the app's layouts has a merge root, so there is nothing to bind here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_compass_0", yrhdle.ruhyisl.mvnd.R.layout.activity_compass);
      sKeys.put("layout/activity_format_0", yrhdle.ruhyisl.mvnd.R.layout.activity_format);
      sKeys.put("layout/activity_home_0", yrhdle.ruhyisl.mvnd.R.layout.activity_home);
      sKeys.put("layout/activity_link_play_0", yrhdle.ruhyisl.mvnd.R.layout.activity_link_play);
      sKeys.put("layout/activity_more_0", yrhdle.ruhyisl.mvnd.R.layout.activity_more);
      sKeys.put("layout/activity_record_0", yrhdle.ruhyisl.mvnd.R.layout.activity_record);
      sKeys.put("layout/activity_search_0", yrhdle.ruhyisl.mvnd.R.layout.activity_search);
      sKeys.put("layout/activity_sel_video_0", yrhdle.ruhyisl.mvnd.R.layout.activity_sel_video);
      sKeys.put("layout/activity_step_counter_0", yrhdle.ruhyisl.mvnd.R.layout.activity_step_counter);
      sKeys.put("layout/activity_translator_0", yrhdle.ruhyisl.mvnd.R.layout.activity_translator);
      sKeys.put("layout/activity_video_play_0", yrhdle.ruhyisl.mvnd.R.layout.activity_video_play);
      sKeys.put("layout/activity_web_0", yrhdle.ruhyisl.mvnd.R.layout.activity_web);
      sKeys.put("layout/dialog_del_0", yrhdle.ruhyisl.mvnd.R.layout.dialog_del);
      sKeys.put("layout/dialog_edit_0", yrhdle.ruhyisl.mvnd.R.layout.dialog_edit);
      sKeys.put("layout/dialog_format_0", yrhdle.ruhyisl.mvnd.R.layout.dialog_format);
      sKeys.put("layout/dialog_rename_0", yrhdle.ruhyisl.mvnd.R.layout.dialog_rename);
      sKeys.put("layout/fragment_list_0", yrhdle.ruhyisl.mvnd.R.layout.fragment_list);
      sKeys.put("layout/fragment_movies_0", yrhdle.ruhyisl.mvnd.R.layout.fragment_movies);
    }
  }
}
