package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flc.ast.TestUtil;
import flc.ast.fragment.MoviesFragment;
import yrhdle.ruhyisl.mvnd.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        TestUtil.startServer();
        TestUtil.startApp();
    }

    @Test
    public void launcherShowsMoviesAndToolsAndOpensEachTool() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof MoviesFragment);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        TestUtil.waitFor(() -> tabs.getTabCount() == 2);

        RecyclerView tools = activity.findViewById(R.id.rvTool);
        tools.measure(0, 0);
        tools.layout(0, 0, 1080, 300);
        assertEquals(5, tools.getAdapter().getItemCount());
        Class<?>[] screens = {CompassActivity.class, StepCounterActivity.class, TranslatorActivity.class,
                LinkPlayActivity.class, SelVideoActivity.class};
        String[] names = {"指南针", "计步器", "翻译", "链接播放", "格式转换"};
        for (int i = 0; i < screens.length; i++) {
            RecyclerView.ViewHolder holder = tools.findViewHolderForAdapterPosition(i);
            assertEquals(names[i], ((TextView) holder.itemView.findViewById(R.id.tvName)).getText().toString());
            holder.itemView.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
