/*
 * Plays a video from a typed link and keeps a list of earlier links. initData loads the stored
 * links into the list, where a tap copies one into the input. The search button passes the trimmed
 * input to VideoPlayActivity through its static fields and waits for a result, after which the
 * list is reloaded from RecordStore. The clear button empties both the stored list and the shown
 * one after the user confirms.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.LinkAdapter;
import flc.ast.databinding.ActivityLinkPlayBinding;
import flc.ast.dialog.DelDialog;

import java.util.ArrayList;
import java.util.List;

import store.RecordStore;

import yrhdle.ruhyisl.mvnd.R;

public class LinkPlayActivity extends BaseAc<ActivityLinkPlayBinding> {
    private LinkAdapter mLinkAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_link_play;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleLayout);
        getStartEvent5(mDataBinding.bottomLayout);
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.searchButton.setOnClickListener(this);
        mDataBinding.clearButton.setOnClickListener(this);
        mDataBinding.linkList
                .setLayoutManager(new LinearLayoutManager(mContext));
        mLinkAdapter = new LinkAdapter();
        mDataBinding.linkList.setAdapter(mLinkAdapter);
        mLinkAdapter.setOnItemClickListener(this);
        mLinkAdapter.setEmptyView(R.layout.layout_no_data);
    }

    /**
     * A null or empty result from RecordStore is replaced by an empty list, so the adapter shows
     * its no-data view.
     */
    private void getData() {
        List<String> urls = RecordStore.getLinkPlayList();
        if (CollectionUtils.isEmpty(urls)) {
            urls = new ArrayList<>();
        }
        mLinkAdapter.setList(urls);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String link = mLinkAdapter.getItem(position);
        mDataBinding.linkInput.setText(link);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSearch) {
            String url = mDataBinding.linkInput.getText().toString().trim();
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showShort(R.string.empty_link_tip);
                return;
            }
            VideoPlayActivity.videoPlayUrl = url;
            VideoPlayActivity.sType = 1;
            // Request code 200 is matched in onActivityResult, which reloads the links when the
            // player returns RESULT_OK.
            startActivityForResult(new Intent(mContext, VideoPlayActivity.class), 200);
        } else if (id == R.id.tvClear) {
            // While the no-data placeholder is in place there is nothing to delete, so only a
            // toast is shown.
            if (mLinkAdapter.hasEmptyView()) {
                ToastUtils.showShort(R.string.no_data);
                return;
            }
            DelDialog dialog = new DelDialog(mContext);
            dialog.setListener(new DelDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // Removes the stored links under that key, then clears the shown list to
                    // match.
                    RecordStore.spUtils.remove("key_link_play_list");
                    mLinkAdapter.setList(null);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results leave the list as it is, so links are refreshed only after a successful
        // return from the player.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 200) {
                getData();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            // Back closes the screen with finish, without a fast-click check.
            finish();
        } else {
            super.onClick(v);
        }
    }
}
