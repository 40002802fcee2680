/*
 * Drives MainActivity's toolbar menu and launch prompt under Robolectric, judging each action by
 * the intent it starts, the toast it shows or the dialog it opens. Tests register installed
 * packages and intent resolvers through the package-manager shadow before acting, because the
 * app's choices depend on them. select() is the shared path: it fails on a hidden item, fires it,
 * then calls idle() before the caller's checks. Each started intent is taken once from the
 * activity shadow, so checks follow the same order as the actions.
 */
package com.melvolio.namaj_suddho_uccharon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppTest {

    /**
     * The visibility check stops a test from passing on an item the user could not tap; the flag 0
     * asks for no extra menu behaviour.
     */
    private static void select(MainActivity activity, int id) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.app_bar)).getMenu();
        assertTrue(menu.findItem(id).isVisible());
        menu.performIdentifierAction(id, 0);
        idle();
    }

    @Test
    public void menuRatesSharesSendsFeedbackAndListsOtherApps() {
        MainActivity activity = start();

        // Rating and sharing both point at this app's own store listing; share checks only the
        // ending, so any text before the link is not pinned.
        select(activity, R.id.action_rating);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.melvolio.namaj_suddho_uccharon", rate.getDataString());

        select(activity, R.id.action__share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.melvolio.namaj_suddho_uccharon"));

        // With no activity resolving a message/rfc822 send, feedback shows a toast and starts
        // nothing; once a resolver is registered, the same item starts a chooser.
        select(activity, R.id.action__feedback);
        assertEquals("No apps can perform this action", ShadowToast.getTextOfLatestToast());
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "Mail";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("message/rfc822"), mailApp);
        select(activity, R.id.action__feedback);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real mail intent in EXTRA_INTENT, and the first EXTRA_EMAIL
        // entry of that intent is the feedback recipient.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("info@devstudio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // This only checks that the dialog opens with its list; which entries show is covered by
        // the next test.
        select(activity, R.id.action__more);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.tvOtherApps) != null);
    }

    @Test
    public void otherAppsHidesInstalledAppsAndOpensTheStorePageOfATappedOne() {
        MainActivity activity = start();
        // Installing this package before the dialog opens makes its entry hidden, while the dua
        // entry, whose package is absent, stays visible.
        PackageInfo tasbih = new PackageInfo();
        tasbih.packageName = "com.melvolio.tasbih";
        shadowOf(activity.getPackageManager()).installPackage(tasbih);

        select(activity, R.id.action__more);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_tasbih).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_namajshikkah).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_dua).getVisibility());

        // One tap both dismisses the dialog and opens that app's store page.
        dialog.findViewById(R.id.layout_dua).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=com.dua.bangla", shadowOf(activity).getNextStartedActivity().getDataString());

        // A null active network makes the app treat the device as offline, so the tap shows a
        // toast and the null check on the next started activity shows nothing opened.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        select(activity, R.id.action__more);
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_quran_bangla).performClick();
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadPromptOffersTheQuranAppOnceADay() {
        MainActivity activity = start();
        // The prompt appears at launch with no user action; with nothing installed its text is
        // quran_text.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(activity.getString(R.string.quran_text),
                ((TextView) prompt.findViewById(R.id.tvChangeTranslator)).getText().toString());

        prompt.findViewById(R.id.buttonDownload).performClick();
        assertFalse(prompt.isShowing());
        assertEquals("market://details?id=com.melvolio.quran", shadowOf(activity).getNextStartedActivity().getDataString());

        // A second start shows no new dialog, so the latest dialog is still the first prompt,
        // which is how the once-a-day rule shows within one run.
        start();
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void downloadPromptOffersTheDuaAppWhenTheQuranAppIsInstalled() {
        // Installing on the application's package manager before start() switches the prompt to
        // dua_text; Cancel closes it and starts nothing.
        PackageInfo quran = new PackageInfo();
        quran.packageName = "com.melvolio.quran";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(quran);
        MainActivity activity = start();

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dua_text),
                ((TextView) prompt.findViewById(R.id.tvChangeTranslator)).getText().toString());
        prompt.findViewById(R.id.buttonCancel).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
