/*
 * Tests open the launcher activity while the local promotion server from ServerTest answers its
 * requests. They wait for the response to fill the app grid, and check the store link, the server
 * error case, the way to the how-to screen and grid, and the exit dialog. launch() takes the
 * launcher from the package manager's launch intent, so it follows whatever activity the manifest
 * names.
 */
package cyretix.tapfromremoveprank.touchonbhabhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest extends ServerTest {
    /** Starts the activity that the manifest names as the launcher. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named launcher is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** The rows of the start screen's app grid. */
    static ViewGroup rows(Activity start) {
        // The recycler's single child is the vertical layout that holds one view per row.
        return (ViewGroup) ((ViewGroup) start.findViewById(R.id.rvAppList)).getChildAt(0);
    }

    @Test
    public void launcherShowsTheServersAppsWithIconsThreeToARow() throws Exception {
        Activity start = launch();
        assertNotNull(start.findViewById(R.id.iv_create));
        ViewGroup rows = rows(start);
        // Three to a row, two rows holding 3 and 1 mean four apps; the wait covers the response
        // arriving on another thread.
        waitFor(() -> rows.getChildCount() == 2);
        ViewGroup first = (ViewGroup) rows.getChildAt(0);
        assertEquals(3, first.getChildCount());
        assertEquals(1, ((ViewGroup) rows.getChildAt(1)).getChildCount());
        assertEquals("Color Notes", ((TextView) first.getChildAt(0).findViewById(R.id.txt_explore_app_name)).getText().toString());
        ImageView icon = first.getChildAt(0).findViewById(R.id.img_explore_app_icon);
        // Icons load after the names, so the test waits for the drawable separately.
        waitFor(() -> icon.getDrawable() != null);
    }

    @Test
    public void tappingAnAppOpensItsStorePage() throws Exception {
        Activity start = launch();
        ViewGroup rows = rows(start);
        waitFor(() -> rows.getChildCount() == 2);
        ((ViewGroup) rows.getChildAt(0)).getChildAt(1).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link carries the package of the tapped app, here the second app in the first
        // row.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.stepcounter", store.getDataString());
    }

    @Test
    public void aServerErrorLeavesTheGridEmpty() throws Exception {
        // The server is shared by the whole class, so finally turns failing off again for the
        // following tests.
        server.failing = true;
        try {
            Activity start = launch();
            // The wait ends once the app logs under tag check174, and only then is the empty grid
            // checked.
            waitFor(() -> !ShadowLog.getLogsForTag("check174").isEmpty());
            assertEquals(0, rows(start).getChildCount());
        } finally {
            server.failing = false;
        }
    }

    @Test
    public void startButtonOpensTheHowtoScreenWhoseButtonOpensTheGrid() throws Exception {
        Activity start = launch();
        start.findViewById(R.id.iv_create).performClick();
        Intent howto = shadowOf(start).getNextStartedActivity();
        assertEquals(Thouch_howto.class.getName(), howto.getComponent().getClassName());
        Activity howtoScreen = Robolectric.buildActivity(Thouch_howto.class, howto).setup().get();
        howtoScreen.findViewById(R.id.btn_play).performClick();
        assertEquals(Thouch_LockImageActivity.class.getName(),
                shadowOf(howtoScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksFirstThenNoStaysAndYesLeaves() throws Exception {
        Activity start = launch();
        // The first back press shows the dialog; the activity keeps running until yes is pressed.
        start.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the button's dismiss run before the dialog's state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());
        start.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
    }
}
