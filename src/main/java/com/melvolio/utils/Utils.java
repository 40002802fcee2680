/*
 * Static helpers used across activities: loading and showing ads through the ad utility classes,
 * checking connectivity and activity state, opening store pages, email and share intents, small
 * preference accessors, and a dialog listing other apps. Most store links follow one pattern:
 * check isNetworkAvailable, try the market URI, fall back to the web store page on
 * ActivityNotFoundException, and show a toast when offline. The ad methods copy the unit ID from
 * Constants into the ad utility's static field before each load or show, so that assignment must
 * come first. One Toast is kept in a static field so that showToast replaces the previous message
 * instead of queueing it.
 */
package com.melvolio.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.melvolio.namaj_suddho_uccharon.MainActivity;
import com.melvolio.namaj_suddho_uccharon.R;
import com.melvolio.utils.ad_utils.BannerAdUtil;
import com.melvolio.utils.ad_utils.InterstitialAdUtil;

import java.net.InetAddress;
import java.util.List;

public class Utils {

    /**
     * Appended to the developer query of the store links in showOtherApp.
     */
    private final static String DEVELOPER_ID = "Sample+Developer";
    private final static String TAG = "Utils";
    /**
     * Shared by every showToast call; it holds the most recent toast so it can be cancelled before
     * the next one appears.
     */
    private static Toast toast = null;
    private static Typeface font_bn;

    /**
     * Ads are requested only while a connection is up; offline this method does nothing at all.
     */
    public static void loadAdvertisement(Activity activity) {
        if (Utils.isNetworkAvailable(activity)) {
            initializeAdMob(activity);
        }
    }
    /**
     * Passes true to the interstitial loader, while initializeAdMob passes false for the same
     * call.
     */
    public static void showInterstitialAd(Activity activity) {
            InterstitialAdUtil.loadInterstitialAd(activity,true);
    }

    private static void initializeAdMob(Activity activity) {
        // The ID must be set on the loader's static field before loading, otherwise the load would
        // use whatever value that field held before.
        InterstitialAdUtil.INTERSTITIAL_AD_ID = Constants.INTERSTITIAL_AD_ID;
        InterstitialAdUtil.loadInterstitialAd(activity,false);

    }


    public static void showToast(Context context, String message, int duration) {

        // Cancelling the earlier toast first makes rapid repeated calls show only the newest
        // message.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, duration);

        if (toast != null) {
            toast.show();
        }
    }

    /**
     * A null activity counts as inactive. isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so
     * older devices can check only isFinishing.
     */
    public static boolean isActivityActive(Activity activity) {
        boolean active = false;
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                active = !activity.isFinishing() && !activity.isDestroyed();
            } else {
                active = !activity.isFinishing();
            }
        } else {
            return active;
        }
        return active;
    }

    /**
     * Reports whether the location service's network provider is turned on, not whether there is a
     * data connection; use isNetworkAvailable or hasConnection for that.
     */
    public static boolean isNetEnabled(Context context) {
        LocationManager mLocManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return mLocManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isGooglePlayServiceAvailable(Context context) {
        // True only for ConnectionResult.SUCCESS; missing, outdated or disabled Play services all
        // give false.
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Checks only the currently active network; no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            return true;
        }
        return false;

    }

    /**
     * Tries Wi-Fi, then mobile, then the active network, and returns true on the first one
     * connected. Any exception while querying is treated as no connection.
     */
    public static boolean hasConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        try {
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetwork != null && wifiNetwork.isConnected()) {
                return true;
            }

            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNetwork != null && mobileNetwork.isConnected()) {
                return true;
            }

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * Only resolves the host name through DNS and opens no connection; a lookup that throws, for
     * example an unknown host, yields false.
     */
    public static boolean isServerAvailable(String link) {
        boolean availability = false;
        try {
            InetAddress inetAddress = InetAddress.getByName(link);
            boolean isEmptyAddress = inetAddress.equals("");
            if (!isEmptyAddress) {
                availability = true;
            }
        } catch (Exception e) {
            availability = false;
        }
        return availability;
    }


    /**
     * Sets the text only; the activity argument is not used here.
     */
    public static void setMyBanglaText(Activity activity, TextView textView, String str) {
        textView.setText(str);
    }

    /**
     * Unlike setMyBanglaText, this applies the shared font_bn typeface in bold before setting the
     * text.
     */
    public static void setMyToolbarBanglaText(Activity activity, TextView textView, String str) {
        textView.setTypeface(font_bn, Typeface.BOLD);
        textView.setText(str);
    }

    public static void setMyBanglaHint(Activity activity, TextView textView, String str) {
        textView.setTypeface(font_bn, Typeface.BOLD);
        // The hint always comes from the R.string.searchBnAr resource.
        textView.setHint(activity.getResources().getString(R.string.searchBnAr));
    }

    /**
     * Opens the developer's page in the store app, or in a browser through the web store URL if no
     * app handles the market scheme.
     */
    public static void showOtherApp(Activity activity) {
        if (Utils.isNetworkAvailable(activity)) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + DEVELOPER_ID)));
            } catch (android.content.ActivityNotFoundException anfe) {

                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + DEVELOPER_ID)));

            }
        } else {
            // This toast uses MainActivity.getInstance() rather than the activity passed in, so it
            // depends on that instance being set.
            Toast.makeText(MainActivity.getInstance(), "Please check your internet connection.", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * The connectivity check uses MainActivity.getInstance(), while the intents and the toast use
     * the activity passed in.
     */
    public static void rateUs(Activity activity) {
        if (Utils.isNetworkAvailable(MainActivity.getInstance())) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        } else {
            Toast.makeText(activity, "Please check your internet connection.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The message/rfc822 type narrows the chooser to apps that handle email. isIntentAvailable is
     * checked first so startActivity is never called with no handler, which would throw
     * ActivityNotFoundException.
     */
    public static void goForEmail(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{Constants.feedback_email});

        // The subject is the app name from resources followed by " Feedback".
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name) + " Feedback");

        intent.setType("message/rfc822");

        if (isIntentAvailable(activity, intent))
            activity.startActivity(Intent.createChooser(intent, "Choose an option: "));

        else
            Toast.makeText(activity, "No apps can perform this action", Toast.LENGTH_LONG).show();
    }

    /**
     * MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, the ones an implicit
     * startActivity can actually reach; an empty list gives false.
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }


    /**
     * Shares the app's own web store link as plain text, built from this activity's package name.
     */
    public static void share(Activity activity) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        i.setType("text/plain");
        activity.startActivity(i);
    }

    /**
     * commit() writes synchronously and returns whether the write succeeded, which this method
     * passes back.
     */
    public static final boolean putBoolean(Context context, String key, boolean isTrue) {
        return PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, isTrue).commit();
    }

    public static final boolean getBoolean(Context context, String key) {
        // A key that was never stored reads as false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    /**
     * Synchronous like putBoolean; the return value reports whether the write succeeded.
     */
    public static final boolean putString(Context context, String key, String value) {
        return PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
    }

    /**
     * A key that was never stored reads as an empty string.
     */
    public static final String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    /**
     * Builds a titleless dialog over a transparent background listing other apps. Each row is
     * hidden when its package is already installed, and tapping a row dismisses the dialog and
     * opens that package's store page through gotoLink.
     */
    public static void dialogReligious(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.dialog_custom_row);
        dialog.setCancelable(true);
        TextView tvOtherApps = dialog.findViewById(R.id.tvOtherApps);
        // Each row's text is read back from the inflated layout and set again through
        // setMyBanglaText.
        Utils.setMyBanglaText(activity, tvOtherApps, "অন্যান্য অ্যাপ্লিকিশনসমূহ");
        LinearLayout layout_quran_bangla = dialog.findViewById(R.id.layout_quran_bangla);
        TextView txt_quran_bangla = dialog.findViewById(R.id.txt_quran_bangla);
        Utils.setMyBanglaText(activity,txt_quran_bangla,txt_quran_bangla.getText().toString());
        LinearLayout layout_dua = dialog.findViewById(R.id.layout_dua);
        TextView txt_dua = dialog.findViewById(R.id.txt_dua);
        Utils.setMyBanglaText(activity,txt_dua,txt_dua.getText().toString());
        LinearLayout layout_contact_backup = dialog.findViewById(R.id.layout_contact_backup);
        TextView txt_contact_backup = dialog.findViewById(R.id.txt_contact_backup);
        Utils.setMyBanglaText(activity,txt_contact_backup,txt_contact_backup.getText().toString());
        LinearLayout layout_salat_time = dialog.findViewById(R.id.layout_salat_time);
        TextView txt_salat_time = dialog.findViewById(R.id.txt_salat_time);
        Utils.setMyBanglaText(activity,txt_salat_time,txt_salat_time.getText().toString());
        LinearLayout layout_tasbih = dialog.findViewById(R.id.layout_tasbih);
        TextView txt_tasbih = dialog.findViewById(R.id.txt_tasbih);
        Utils.setMyBanglaText(activity,txt_tasbih,txt_tasbih.getText().toString());
        LinearLayout layout_bornomala = dialog.findViewById(R.id.layout_bornomala);
        TextView txt_bornomala = dialog.findViewById(R.id.txt_bornomala);
        Utils.setMyBanglaText(activity,txt_bornomala,txt_bornomala.getText().toString());

        LinearLayout layout_bangla_to_arabic_dictionary = dialog.findViewById(R.id.layout_bangla_to_arabic_dictionary);
        TextView txt_banglaarabic_dictionary = dialog.findViewById(R.id.txt_banglaarabic_dictionary);
        Utils.setMyBanglaText(activity,txt_banglaarabic_dictionary,txt_banglaarabic_dictionary.getText().toString());

        LinearLayout layout_chakuri = dialog.findViewById(R.id.layout_chakuri);
        TextView txt_chakuri = dialog.findViewById(R.id.txt_chakuri);
        Utils.setMyBanglaText(activity,txt_chakuri,txt_chakuri.getText().toString());

        LinearLayout layout_fazael_e_amal = dialog.findViewById(R.id.layout_fazael_e_amal);
        TextView txt_fazael_e_amal = dialog.findViewById(R.id.txt_fazael_e_amal);
        Utils.setMyBanglaText(activity,txt_fazael_e_amal,txt_fazael_e_amal.getText().toString());

        LinearLayout layout_muntakhab_hadith = dialog.findViewById(R.id.layout_muntakhab_hadith);
        TextView txt_muntakhab_hadith = dialog.findViewById(R.id.txt_muntakhab_hadith);
        Utils.setMyBanglaText(activity,txt_muntakhab_hadith,txt_muntakhab_hadith.getText().toString());

        LinearLayout layout_hayatus_sahabah = dialog.findViewById(R.id.layout_hayatus_sahabah);
        TextView txt_hayatus_sahabah = dialog.findViewById(R.id.txt_hayatus_sahabah);
        Utils.setMyBanglaText(activity,txt_hayatus_sahabah,txt_hayatus_sahabah.getText().toString());

        LinearLayout layout_namajshikkah = dialog.findViewById(R.id.layout_namajshikkah);
        TextView txt_namajshikkah = dialog.findViewById(R.id.txt_namajshikkah);
        Utils.setMyBanglaText(activity,txt_namajshikkah,txt_namajshikkah.getText().toString());

        LinearLayout layout_arbi_bornomala = dialog.findViewById(R.id.layout_arbi_bornomala);
        TextView txt_arbi_bornomala = dialog.findViewById(R.id.txt_arbi_bornomala);
        Utils.setMyBanglaText(activity,txt_arbi_bornomala,txt_arbi_bornomala.getText().toString());

        LinearLayout layout_makhraj = dialog.findViewById(R.id.layout_makhraj);
        TextView txt_makhraj = dialog.findViewById(R.id.txt_makhraj);
        Utils.setMyBanglaText(activity,txt_makhraj,txt_makhraj.getText().toString());

        // showHide runs before the listener is set; a hidden row (GONE) cannot be tapped, so its
        // listener only matters when the app is missing.
        showHide(activity, "com.melvolio.quran", layout_quran_bangla);
        layout_quran_bangla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.gotoLink(activity,"com.melvolio.quran");
            }
        });

        showHide(activity, "com.dua.bangla", layout_dua);
        layout_dua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.gotoLink(activity,"com.dua.bangla");
            }
        });

        showHide(activity, "com.melvolio.contact", layout_contact_backup);
        layout_contact_backup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.gotoLink(activity,"com.melvolio.contact");
            }
        });

        showHide(activity, "com.melvolio.namajtime", layout_salat_time);
        layout_salat_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.gotoLink(activity,"com.melvolio.namajtime");
            }
        });

        showHide(activity, "com.melvolio.tasbih", layout_tasbih);
        layout_tasbih.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.gotoLink(activity,"com.melvolio.tasbih");
            }
        });

        showHide(activity, "com.melvolio.bnalphabet", layout_bornomala);
        layout_bornomala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.gotoLink(activity,"com.melvolio.bnalphabet");
            }
        });

        showHide(activity, "com.ar.bn", layout_bangla_to_arabic_dictionary);
        layout_bangla_to_arabic_dictionary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.gotoLink(activity,"com.ar.bn");
            }
        });

        showHide(activity, "com.melvolio.job.advertise", layout_chakuri);
        layout_chakuri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.gotoLink(activity,"com.melvolio.job.advertise");
            }
        });

        showHide(activity, "com.melvolio.fazayaleamal", layout_fazael_e_amal);
        layout_fazael_e_amal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.gotoLink(activity,"com.melvolio.fazayaleamal");
            }
        });

        // No showHide call precedes this row, so it keeps the visibility set in the layout whether
        // or not that package is installed.
        layout_muntakhab_hadith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.gotoLink(activity,"com.melvolio.muntakhab_hadith");
            }
        });

        showHide(activity, "com.melvolio.lifestyle.sahaba", layout_hayatus_sahabah);
        layout_hayatus_sahabah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.gotoLink(activity,"com.melvolio.lifestyle.sahaba");
            }
        });

        showHide(activity, "com.melvolio.namaj_suddho_uccharon", layout_namajshikkah);
        layout_namajshikkah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.gotoLink(activity,"com.melvolio.namaj_suddho_uccharon");
            }
        });

        showHide(activity, "com.melvolio.aralphabet", layout_arbi_bornomala);
        layout_arbi_bornomala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.gotoLink(activity,"com.melvolio.aralphabet");
            }
        });

        showHide(activity, "com.melvolio.makhraj", layout_makhraj);
        layout_makhraj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.gotoLink(activity,"com.melvolio.makhraj");
            }
        });

        // A dialog built in this same call has not been shown yet, so this check always reaches
        // show().
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }
    /**
     * Store link for any package: tries the market URI, falls back to the web page when no app
     * handles it, and shows a toast when offline.
     */
    public static void gotoLink(Activity activity, String package_str) {
        if (Utils.isNetworkAvailable(activity)) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_str)));
            } catch (android.content.ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + package_str)));
            }
        } else {
            Toast.makeText(activity, "Please check your internet connection.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Installed apps are hidden with GONE, which also frees their space in the list, while missing
     * apps stay visible as store suggestions.
     */
    private static void showHide(final Activity activity, final String installPackage, final LinearLayout layout) {
        layout.setVisibility(isAppInstalled(activity, installPackage) ? View.GONE : View.VISIBLE);
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is not on the device, and
     * that exception is how absence is detected.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Unlike gotoLink there is no web fallback: without an app that handles the market scheme the
     * user only sees a toast.
     */
    public static void gotoPlaystoreLink(Activity activity, String package_str) {
        if (Utils.isNetworkAvailable(activity)) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_str)));
            } catch (android.content.ActivityNotFoundException anfe) {
                Toast.makeText(activity, "Playstore is not installed on your device.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Please check your internet connection.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void showBannerAd(Activity activity) {
        // The ID is copied into BannerAdUtil's static field first so that showBannerAd reads the
        // current value.
        BannerAdUtil.BANNER_AD_ID = Constants.BANNER_AD_ID;
            BannerAdUtil.showBannerAd(activity);
    }

    /**
     * Maps AdMob error codes to short text for logs or messages; for example ERROR_CODE_NO_FILL
     * gives "no fill", and any code not listed gives "unknown error".
     */
    public static String getAdMobErrorReason(int i) {
        String errorReason = "";
        switch (i) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "no fill";
                break;
            default:
                errorReason = "unknown error";
                break;
        }
        return errorReason;
    }

}
