/*
 * Walks four rounds of opening the pager from the grid and pressing back. On the first and fourth
 * return it checks that MainActivity.showAdCounter triggers an interstitial, with a toast and a
 * logged load. Back pressed on the grid itself must finish the activity.
 */
package com.melvolio.namaj_suddho_uccharon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.melvolio.utils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class BackTest extends AppTest {

    @Test
    public void everyThirdReturnToTheGridAsksForAnAdAndBackOnTheGridExits() {
        // Stored before start() so that MainActivity can read it while it is being created.
        Utils.putBoolean(RuntimeEnvironment.getApplication(), "miu", true);
        MainActivity activity = start();

        for (int round = 1; round <= 4; round++) {
            GridView grid = activity.findViewById(R.id.gridView);
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            idle();
            // Opening the pager loads an interstitial too; only the ad shown on return counts here.
            int adRequests = ShadowLog.getLogsForTag("InterstitialAdUtil").size();
            ShadowToast.reset();
            activity.onBackPressed();
            idle();
            // As the counter runs from 1 to 4, an ad is asked for at 1 and at 4, that is, every
            // third return starting with the first.
            boolean adRound = round == 1 || round == 4;
            assertEquals(adRound ? "An advertisement will show now." : null, ShadowToast.getTextOfLatestToast());
            if (adRound) {
                // Under Robolectric each load fails, and the failure is logged with the reason "no
                // fill".
                assertEquals("Interstitial ad failed: no fill", lastMessage("InterstitialAdUtil"));
            }
            assertEquals(adRound ? adRequests + 1 : adRequests, ShadowLog.getLogsForTag("InterstitialAdUtil").size());
            assertEquals(round, MainActivity.showAdCounter);
            assertTrue(activity.findViewById(R.id.gridView) != null);
        }

        // The grid is the root screen, so back here finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static String lastMessage(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }
}
