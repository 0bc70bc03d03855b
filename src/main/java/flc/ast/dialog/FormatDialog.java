/*
 * A bottom dialog that starts converting a video to another format as soon as its view is built,
 * and shows the progress on a seek bar. setFileName, setVideoPath and setVideoFormat must be
 * called before the dialog is shown, because initView passes the path and format on at once and
 * the success path reads the name and format. On success, a background task renames the output to
 * the chosen name plus the format's suffix. The UI thread then copies that file to the public
 * gallery and switches the texts to a finished state. A failed rename or conversion shows a
 * failure toast instead. The button closes the dialog and, when a listener is set, also closes the
 * video picker and the format screen.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

import flc.ast.activity.FormatActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.DialogFormatBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

import videoformat.ConvertCallback;

import provider.Providers;

import yrhdle.ruhyisl.mvnd.R;

public class FormatDialog extends BaseSmartDialog<DialogFormatBinding> {

    private String mFileName;
    private String mVideoPath;
    private VideoFormat mVideoFormat;
    private FinishListener mListener;

    /**
     * Declares no methods. It only types the object given to setListener, which handleDone casts
     * to the format screen's own listener.
     */
    public interface FinishListener {
        
    }

    public FormatDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_format;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public void setVideoPath(String videoPath) {
        mVideoPath = videoPath;
    }

    public void setVideoFormat(VideoFormat videoFormat) {
        mVideoFormat = videoFormat;
    }

    public void setListener(FinishListener listener) {
        mListener = listener;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvButton.setOnClickListener(v -> handleDone(v));
        mDataBinding.sbFormat.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows the bar whether the user or the converter moved it, so
                // onProgress updates the text as well.
                mDataBinding.tvProgress.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        ConvertCallback callback = new ConvertCallback() {
                @Override
                public void onProgress(int percent) {
                    // Moving the bar here also fires onProgressChanged above, which updates the
                    // percent label.
                    mDataBinding.sbFormat.setProgress(percent);
                }

                @Override
                public void onSuccess(String outputPath) {
                    // The file checks and the rename run in doBackground. The boolean result is
                    // then handed to accept below.
                    RxUtil.create(new RxUtil.Callback<Boolean>() {
                        @Override
                        public void doBackground(ObservableEmitter<Boolean> emitter) {
                            boolean ret = false;
                            // For example, the name "clip" with a format whose suffix is ".mp4"
                            // gives "clip.mp4".
                            String fileOrigin = mFileName + mVideoFormat.getSuffix();
                            File file = FileUtils.getFileByPath(outputPath);
                            if (file != null && file.exists()) {
                                // A blank name leaves the result false, and that is reported as a
                                // failure.
                                if (!StringUtils.isSpace(fileOrigin)) {
                                    String verName = file.getName();
                                    // If the converter already wrote the wanted name, no rename is
                                    // needed and the step counts as done.
                                    if (!fileOrigin.equals(verName)) {
                                        File oriFile = new File(file.getParent() + File.separator + fileOrigin);
                                        // An existing file with the wanted name is never
                                        // overwritten. The result stays false, so the conversion
                                        // is treated as failed.
                                        if (!oriFile.exists()) {
                                            if (file.renameTo(oriFile)) {
                                                ret = true;
                                            }
                                        }
                                    } else {
                                        ret = true;
                                    }
                                }
                            }
                            
                            emitter.onNext(ret);
                        }
                        
                        @Override
                        public void accept(Boolean renamed) {
                            // A failed rename is a failed conversion: nothing goes to the gallery.
                            if (!renamed) {
                                // Passes the output path as the message. onFail ignores its
                                // argument and always shows the same failure text.
                                onFail(outputPath);
                                return;
                            }
                            StringBuilder sb = new StringBuilder();
                            int where;
                            // Keeps the directory of outputPath up to and including the last
                            // separator. For example, "/a/b/out.tmp" with "clip" and ".mp4" gives
                            // "/a/b/clip.mp4". With no separator, the target is just the name plus
                            // the suffix.
                            if (!StringUtils.isSpace(outputPath) && (where = outputPath.lastIndexOf(File.separator)) != -1) {
                                sb.append(outputPath.substring(0, where + 1));
                            }
                            sb.append(mFileName);
                            String fileTarget = sb.toString() + mVideoFormat.getSuffix();
                            FileP2pUtil.copyPrivateVideoToPublic(getContext(), fileTarget);
                            ToastUtils.showShort(getContext().getString(R.string.save_sys_gallery_tip));

                            mDataBinding.tvButton.setText(getContext().getString(R.string.finish));
                            mDataBinding.tvTitle.setText(getContext().getString(R.string.format_s1));
                            mDataBinding.tvDesc.setText(getContext().getString(R.string.format_s2));
                        }
                    });
                }

                @Override
                public void onFail(String message) {
                    // Centers the toast, unlike the default position used by the other toasts in
                    // these dialogs.
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(StringUtils.getString(R.string.format_fail));
                }
            };
        // Conversion starts right here when the view is built. Calling the setters after show has
        // no effect on this run.
        Providers.formatProvider.convert(mVideoPath, mVideoFormat, callback);
    }
    
    private void handleDone(View view){
        // The dialog always closes. The screens behind it close only when a listener is set.
        dismiss();

        if (mListener != null) {
            // Any other FinishListener implementation makes this cast throw a ClassCastException.
            FormatActivity.DialogFinishListener listener = (FormatActivity.DialogFinishListener) mListener;
            // Close the video picker together with the format screen
            List<Activity> activities = ActivityUtils.getActivityList();
            for (Activity activity : activities) {
                // Compares the exact class, so a subclass of the picker would stay open.
                if (activity.getClass().equals(SelVideoActivity.class)) {
                    activity.finish();
                    // Turns off the exit animation so the picker disappears without a visible
                    // transition behind the closing format screen.
                    activity.overridePendingTransition(0, 0);
                }
            }
            listener.activity.finish();
        }
    }

}
