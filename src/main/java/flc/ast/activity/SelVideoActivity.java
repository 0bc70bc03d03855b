/*
 * Asks for video read access and, once it is granted, walks the public Movies and DCIM trees for
 * files with a listed extension, showing their paths in a list. A tap stores the chosen path in
 * FormatActivity's static sFilePath, then starts that screen.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.HistoryAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

import yrhdle.ruhyisl.mvnd.R;

/**
 * Picks a video of the shared Movies and DCIM folders for format conversion.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {
    /**
     * Each entry is compared with the lowercased text after the last dot, so entries must stay
     * lower case.
     */
    private static final List<String> VIDEO_EXTENSIONS =
            Arrays.asList("mp4", "avi", "mkv", "mov", "flv", "3gp", "webm", "wmv", "ts", "m4v");
    private HistoryAdapter mVideoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        mVideoAdapter = new HistoryAdapter();
        mDataBinding.rvVideo.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnItemClickListener(this);
        // The empty layout shows while the list is empty, including when onGranted does not run.
        mVideoAdapter.setEmptyView(R.layout.layout_no_data);
    }

    @Override
    public void initData() {
        // READ_MEDIA_VIDEO applies from API 33 (TIRAMISU) on; older versions ask for
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
        StkPermissionHelper.permission(permission)
                .reqPermissionDesc(getString(R.string.sel_video_per))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        List<String> videos = new ArrayList<>();
                        // Movies is walked before DCIM, so its videos come first. The order within
                        // a folder is whatever listFiles returns.
                        collectVideos(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), videos);
                        collectVideos(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), videos);
                        mVideoAdapter.setList(videos);
                    }
                })
                .request();
    }

    private static void collectVideos(File dir, List<String> videos) {
        // listFiles gives null for a missing, unreadable or non-directory path, and that folder
        // then adds nothing.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                collectVideos(file, videos);
            } else if (VIDEO_EXTENSIONS.contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT))) {
                videos.add(file.getPath());
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        FormatActivity.sFilePath = mVideoAdapter.getItem(position);
        startActivity(FormatActivity.class);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
}
