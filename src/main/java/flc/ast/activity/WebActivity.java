/*
 * Shows web content in a WebView and records the visit when the screen closes. The base WebView
 * activity gets the back button, title and WebView through the three getters. Callers set the
 * static sBean first, and onDestroy reads it to update the stored history.
 */
package flc.ast.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityWebBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.TimeUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

import yrhdle.ruhyisl.mvnd.R;

import store.RecordStore;

public class WebActivity extends BaseNoModelWebViewActivity<ActivityWebBinding> {

    public static StkResBeanExtraData<StkResMovieExtra> sBean;

    @Override
    public int onCreate() {
        // The status bar is made translucent with dark icons before the layout id is handed back.
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return R.layout.activity_web;
    }

    @Override
    public void initData() {

    }

    @Override
    public @Nullable View getBackView() {
        return mDataBinding.ivBack;
    }

    @Override
    public @Nullable TextView getTitleView() {
        return mDataBinding.tvTitle;
    }

    @Override
    public @NonNull WebView getWebView() {
        return mDataBinding.webView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the day is kept, so several visits on the same day store the same value.
        String data = TimeUtil.timeByPattern("yyyy-MM-dd");
        List<RecordBean> records = RecordStore.getRecords();
        if (CollectionUtils.isEmpty(records)) {
            records = new ArrayList<>();
        }
        boolean found = false;
        // An existing record whose bean equals sBean only has its date refreshed, so repeat visits
        // keep one entry. Otherwise a new record is appended, and the whole list is then saved.
        for (int i = 0; i < records.size(); i++) {
            RecordBean bean = records.get(i);
            if (bean.getStkApiBean().equals(sBean)) {
                records.get(i).setData(data);
                found = true;
                break;
            }
        }
        if (!found) {
            records.add(new RecordBean(data, sBean));
        }
        RecordStore.saveRecords(records);
    }
}
