/*
 * Renders the home screen against the local resource server and dumps it. It first waits until the
 * tabs and the movie grid have loaded, then lays the window out at 1080x1920. It prints each
 * non-empty visible text in view-tree order and saves the drawn window as a PNG.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import flc.ast.activity.HomeActivity;
import yrhdle.ruhyisl.mvnd.R;

/**
 * The README's start: the launcher against the resource server stand-in; prints the texts the
 * screen shows and writes target/home.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchHome {
    @Test
    public void launch() throws Exception {
        // Sets the API's base address to the local server, so the activity's first requests reach
        // it.
        TestUtil.startServer();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        View root = activity.getWindow().getDecorView();
        // The grid sits under the window's decor view, and the && chain only asks for its adapter
        // once the view exists; the wait gives up after 20 seconds of real time.
        TestUtil.waitFor(() -> tabs.getTabCount() > 0 && root.findViewById(R.id.rvList) != null
                && ((RecyclerView) root.findViewById(R.id.rvList)).getAdapter().getItemCount() > 0);
        // Without this measure and layout pass the views have zero size, and both the text walk
        // and the drawing would see nothing placed.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        TestUtil.texts(root).stream().filter(text -> !text.isEmpty()).forEach(System.out::println);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // The drawing yields real pixels only because the class runs with native graphics mode.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target folder must already exist
        // there or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home.png");
    }
}
