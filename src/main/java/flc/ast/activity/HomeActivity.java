/*
 * Puts the movies fragment in the container and shows a one-row grid of tools; tapping a tool
 * starts the screen at the same index. initData fills the adapter that initView creates, so
 * initView must run first.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ToolAdapter;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.MoviesFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.bean.StkResBean;

import yrhdle.ruhyisl.mvnd.R;

/**
 * The launcher: the movie home above, the tools below.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /** The tools in the order they show, each with its name and image. */
    private static final Class<?>[] TOOL_SCREENS = {CompassActivity.class, StepCounterActivity.class,
            TranslatorActivity.class, LinkPlayActivity.class, SelVideoActivity.class};
    /**
     * TOOL_SCREENS, TOOL_NAMES and TOOL_IMAGES are read by the same index, so they must keep equal
     * length and matching order; a shorter array throws in initData.
     */
    private static final int[] TOOL_NAMES = {R.string.compass, R.string.step_counter, R.string.translator,
            R.string.link_play, R.string.format_convert};
    private static final String[] TOOL_IMAGES = {"ic_tool_compass", "ic_tool_step", "ic_tool_translate",
            "ic_tool_link", "ic_tool_format"};

    private ToolAdapter mToolAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // The fragment is added only when flContainer holds none, so a recreated activity, whose
        // fragment manager restores the old fragment, does not get a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.flContainer) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flContainer, new MoviesFragment()).commit();
        }
        // The span count equals the tool count, so all five tools sit in one row.
        mDataBinding.rvTool.setLayoutManager(new GridLayoutManager(mContext, TOOL_SCREENS.length));
        mToolAdapter = new ToolAdapter();
        mDataBinding.rvTool.setAdapter(mToolAdapter);
        mToolAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<StkResBean> tools = new ArrayList<>();
        for (int i = 0; i < TOOL_SCREENS.length; i++) {
            tools.add(new StkResBean(getString(TOOL_NAMES[i]),
                    "android.resource://" + getPackageName() + "/drawable/" + TOOL_IMAGES[i]));
        }
        mToolAdapter.setList(tools);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        startActivity(TOOL_SCREENS[position]);
    }
}
