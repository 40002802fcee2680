/*
 * Builds one swipeable page per dua item, filling its title, Arabic text, transliteration,
 * meaning, source and benefit, and hiding each part whose text is empty. Each page also gets a
 * play button that resolves the item's audio name in order: a bundled raw resource, then a file in
 * the app data directory, then a network download. After a download succeeds, the page switches
 * the button to play and starts playback. Page views are handed back as their own keys, so the
 * pager matches pages by identity.
 */
package com.melvolio.namaj_suddho_uccharon;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.items.DuaItem;
import com.melvolio.utils.BanglaHandler;
import com.melvolio.utils.Constants;
import com.melvolio.utils.Downloader;
import com.melvolio.utils.FileUtils;
import com.melvolio.utils.PlayerUtils;
import com.melvolio.utils.Utils;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

    /**
     * Backing list for the pages; a page's position indexes straight into it, so the pager's count
     * equals its size.
     */
    private ArrayList<DuaItem> duaItems;
    private Context context;
    private LayoutInflater inflater;
    /**
     * These view fields are overwritten on each instantiateItem call, so they point at the views
     * of the page inflated most recently, not the page on screen; the click handlers use local
     * finals or the clicked view instead.
     */
    private RelativeLayout relDua;
    private TextView tvPagerTitle, duaFojilot, duaFojilotName;
    private TextView tvPagerDua;
    private TextView tvPagerTrans;
    private TextView tvPagerMeaning;
    private TextView tvPagerSource;
    private Button btnDetails;
    /**
     * Set when a play button is clicked and no bundled resource exists; the download callback
     * later uses it to switch that button to play.
     */
    private TextView pressedButton;

    public ViewPagerAdapter(Context context, ArrayList<DuaItem> duaItems) {
        this.context = context;
        this.duaItems = duaItems;
    }

    @Override
    public int getCount() {
        return duaItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Works because instantiateItem returns the inflated view itself as the page key.
        return view == o;
    }

    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, int position) {
        inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vItem = inflater.inflate(R.layout.pager_container, container, false);
        final ScrollView scrollView = vItem.findViewById(R.id.scView);
        relDua = vItem.findViewById(R.id.relDua);
        tvPagerTitle = vItem.findViewById(R.id.tvPagerTitle);
        tvPagerDua = vItem.findViewById(R.id.tvPagerDua);
        tvPagerTrans = vItem.findViewById(R.id.tvPagerTrans);
        tvPagerMeaning = vItem.findViewById(R.id.tvPagerMeaning);
        tvPagerSource = vItem.findViewById(R.id.tvPagerSource);
        final Button btnPlay = vItem.findViewById(R.id.pager_play);
        btnDetails = vItem.findViewById(R.id.pager_details);

        // An empty audio name hides the play button before any of the other fields are filled.
        if (duaItems.get(position).getAudio().isEmpty()) {
            btnPlay.setVisibility(View.GONE);
        }
        duaFojilotName = vItem.findViewById(R.id.tv_dua_fojilot_name);
        duaFojilot = vItem.findViewById(R.id.tv_dua_fojilot);

        // Typefaces come from the running MainActivity instance, so that activity must exist
        // before any page is built.
        tvPagerTitle.setTypeface(MainActivity.getInstance().getBanglaTypeface());
        tvPagerDua.setTypeface(MainActivity.getInstance().getArabicTypeface(), Typeface.BOLD);

        tvPagerTitle.setText(BanglaHandler.formatBangla(duaItems.get(position).getTitle().trim()));
        if (TextUtils.isEmpty(duaItems.get(position).getDua())) {
            tvPagerDua.setVisibility(View.GONE);
        } else {
            tvPagerDua.setVisibility(View.VISIBLE);
            tvPagerDua.setTypeface(null, Typeface.BOLD);
            tvPagerDua.setText(duaItems.get(position).getDua().trim());
        }

        if (TextUtils.isEmpty(duaItems.get(position).getTransliteration())) {
            tvPagerTrans.setVisibility(View.GONE);
        } else {
            tvPagerTrans.setTypeface(MainActivity.getInstance().getBanglaTypeface());
            tvPagerTrans.setText(BanglaHandler.formatBangla(duaItems.get(position).getTransliteration().trim()));
        }

        if (TextUtils.isEmpty(duaItems.get(position).getMeaning())) {
            tvPagerMeaning.setVisibility(View.GONE);
        } else {
            tvPagerMeaning.setTypeface(MainActivity.getInstance().getBanglaTypeface());
            tvPagerMeaning.setText(BanglaHandler.formatBangla(duaItems.get(position).getMeaning().trim()));
        }

        if (TextUtils.isEmpty(duaItems.get(position).getSource())) {
            tvPagerSource.setVisibility(View.GONE);
        } else {
            tvPagerSource.setTypeface(MainActivity.getInstance().getBanglaTypeface());
            tvPagerSource.setText(BanglaHandler.formatBangla(duaItems.get(position).getSource().trim()));
        }

        // The benefit text controls three views together: the details button, the benefit heading
        // and the benefit body are shown or hidden as a group.
        if (TextUtils.isEmpty(duaItems.get(position).getBenefit())) {
            btnDetails.setVisibility(View.GONE);
            duaFojilotName.setVisibility(View.GONE);
            duaFojilot.setVisibility(View.GONE);
        } else {
            btnDetails.setVisibility(View.VISIBLE);
            duaFojilotName.setVisibility(View.VISIBLE);
            duaFojilot.setVisibility(View.VISIBLE);
            btnDetails.setText(R.string.detailsbutton);
            duaFojilotName.setTypeface(MainActivity.getInstance().getBanglaTypeface());
            duaFojilotName.setText(BanglaHandler.formatBangla(context.getResources().getString(R.string.details)));

            duaFojilot.setTypeface(MainActivity.getInstance().getBanglaTypeface());
            duaFojilot.setText(BanglaHandler.formatBangla(duaItems.get(position).getBenefit().trim()).trim());
        }

        // The details button scrolls down to the benefit section
        RelativeLayout relFajilot = vItem.findViewById(R.id.relFajilot);
        // Posting to the scroll view defers the scroll until layout has run, so
        // relFajilot.getTop() is measured; for example, a top of 800 px scrolls to (0, 820).
        btnDetails.setOnClickListener(v -> scrollView.post(() -> scrollView.scrollTo(0, relFajilot.getTop() + 20)));

        // A result of 0 is treated as "no bundled raw resource" by every check below, which then
        // falls back to a file named after the audio with .mp3 appended.
        int resourceID = MainActivity.getInstance().getResourceID("raw", duaItems.get(position).getAudio(), 0);
        if (TextUtils.isEmpty(duaItems.get(position).getAudio())) {
            btnPlay.setVisibility(View.GONE);
        } else {
            // Worked case for audio "a1": with no raw resource and no a1.mp3 in the data
            // directory, the button shows the download label and colour; if a1.mp3 exists, it
            // shows Play.
            if (resourceID == 0) {
                String audioFile=duaItems.get(position).getAudio()+".mp3";
                if (!FileUtils.fileExists(audioFile)) {
                    btnPlay.setBackgroundResource(R.color.downloadbutton);
                    btnPlay.setText(R.string.downloadbutton);
                } else {
                    btnPlay.setBackgroundResource(R.color.playbutton);
                    btnPlay.setText("Play");
                }
            } else {
                btnPlay.setBackgroundResource(R.color.playbutton);
                btnPlay.setText("Play");
            }
        }
        
        // The tag holds the trimmed audio name, while the label logic above untrims it; lookups in
        // the click handler trim again.
        btnPlay.setTag(duaItems.get(position).getAudio().trim());
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // resourceID is captured from this page's setup, so the click reuses the same
                    // resolution made when the page was built.
                    if (resourceID != 0) {
                        PlayerUtils.play(context, resourceID);
                    } else {
                        String fileName = duaItems.get(position).getAudio().trim() + ".mp3";
                        if (!FileUtils.fileExists(fileName)) {
                            // The download starts only when a connection is reported; otherwise a
                            // toast appears and nothing changes.
                            if (Utils.hasConnection(context))
                                downloadFile(fileName, view);
                            else Toast.makeText(context, "Network Connection Disabled. Please Check Your Connection.", Toast.LENGTH_LONG).show();
                        } else {
                            String filePath = FileUtils.getAppDataDir();
                            PlayerUtils.play(context, filePath + fileName);
                        }
                        // This runs after downloadFile has queued its task, but before
                        // onPostExecute. That callback runs later on the main thread, after this
                        // handler returns, so it sees this button.
                        pressedButton = view.findViewById(R.id.pager_play);
                    }
                } catch (Exception e) {
                    // Any failure during playback or download setup is printed and swallowed, so a
                    // click never crashes the pager.
                    e.printStackTrace();
                }
            }
        });

        container.addView(vItem);
        return vItem;
    }

    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returning null means the pager saves no adapter state across recreation.
        return null;
    }

    /**
     * Runs the download off the main thread and reports the outcome through a toast; success also
     * plays the file from the app data directory.
     */
    private void downloadFile(final String fileName, final View view) {
        try {
            new AsyncTask<String, String, String>() {
                /**
                 * Each download shows and dismisses its own dialog.
                 */
                private ProgressDialog progressDialog;

                @Override
                protected void onPreExecute() {
                    try {
                        // The dialog is cancelable, but cancelling it only hides it; the
                        // background download keeps running.
                        progressDialog = new ProgressDialog(context);
                        progressDialog.setMessage("Downloading...");
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.setMax(100);
                        progressDialog.setCancelable(true);
                        progressDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected String doInBackground(String... params) {
                    String filePath=null;
                    try {
                        // The URL is a fixed base followed by the file name, for example base plus
                        // a1.mp3.
                        String audioUrl = "http://cdn.example/dua/" + fileName;
                        Log.i("DREG", "File Name=" + fileName);
                        Log.i("DREG", "Url =" + audioUrl);
                        // A null result, whether returned by the downloader or left by a caught
                        // exception, is what onPostExecute treats as failure.
                        filePath=Downloader.downloadFile(Constants.DUATOS_DIRECTORY, fileName, audioUrl, context);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return filePath;
                }

                @Override
                protected void onPostExecute(final String downloadPath) {
                    // Dismissed first so the dialog closes on both the success and the failure
                    // branch.
                    progressDialog.dismiss();
                    if (downloadPath == null) {
                        Toast.makeText(context, "Download Failed", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, "Download Complete", Toast.LENGTH_LONG).show();
                        String filePath = FileUtils.getAppDataDir();
                        // Updates the button recorded at click time rather than a field tied to
                        // the current page, so the clicked page's button changes even after
                        // swiping.
                        pressedButton.setBackgroundResource(R.color.playbutton);
                        pressedButton.setText("Play");
                        // Plays from the app data directory plus the file name, the same path the
                        // click handler uses for files already downloaded.
                        PlayerUtils.play(context, filePath + fileName);
                    }
                }
            }.execute();
        } catch (Exception ex) {
            // Failures while creating or starting the task are only printed; no dialog or toast is
            // shown in that case.
            ex.printStackTrace();
        }
    }
}
