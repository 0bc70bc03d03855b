/*
 * Holds typed references to the translator layout's views: one input box, two icons and four text
 * views, set once by a subclass through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTranslatorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Four parameters are TextViews: tvFrom, tvResult, tvTo and tvTranslate. A caller must keep this
   * exact order, since a swap compiles but misroutes the views.
   */
  public ActivityTranslatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivBack, ImageView ivExchange, TextView tvFrom, TextView tvResult,
      TextView tvTo, TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivExchange = ivExchange;
    this.tvFrom = tvFrom;
    this.tvResult = tvResult;
    this.tvTo = tvTo;
    this.tvTranslate = tvTranslate;
  }
}
