/*
 * Holds typed, non-null references to the views of the format screen. A subclass sets them once
 * through the constructor from its mapped views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class ActivityFormatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final RecyclerView formatList;

  @NonNull
  public final TextView codeRateText;

  @NonNull
  public final TextView originalFormatText;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView frameRateText;

  @NonNull
  public final TextView resolutionText;

  @NonNull
  public final StkTextView convertButton;

  @NonNull
  public final VideoView videoView;

  /**
   * Several parameters share a type (two RelativeLayout, two ImageView, five TextView). Passing
   * two of them in swapped order still compiles but points the fields at the wrong views.
   */
  public ActivityFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleLayout, RelativeLayout bottomLayout, ImageView backIcon,
      ImageView playButton, RecyclerView formatList, TextView codeRateText,
      TextView originalFormatText, TextView fileNameText, TextView frameRateText,
      TextView resolutionText, StkTextView convertButton, VideoView videoView) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so none can be rebound after construction; a changed layout needs a
    // new binding instance.
    this.titleLayout = titleLayout;
    this.bottomLayout = bottomLayout;
    this.backIcon = backIcon;
    this.playButton = playButton;
    this.formatList = formatList;
    this.codeRateText = codeRateText;
    this.originalFormatText = originalFormatText;
    this.fileNameText = fileNameText;
    this.frameRateText = frameRateText;
    this.resolutionText = resolutionText;
    this.convertButton = convertButton;
    this.videoView = videoView;
  }
}
