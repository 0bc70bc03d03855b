/*
 * Lets the user choose a target format for a video and start its conversion. The caller sets the
 * static sFilePath before opening the screen. initView loads that path into a preview that a tap
 * plays or pauses, and initData fills in the file name, the original extension, a horizontal list
 * of target formats and the option lists. Tapping a format stores it in mFormat, and each option
 * label opens a one-column wheel picker that writes the choice back into the label. The convert
 * button hands the format, the displayed file name and the path to a FormatDialog.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.FormatAdapter;
import flc.ast.databinding.ActivityFormatBinding;
import flc.ast.dialog.FormatDialog;
import flc.ast.dialog.RenameDialog;

import java.util.Arrays;
import java.util.List;

import picker.ItemSelectedListener;
import picker.LinkageListener;
import picker.OptionsPicker;
import picker.PickerViews;

import pickeradapter.ArrayWheelAdapter;

import pickerconfig.PickerConfig;

import pickerlistener.OptionsSelectListener;

import provider.Providers;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FastClickUtil;

import yrhdle.ruhyisl.mvnd.R;

public class FormatActivity extends BaseAc<ActivityFormatBinding> {
    /**
     * Must be set before the activity starts: initView and initData both read it, and the rename
     * dialog takes the extension from it.
     */
    public static String sFilePath;
    private FormatAdapter mFormatAdapter;
    /**
     * Stays null until a format in the list is tapped, and conversion is refused while it is null.
     */
    private VideoFormat mFormat;
    private List<String> mResolution;
    private List<String> mCodeRate;
    private List<String> mFrameRate;

    @Override
    public int onCreate() {
        return R.layout.activity_format;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleLayout);
        getStartEvent5(mDataBinding.bottomLayout);
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.videoView.setOnClickListener(this);
        mDataBinding.resolutionText.setOnClickListener(this);
        mDataBinding.codeRateText.setOnClickListener(this);
        mDataBinding.frameRateText.setOnClickListener(this);
        mDataBinding.convertButton.setOnClickListener(this);
        mDataBinding.fileNameText.setOnClickListener(this);

        mDataBinding.videoView.setVideoPath(sFilePath);
        // Seeks to 1 ms so a frame near the start is shown before playback begins.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end of playback the play button comes back and the clip rewinds to the
                // same 1 ms position, so the next tap plays it from the start.
                mDataBinding.playButton.setVisibility(View.VISIBLE);
                mp.seekTo(1);
            }
        });

        mDataBinding.formatList
                .setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mFormatAdapter = new FormatAdapter();
        mDataBinding.formatList.setAdapter(mFormatAdapter);
        mFormatAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.fileNameText.setText(FileUtils.getFileName(sFilePath));
        String extType = FileUtils.getFileExtension(sFilePath);
        mDataBinding.originalFormatText
                .setText(getString(R.string.original_format) + extType);
        // Nothing is selected in mFormat when the list is filled; the user must tap a format
        // first.
        List<VideoFormat> formatList = Providers.formatProvider.getFormats();
        mFormatAdapter.setNewInstance(formatList);
        mResolution = Arrays.asList(getResources().getStringArray(R.array.resolution));
        mCodeRate = Arrays.asList(getResources().getStringArray(R.array.code_rate));
        mFrameRate = Arrays.asList(getResources().getStringArray(R.array.frame_rate));
    }

    /**
     * Builds and shows a single-column OptionsPicker over dataList by setting up the picker's
     * wheels directly. The picker opens at the entry equal to the label's current text, and on
     * confirm it writes the chosen entry back into that label.
     */
    private void showOptions(TextView view, List<String> dataList, String title) {
        OptionsSelectListener listener = new OptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3,
                                        View v) {
                // options1 is the index in the first wheel, which holds dataList, so it maps
                // straight back to an entry.
                view.setText(dataList.get(options1));
            }
        };

        PickerConfig pickerConfig = new PickerConfig(1);
        pickerConfig.context = mContext;
        pickerConfig.listener = listener;
        pickerConfig.title = title;
        // indexOf compares the label text with each entry and gives -1 when the label holds none
        // of them.
        pickerConfig.selectedIndex = dataList.indexOf(view.getText().toString());
        final OptionsPicker optionsPicker = new OptionsPicker<>(pickerConfig);

        // Single column: only the first wheel gets data, the linked wheels stay empty
        PickerViews pickerViews = optionsPicker.pickerViews;
        pickerViews.options1Items = dataList;
        pickerViews.options2Items = null;
        pickerViews.options3Items = null;
        pickerViews.option1Wheel.setAdapter(new ArrayWheelAdapter<>(dataList));
        pickerViews.option1Wheel.setCurrentItem(0);
        // Both linked lists were just set to null, so these adapter steps are skipped and the
        // wheels keep their current item.
        List options2Items = pickerViews.options2Items;
        if (options2Items != null) {
            pickerViews.option2Wheel.setAdapter(new ArrayWheelAdapter<>((List) options2Items.get(0)));
        }
        pickerViews.option2Wheel.setCurrentItem(pickerViews.option2Wheel.getCurrentItem());
        List options3Items = pickerViews.options3Items;
        if (options3Items != null) {
            pickerViews.option3Wheel.setAdapter(new ArrayWheelAdapter<>((List) ((List) options3Items.get(0)).get(0)));
        }
        pickerViews.option3Wheel.setCurrentItem(pickerViews.option3Wheel.getCurrentItem());
        pickerViews.option1Wheel.setIsOptions(true);
        pickerViews.option2Wheel.setIsOptions(true);
        pickerViews.option3Wheel.setIsOptions(true);
        // The second and third wheels are hidden because they have no data, which leaves one
        // visible column.
        if (pickerViews.options2Items == null) {
            pickerViews.option2Wheel.setVisibility(View.GONE);
        } else {
            pickerViews.option2Wheel.setVisibility(View.VISIBLE);
        }
        if (pickerViews.options3Items == null) {
            pickerViews.option3Wheel.setVisibility(View.GONE);
        } else {
            pickerViews.option3Wheel.setVisibility(View.VISIBLE);
        }
        // Only the first wheel gets the selection listener, since it is the only wheel in use.
        ItemSelectedListener itemSelectedListener = new ItemSelectedListener(pickerViews);
        pickerViews.linkageListener = new LinkageListener(pickerViews);
        pickerViews.option1Wheel.setOnItemSelectedListener(itemSelectedListener);

        // Move the wheels to the entry that matches the current text
        PickerViews selectViews = optionsPicker.pickerViews;
        // selectViews is the same object as pickerViews, so this moves the first wheel from 0 to
        // the stored index. The linked branches are skipped again because their lists are null.
        if (selectViews != null) {
            int selectedIndex = optionsPicker.pickerConfig.selectedIndex;
            if (selectViews.options1Items != null) {
                selectViews.option1Wheel.setCurrentItem(selectedIndex);
            }
            List linkedItems2 = selectViews.options2Items;
            if (linkedItems2 != null) {
                selectViews.option2Wheel.setAdapter(new ArrayWheelAdapter<>((List) linkedItems2.get(selectedIndex)));
                selectViews.option2Wheel.setCurrentItem(0);
            }
            List linkedItems3 = selectViews.options3Items;
            if (linkedItems3 != null) {
                selectViews.option3Wheel.setAdapter(new ArrayWheelAdapter<>((List) ((List) linkedItems3.get(selectedIndex)).get(0)));
                selectViews.option3Wheel.setCurrentItem(0);
            }
        }
        // After build, the picker is shown by hand. It is marked as showing, its root view is
        // added to the decor view from the config, its content plays the entry animation and the
        // root takes focus. The isShowing check keeps the root view from being added twice.
        optionsPicker.build();
        if (!optionsPicker.isShowing()) {
            optionsPicker.showing = true;
            optionsPicker.pickerConfig.decorView.addView(optionsPicker.rootView);
            optionsPicker.contentContainer.startAnimation(optionsPicker.inAnim);
            optionsPicker.rootView.requestFocus();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Redraws only the old and new rows. With row 0 selected, a tap on row 2 redraws row 0,
        // moves the selection to 2 and redraws row 2. Tapping the selected row again redraws
        // nothing but still sets mFormat.
        if (mFormatAdapter.selectedPosition != position) {
            mFormatAdapter.notifyItemChanged(mFormatAdapter.selectedPosition);
            mFormatAdapter.selectedPosition = position;
            mFormatAdapter.notifyItemChanged(position);
        }
        mFormat = mFormatAdapter.getItem(position);
    }

    @Override
    public void onClick(View view) {
        // Taps that FastClickUtil reports as too fast are dropped before the back check.
        if (FastClickUtil.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Tapping the video toggles playback. While it plays, the play button is made INVISIBLE
        // rather than GONE, so the layout does not shift.
        if (id == R.id.videoView) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.playButton.setVisibility(View.VISIBLE);
                mDataBinding.videoView.pause();
            } else {
                mDataBinding.playButton.setVisibility(View.INVISIBLE);
                mDataBinding.videoView.start();
            }
        } else if (id == R.id.tvResolution) {
            showOptions(mDataBinding.resolutionText, mResolution,
                    getString(R.string.resolution));
        } else if (id == R.id.tvCodeRate) {
            showOptions(mDataBinding.codeRateText, mCodeRate,
                    getString(R.string.code_rate));
        } else if (id == R.id.tvFrameRate) {
            showOptions(mDataBinding.frameRateText, mFrameRate,
                    getString(R.string.frame_rate));
        } else if (id == R.id.tvStartConvert) {
            // Without a tapped format there is nothing to convert to, so only a hint is shown.
            if (mFormat == null) {
                ToastUtils.showShort(R.string.select_target_format_tips);
                return;
            }
            FormatDialog formatDialog = new FormatDialog(mContext);
            formatDialog.setVideoFormat(mFormat);
            // The file name comes from the label, so a name set through the rename dialog carries
            // into the conversion.
            formatDialog.setFileName(mDataBinding.fileNameText.getText().toString());
            formatDialog.setVideoPath(sFilePath);
            formatDialog.setListener(new DialogFinishListener(this));
            formatDialog.show();
        } else if (id == R.id.tvFileName) {
            RenameDialog renameDialog = new RenameDialog(mContext);
            // The extension is passed with its leading dot, as in ".mp4", and is taken from the
            // source path.
            renameDialog.setExtensionName("." + FileUtils.getFileExtension(sFilePath));
            renameDialog.setListener(new RenameDialog.RenameListener() {
                @Override
                public void onNameChanged(String oldName, String newName) {
                    mDataBinding.fileNameText.setText(newName);
                }
            });
            renameDialog.show();
        }
    }

    /**
     * Hands FormatDialog this screen, which it finishes when the conversion is done.
     */
    public static class DialogFinishListener implements FormatDialog.FinishListener {
        public final FormatActivity activity;

        public DialogFinishListener(FormatActivity activity) {
            this.activity = activity;
        }
    }
}
