/*
 * Drives the browsing paths against the bundled database. A grid cell and a drawer child both open
 * the pager for a category. The drawer search filters each category's duas and can be cleared, and
 * a page's details button scrolls to the benefit text. The expected counts and texts come from the
 * bundled data, so changing that database means changing these values.
 */
package com.melvolio.namaj_suddho_uccharon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class BrowseTest extends AppTest {

    @Test
    public void gridCellOpensPagerOfItsCategoryAndBackClosesDrawerThenReturnsToGrid() {
        MainActivity activity = start();
        GridView grid = activity.findViewById(R.id.gridView);
        // Grid position 1 opens the category whose two duas the pager then holds.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        idle();

        ViewPager pager = activity.findViewById(R.id.pager_layout);
        assertEquals(2, pager.getAdapter().getCount());
        View page = page(pager, "রুকুর তাসবিহ");
        assertEquals("سُبْحَانَ رَبِّيَ الْعَظِيمِ", ((TextView) page.findViewById(R.id.tvPagerDua)).getText().toString());
        assertEquals("সহিহ মুসলিম", ((TextView) page.findViewById(R.id.tvPagerSource)).getText().toString());
        // This bundled dua shows neither the transliteration row nor the play button; both are
        // GONE rather than empty.
        assertEquals(View.GONE, page.findViewById(R.id.tvPagerTrans).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.pager_play).getVisibility());

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The first back only closes the drawer and leaves the pager in place, so settle runs the
        // drawer's slide to its end before the check.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(activity.findViewById(R.id.left_drawer)));
        assertTrue(activity.findViewById(R.id.pager_layout) != null);
        // With the drawer now closed, the second back removes the pager and shows the grid again.
        activity.onBackPressed();
        idle();
        assertEquals(null, activity.findViewById(R.id.pager_layout));
        assertTrue(activity.findViewById(R.id.gridView) != null);
    }

    @Test
    public void drawerChildOpensPagerOnThatDua() {
        MainActivity activity = start();
        ExpandableListView list = activity.findViewById(R.id.left_drawer_expand_list);
        list.expandGroup(3);
        idle();
        // Turns group 3, child 1 into a flat list position, which counts the headers and expanded
        // rows above it.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(3, 1));
        // A ListView holds only its visible rows, so the row view is found by subtracting the
        // first visible position from the flat position.
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, 0);
        idle();

        ViewPager pager = activity.findViewById(R.id.pager_layout);
        assertEquals(2, pager.getAdapter().getCount());
        // Child 1 of the group opens on page 1, the page ViewPagerFragment picks by dua id.
        assertEquals(1, pager.getCurrentItem());
        page(pager, "সালাম");
    }

    @Test
    public void searchFiltersEveryCategoryShowsNotFoundAndCloseRestoresTheList() {
        MainActivity activity = start();
        EditText search = activity.findViewById(R.id.search);
        ExpandableListView list = activity.findViewById(R.id.left_drawer_expand_list);
        View tvEmpty = activity.findViewById(R.id.tvEmpty);

        search.setText("তাসবিহ");
        // All four groups stay listed while filtering; only their child counts shrink, to one
        // match each in groups 1 and 2.
        assertEquals(Arrays.asList(0, 1, 1, 0), childCounts(list.getExpandableListAdapter()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.searchClose).getVisibility());

        // A query that matches nothing swaps the list for the empty view.
        search.setText("নেই");
        assertEquals(View.VISIBLE, tvEmpty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        activity.findViewById(R.id.searchClose).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, tvEmpty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        // Closing the search clears the text and brings back the full counts of 3, 2, 2 and 2.
        assertEquals(Arrays.asList(3, 2, 2, 2), childCounts(list.getExpandableListAdapter()));
    }

    private static ArrayList<Integer> childCounts(ExpandableListAdapter adapter) {
        ArrayList<Integer> counts = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            counts.add(adapter.getChildrenCount(i));
        }
        return counts;
    }

    @Test
    public void detailsButtonScrollsToBenefitAndIsHiddenWithoutOne() {
        // new char[80] is 80 NUL characters, each replaced by an Arabic line, which makes the text
        // tall enough that the benefit block starts well below the top of the page.
        String lines = new String(new char[80]).replace("\0", "سُبْحَانَ اللَّهِ\n");
        ViewPager pager = showItems(start(), dua("1", "with", lines, lines, ""), dua("2", "without", "دعاء", "", ""));

        View with = page(pager, "with");
        with.findViewById(R.id.pager_details).performClick();
        idle();
        // A top above zero shows that layout has run, so the scroll target is a real position.
        int top = with.findViewById(R.id.relFajilot).getTop();
        assertTrue(top > 0);
        // The button scrolls to 20 pixels past the benefit block's top, so a top of 1500 gives a
        // scroll of 1520.
        assertEquals(top + 20, ((ScrollView) with.findViewById(R.id.scView)).getScrollY());
        assertEquals(View.VISIBLE, with.findViewById(R.id.tv_dua_fojilot).getVisibility());

        View without = page(pager, "without");
        // An empty benefit hides both the details button and the benefit text.
        assertEquals(View.GONE, without.findViewById(R.id.pager_details).getVisibility());
        assertEquals(View.GONE, without.findViewById(R.id.tv_dua_fojilot).getVisibility());
    }
}
