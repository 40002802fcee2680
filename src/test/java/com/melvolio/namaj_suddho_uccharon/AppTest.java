package com.melvolio.namaj_suddho_uccharon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.items.DuaItem;
import com.melvolio.db.DatabaseAccessor;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Starts MainActivity as Android does; the database handle is static, so each test closes it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void closeDatabase() {
        DatabaseAccessor.closeDB();
        MainActivity.showAdCounter = 0;
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The notification-permission request is the first activity started; tests read the ones after it.
        shadowOf(activity).getNextStartedActivity();
        return activity;
    }

    /** Runs the main looper for a second, long enough for drawer animations and posted work. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, which would drive it. */
    static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 100; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The pager's page whose title reads title. */
    static View page(ViewPager pager, String title) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.tvPagerTitle)).getText().toString().equals(title)) {
                return page;
            }
        }
        throw new AssertionError("no page " + title);
    }

    /** Opens the pager from the grid, then hands it items as ViewPagerFragment hands on the database's. */
    static ViewPager showItems(MainActivity activity, DuaItem... items) {
        GridView grid = activity.findViewById(R.id.gridView);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        idle();
        ViewPager pager = activity.findViewById(R.id.pager_layout);
        pager.setAdapter(new ViewPagerAdapter(activity, new ArrayList<>(Arrays.asList(items))));
        idle();
        return pager;
    }

    static DuaItem dua(String id, String title, String dua, String benefit, String audio) {
        DuaItem item = new DuaItem();
        item.setId(id);
        item.setCat_id("27");
        item.setTitle(title);
        item.setDua(dua);
        item.setTransliteration("");
        item.setMeaning("");
        item.setSource("");
        item.setBenefit(benefit);
        item.setAudio(audio);
        return item;
    }
}
