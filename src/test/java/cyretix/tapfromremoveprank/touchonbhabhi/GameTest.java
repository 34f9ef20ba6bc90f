/*
 * Robolectric tests walk the picture-unlock game through its grid, unlock page and final screen.
 * The helpers build the grid, render single cells through its adapter, and tell a locked cell from
 * an open one by the resource ids of its drawables. unlock() chains these steps: a grid item
 * click, the page started from it, tapping away both panels, back, and a pause and resume of the
 * grid. The open list and the level fields are static and shared by all tests in the JVM, so
 * newProcess clears them before each test. Some tests also call it midway to imitate a restart,
 * which keeps SharedPreferences.
 */
package cyretix.tapfromremoveprank.touchonbhabhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /** What a new process starts with: the static state of the first commit's classes. */
    @Before
    public void newProcess() {
        // Twenty-seven slots are three levels of nine cells, numbered level*9+position: LEVEL 1
        // with posVal 2 is slot 11, and the third level's last cell is slot 26. A new Integer
        // array holds nulls, and the (int) casts below would throw on unboxing one, so it is
        // filled with 0.
        Imglist.openimagList = new Integer[27];
        Arrays.fill(Imglist.openimagList, 0);
        // These fields are static too, so values left by an earlier test would carry over; the
        // back-press test sets Boollevel_1 itself after this reset.
        Thouch_LockImageActivity.Intlevel = 0;
        Thouch_LockImageActivity.Boollevel_1 = false;
        Thouch_LockImageActivity.Boollevel_2 = false;
        Thouch_LockImageActivity.Boollevel_3 = false;
        Thouch_LockImageActivity.BoolFlag = false;
    }

    static ActivityController<Thouch_LockImageActivity> openGrid() {
        return Robolectric.buildActivity(Thouch_LockImageActivity.class).setup();
    }

    static ImageView cell(ActivityController<Thouch_LockImageActivity> grid, int position) {
        GridView gridView = grid.get().findViewById(R.id.gridView);
        // A null convertView makes the adapter build a fresh view for the position, with no layout
        // pass of the GridView needed.
        return (ImageView) gridView.getAdapter().getView(position, null, gridView);
    }

    static void assertLocked(ImageView cell) {
        // A locked cell has no foreground picture and has the lock photo as its background.
        assertNull(cell.getDrawable());
        assertEquals(R.drawable.lockphoto, shadowOf(cell.getBackground()).getCreatedFromResId());
    }

    static void assertShows(int picture, ImageView view) {
        assertEquals(picture, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    static Thouch_UnlockPageActivity openPage(Intent intent) {
        return Robolectric.buildActivity(Thouch_UnlockPageActivity.class, intent).setup().get();
    }

    /** Taps a panel, or the count on it, until the count reaches 0 and the panel goes. */
    static void tapAway(Activity page, int panel) {
        View view = page.findViewById(panel);
        // The cap of 30 taps ends the loop if a count never hides its panel, and the assertions
        // that follow then fail.
        for (int i = 0; i < 30 && view.isShown(); i++) {
            view.performClick();
        }
    }

    /** Taps the cell, uncovers its picture on the page that opens, and comes back. */
    static void unlock(ActivityController<Thouch_LockImageActivity> grid, int position) {
        ((GridView) grid.get().findViewById(R.id.gridView)).performItemClick(null, position, position);
        // Robolectric only records the start, so the page is built by hand from the recorded
        // intent; a missing posVal reads as -1 and fails.
        Intent intent = shadowOf(grid.get()).getNextStartedActivity();
        assertEquals(position, intent.getIntExtra("posVal", -1));
        Thouch_UnlockPageActivity page = openPage(intent);
        tapAway(page, R.id.viewTop);
        tapAway(page, R.id.txtBottom);
        page.onBackPressed();
        // The checks after unlock expect the grid to read the open list again on this resume.
        grid.pause().resume();
    }

    static int savedLevel() {
        // The default -1 tells a missing LEVEL apart from the first level, which is saved as 0.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Thouch_LockImageActivity", 0).getInt("LEVEL", -1);
    }

    /** Opens the grid at the third level with every picture open but the last one. */
    static ActivityController<Thouch_LockImageActivity> openTheLastLevelOneShort() {
        // Slot 26 is 2*9+8, so unlocking position 8 completes the third level.
        Arrays.fill(Imglist.openimagList, 1);
        Imglist.openimagList[26] = 0;
        // LEVEL counts from 0, so 2 is the third level; commit writes it before the grid reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Thouch_LockImageActivity", 0).edit().putInt("LEVEL", 2).commit();
        return openGrid();
    }

    /** The final screen that the grid opened: its button goes back to the grid. */
    static void finishLevel(ActivityController<Thouch_LockImageActivity> grid) {
        Intent last = shadowOf(grid.get()).getNextStartedActivity();
        assertEquals(Final_Activity.class.getName(), last.getComponent().getClassName());
        Robolectric.buildActivity(Final_Activity.class, last).setup().get().findViewById(R.id.level_button).performClick();
        grid.pause().resume();
    }

    @Test
    public void theGridShowsTheLevelAndItsSavedProgressComesBack() {
        ActivityController<Thouch_LockImageActivity> grid = openGrid();
        assertEquals(9, ((GridView) grid.get().findViewById(R.id.gridView)).getAdapter().getCount());
        assertLocked(cell(grid, 4));
        unlock(grid, 4);
        assertShows(R.drawable.girl5, cell(grid, 4));
        // Only the statics are cleared, so the open picture at cell 4 must come back from what the
        // app stored.
        newProcess();
        grid = openGrid();
        assertShows(R.drawable.girl5, cell(grid, 4));
        assertLocked(cell(grid, 3));
    }

    @Test
    public void bothCountsAtZeroOpenThePictureAndAnOpenPictureHasNoPanels() {
        // posVal 2 at LEVEL 1 is slot 1*9+2 = 11, the slot checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Thouch_UnlockPageActivity.class)
                .putExtra("posVal", 2).putExtra("LEVEL", 1);
        Thouch_UnlockPageActivity page = openPage(intent);
        assertShows(R.drawable.girl12, page.findViewById(R.id.main));
        TextView top = page.findViewById(R.id.txtTop);
        int count = Integer.parseInt(top.getText().toString());
        page.findViewById(R.id.viewTop).performClick();
        assertEquals(String.valueOf(count - 1), top.getText().toString());
        tapAway(page, R.id.viewBottom);
        // The bottom panel is gone but the top count is above 0, so the slot stays closed: both
        // counts must reach 0.
        assertEquals(0, (int) Imglist.openimagList[11]);
        tapAway(page, R.id.txtTop);
        assertEquals(1, (int) Imglist.openimagList[11]);
        page = openPage(intent);
        assertEquals(View.GONE, page.findViewById(R.id.viewTop).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.viewBottom).getVisibility());
    }

    @Test
    public void nineOpenPicturesFinishTheLevelAlsoAfterARestart() {
        ActivityController<Thouch_LockImageActivity> grid = openGrid();
        for (int i = 0; i < 9; i++) {
            unlock(grid, i);
        }
        assertEquals("Level 1 Completed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, savedLevel());
        finishLevel(grid);
        // The first level's slots stay open; cell 0 is locked because the grid now shows level
        // two, slot 9.
        assertEquals(1, (int) Imglist.openimagList[0]);
        assertLocked(cell(grid, 0));
        unlock(grid, 0);
        assertShows(R.drawable.girl10, cell(grid, 0));
        // A restart with one picture of level two open: the level must still end after the other
        // eight.
        newProcess();
        grid = openGrid();
        for (int i = 1; i < 9; i++) {
            unlock(grid, i);
        }
        assertEquals("Level 2 Completed", ShadowToast.getTextOfLatestToast());
        assertEquals(2, savedLevel());
        finishLevel(grid);
        assertLocked(cell(grid, 0));
    }

    @Test
    public void afterTheThirdLevelTheFinalButtonLocksEverythingAgain() {
        ActivityController<Thouch_LockImageActivity> grid = openTheLastLevelOneShort();
        assertShows(R.drawable.image_19, cell(grid, 0));
        unlock(grid, 8);
        assertEquals("Level Completed", ShadowToast.getTextOfLatestToast());
        // After the third level the saved level wraps to 0, and the toast carries no level number.
        assertEquals(0, savedLevel());
        finishLevel(grid);
        assertEquals(27, Arrays.stream(Imglist.openimagList).filter(open -> open == 0).count());
        assertLocked(cell(grid, 0));
    }

    @Test
    public void backFromTheLastFinalScreenStartsNoLevelAgain() {
        Thouch_LockImageActivity.Boollevel_1 = true; // level 1 was finished in this process
        ActivityController<Thouch_LockImageActivity> grid = openTheLastLevelOneShort();
        unlock(grid, 8);
        assertEquals("Level Completed", ShadowToast.getTextOfLatestToast());
        // Resuming without the final screen leaves the last toast and the saved level 0: no level
        // starts again.
        grid.pause().resume();
        assertEquals("Level Completed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, savedLevel());
    }

    @Test
    public void withNoNativeAdTheGridShowsTheErrorText() {
        // StartAppNativeAd in this build fails every load at once, so the layout's first child
        // holds the error text.
        LinearLayout ad = openGrid().get().findViewById(R.id.nativeAdLayout);
        assertEquals("Error while loading Native Ad", ((TextView) ad.getChildAt(0)).getText().toString());
    }
}
