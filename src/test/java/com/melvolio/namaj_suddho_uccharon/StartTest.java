/*
 * Checks MainActivity's first and later launches: title, category grid read from the bundled
 * database, drawer opened only on first launch, notification permission request and banner slot.
 * The second test edits the database through DatabaseAccessor's static handle, closes it and
 * starts again, to tell whether startup copied the database anew.
 */
package com.melvolio.namaj_suddho_uccharon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.melvolio.db.DatabaseAccessor;

import org.junit.Test;

import java.util.Arrays;

public class StartTest extends AppTest {

    @Test
    public void startShowsTitleGridFromDatabaseAndOpensDrawerOnFirstLaunchOnly() {
        MainActivity activity = start();

        TextView title = activity.findViewById(R.id.toolbar_title);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
        GridView grid = activity.findViewById(R.id.gridView);
        // Four categories come from the database, and the first cell shows the first category's
        // title.
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("নামাজ শুরুর দোয়া", ((TextView) grid.getChildAt(0).findViewById(R.id.tvGridBase)).getText().toString());
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(activity.findViewById(R.id.left_drawer)));
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.POST_NOTIFICATIONS));
        // The banner layout holds exactly one child, the view added for the banner.
        assertEquals(1, ((RelativeLayout) activity.findViewById(R.id.bannerAdRelativeLayout)).getChildCount());

        // The second start finds the drawer closed, so the first-launch state persists between
        // activities.
        MainActivity second = start();
        DrawerLayout secondDrawer = second.findViewById(R.id.drawer_layout);
        assertFalse(secondDrawer.isDrawerOpen(second.findViewById(R.id.left_drawer)));
    }

    @Test
    public void databaseIsCopiedOnFirstStartOnlyAndAgainWhenItsTablesAreMissing() {
        start();
        // The handle is closed so the next start reopens the file; category 27 then holding 2
        // entries shows no new copy ran, since a fresh copy holds 3.
        DatabaseAccessor.wdb.execSQL("DELETE FROM duas WHERE id = ?", new Object[]{101});
        DatabaseAccessor.closeDB();
        start();
        assertEquals(2, DatabaseAccessor.getDuaByCategoryId("27").size());

        // With categories dropped, startup copies again: the grid is back to four and row 101
        // returns.
        DatabaseAccessor.wdb.execSQL("DROP TABLE categories");
        DatabaseAccessor.closeDB();
        MainActivity activity = start();
        assertEquals(4, ((GridView) activity.findViewById(R.id.gridView)).getAdapter().getCount());
        assertEquals(3, DatabaseAccessor.getDuaByCategoryId("27").size());
    }
}
