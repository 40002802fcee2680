/*
 * Runs the app's main screen: a drawer holding an expandable list of categories and their duas
 * read from the database, a search field that filters that list, and a content frame that shows
 * either a grid fragment or a pager fragment for one dua. onCreate sets up the database, builds
 * the list data and adapter, wires the toolbar drawer toggle, loads the grid and then decides
 * which start-up prompt to show. Each edit of the search text reruns prepareListData with the
 * query and installs a new adapter. Picking a child pushes a pager fragment onto the back stack.
 * Back presses close the drawer, pop fragments (with an interstitial on some returns to the grid)
 * or finish the activity.
 */
package com.melvolio.namaj_suddho_uccharon;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.items.CategoryItem;
import com.items.DuaItem;
import com.melvolio.db.DatabaseAccessor;
import com.melvolio.db.DatabaseHelper;
import com.melvolio.utils.BanglaHandler;
import com.melvolio.utils.Constants;
import com.melvolio.utils.SimplePermissions;
import com.melvolio.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class MainActivity extends AppCompatActivity implements ExpandableListView.OnChildClickListener {

    /**
     * The drawer views and the header list are static, so they outlive this instance and are
     * replaced each time onCreate or the search watcher runs.
     */
    public static LinearLayout leftDrawer;
    public static DrawerLayout mDrawerLayout;
    public static ExpandableListView mDrawerList;
    public static ArrayList<CategoryItem> listDataHeader;
    /**
     * Static, so the count carries across activity instances within one process and starts at 0
     * when the process starts.
     */
    public static int showAdCounter;
    /**
     * Set in onCreate, so getInstance returns null until the first onCreate has reached that
     * assignment.
     */
    static MainActivity mainActivity;
    private Typeface banglaTypeface, arabicTypeface;
    private Context context;
    private Toolbar toolbar;
    private ExpandableListAdapter listAdapter;

    /**
     * Each Handler is paired with the Runnable beside it, and removeAdCallback cancels every pair
     * that is non-null; adHandler and adRunnable are the pair that showAd posts.
     */
    private Handler handler, handler1, adHandler;
    private Runnable runUI, runnable1, adRunnable;
    private HashMap<String, ArrayList<DuaItem>> listDataChild;

    private Button btnSearchClose;
    private EditText searchView;
    private TextView tvEmpty;

    private RelativeLayout searchLayout;

    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Holds the flat result of the last search, and its size alone decides whether the list or the
     * empty message is shown.
     */
    ArrayList<DuaItem> items = new ArrayList<>();

    TextWatcher searchListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every apostrophe is removed before the text reaches the database queries. Clearing
            // the field through the close button also arrives here, with an empty string.
            String text = s.toString().replace("'", "");
            prepareListData(text);
            // With text present the field shrinks to 205 by 55 dp and the close button appears;
            // with no text it goes back to full width and the hint, and the button is hidden.
            if (!TextUtils.isEmpty(text)) {
                searchView.setTypeface(null, Typeface.NORMAL);

                Resources r = getResources();

                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 205, r.getDisplayMetrics());
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55, r.getDisplayMetrics());

                RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(width, height);
                searchView.setLayoutParams(parms);

                btnSearchClose.setVisibility(View.VISIBLE);
            } else {
                Utils.setMyBanglaHint(MainActivity.this, searchView, "অনুসন্ধান");
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55, getResources().getDisplayMetrics());
                RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                searchView.setLayoutParams(parms);
                btnSearchClose.setVisibility(View.GONE);
            }

            // The new adapter gets the query as well as the freshly rebuilt headers and children,
            // because prepareListData replaced both collections.
            listAdapter = new ExpandableListAdapter(MainActivity.this, listDataHeader, listDataChild, text);
            mDrawerList.setAdapter(listAdapter);
            // Removing the toggle before adding it keeps it registered once, not once more for
            // every keystroke.
            mDrawerLayout.removeDrawerListener(mDrawerToggle);
            mDrawerLayout.addDrawerListener(mDrawerToggle);
            mDrawerList.setOnChildClickListener(MainActivity.this);
        }
    };

    private final SimplePermissions permissions = SimplePermissions.register(this);

    public static MainActivity getInstance() {
        return mainActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the field is ready for anything that runs during the rest
        // of start-up.
        context = this;
        Utils.loadAdvertisement(this);
        banglaTypeface = Typeface.createFromAsset(getAssets(), "SutonnyMJ.ttf");
        arabicTypeface = Typeface.createFromAsset(getAssets(), "DroidNaskhRegular.ttf");
        // Both flags are set to true here, and getBanglaTypeface and getArabicTypeface return the
        // loaded fonts only while their flag is false.
        Constants.isBanglaFontSupported = true;
        Constants.isArabicFontSupported = true;

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main_appbar);

        // POST_NOTIFICATIONS is a runtime permission from API 33 (TIRAMISU) on, so older versions
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.request(new String[]{Manifest.permission.POST_NOTIFICATIONS}, null, null);
        }

        // A failure while opening or managing the database is only printed, and start-up goes on
        // to query it anyway.
        try {
            DatabaseAccessor.initDB(this);
            DatabaseHelper.manageDatabase(this);
        } catch (Exception ioe) {
            ioe.printStackTrace();
        }
        searchLayout = findViewById(R.id.searchLayout);
        // init makes searchLayout clickable with an empty handler, so taps on the search bar are
        // consumed there and do not reach views behind it.
        init();

        searchView = findViewById(R.id.search);
        searchView.addTextChangedListener(searchListener);
        Utils.setMyBanglaHint(this, searchView, "অনুসন্ধান");

        // The version without a query touches no views, so it can run before mDrawerList and
        // tvEmpty are looked up.
        prepareListData();

        mainActivity = this;
        mDrawerLayout = findViewById(R.id.drawer_layout);
        leftDrawer = findViewById(R.id.left_drawer);
        mDrawerList = findViewById(R.id.left_drawer_expand_list);
        tvEmpty = findViewById(R.id.tvEmpty);

        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
        mDrawerList.setAdapter(listAdapter);

        // get a reference to the toolbar
        toolbar = findViewById(R.id.app_bar);

        //set this toolbar object as the toolbar for the activity
        setSupportActionBar(toolbar);

        //get a reference to the Action Bar
        ActionBar ab = getSupportActionBar();

        //hide the default title, a custom title view is used instead
        ab.setDisplayShowTitleEnabled(false);
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        Utils.setMyToolbarBanglaText(this, textView, getResources().getString(R.string.app_name));
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Each time the drawer begins settling while it is open, the keyboard is hidden and the
        // drawer is sent closed.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {

            @Override
            public void onDrawerStateChanged(int newState) {
                if (newState == DrawerLayout.STATE_SETTLING && mDrawerLayout.isDrawerOpen(leftDrawer)) {
                    hideKeyboard();
                    mDrawerLayout.closeDrawer(leftDrawer);
                }
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }
        };
        // Posting defers syncState until the drawer layout has been laid out, so the toolbar icon
        // matches the real drawer state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();       // keeps the hamburger icon in the toolbar in sync
            }
        });
        // set the drawer toggle as the DrawerListener
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        mDrawerList.setOnChildClickListener(this);

        // The "miu" flag opens the drawer on the first launch only, since it is stored as true
        // straight away.
        if (!Utils.getBoolean(this, "miu")) {
            Utils.putBoolean(this, "miu", true);
            mDrawerLayout.openDrawer(leftDrawer);
        }
        btnSearchClose = findViewById(R.id.searchClose);
        btnSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers searchListener, which restores the full list, the
                // hint and the full field width.
                searchView.setText("");
            }
        });
        // The grid is loaded without a back stack entry, so it forms the base that backStack falls
        // back to.
        loadGridFragment();
        Utils.showBannerAd(this);
        showStartDialog(this);
    }

    private void init() {
        searchLayout.setOnClickListener(MainActivity::onClick);
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any menu item other than home first closes an open drawer; home instead toggles it.
        if (id != android.R.id.home) {
            if (mDrawerLayout.isDrawerOpen(leftDrawer)) {
                mDrawerLayout.closeDrawer(leftDrawer);

            }
        }

        if (id == android.R.id.home) {
            if (mDrawerLayout.isDrawerOpen(leftDrawer)) {
                mDrawerLayout.closeDrawer(leftDrawer);
            } else {
                mDrawerLayout.openDrawer(leftDrawer);
            }
        }
        if (id == R.id.action_rating) {
            Utils.rateUs(this);
        }
        if (id == R.id.action__feedback) {
            Utils.goForEmail(this);
        }
        if (id == R.id.action__share) {
            Utils.share(this);
        }
        if (id == R.id.action__more) {
            Utils.dialogReligious(this);
        }
        // Each branch is a separate if, so after the matching action the item still goes to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }




    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        // Marks the tapped child as checked by turning its group and child positions into a packed
        // position and then into a flat list index.
        parent.setItemChecked(parent.getFlatListPosition(
                ExpandableListView.getPackedPositionForChild(groupPosition, childPosition)), true);
        mDrawerLayout.closeDrawer(leftDrawer);
        // Popping first means a dua opened from the drawer takes the place of a pager already on
        // the back stack instead of stacking on top of it.
        getSupportFragmentManager().popBackStack();
        // The category id comes from the header at groupPosition, and the dua id from the tag on
        // the row's lblListItem view, so that tag must be set.
        loadViewPagerFragment(listDataHeader.get(groupPosition).getId(), v.findViewById(R.id.lblListItem).getTag().toString());
        mDrawerLayout.closeDrawer(leftDrawer);

        return false;
    }

    @Override
    public void onBackPressed() {
        backStack();
    }

    /**
     * Order matters: an open drawer is closed before any fragment is popped, and the activity
     * finishes only when the back stack is empty. Only the pop that empties the stack calls
     * showAd.
     */
    private void backStack() {
        if (mDrawerLayout.isDrawerOpen(leftDrawer)) {
            mDrawerLayout.closeDrawer(leftDrawer);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            getSupportFragmentManager().popBackStack();
            showAd();
        } else {
            exitApp();
        }
    }

    private void showAd() {
        // Trace: with a counter of 0 the ad is posted and the counter becomes 1 only when the
        // runnable runs; counts 1 and 2 just increment; at 3 the ad is posted again. If the
        // runnable is cancelled before it runs, the counter stays at a multiple of 3 and the next
        // return tries again.
        if (showAdCounter % 3 == 0) {
            Utils.showToast(MainActivity.this, "An advertisement will show now.", Toast.LENGTH_SHORT);
            // Clears any earlier pending ad so at most one delayed ad runnable is queued.
            removeAdCallback();
            adHandler = new Handler();
            adRunnable = () -> {
                Utils.showInterstitialAd(MainActivity.this);
                showAdCounter++;
            };
            // The 800 ms delay leaves time for the toast to appear before the interstitial is
            // requested.
            adHandler.postDelayed(adRunnable, 800);
        } else {
            showAdCounter++;
        }
    }

    private void exitApp() {
        removeAdCallback();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pending runnables are removed so none of them runs against a destroyed activity.
        removeAdCallback();
        super.onDestroy();
    }

    private void removeAdCallback() {
        if (handler != null && runUI != null) handler.removeCallbacks(runUI);
        if (handler1 != null && runnable1 != null) handler1.removeCallbacks(runnable1);
        if (adHandler != null && adRunnable != null) adHandler.removeCallbacks(adRunnable);
    }

    /**
     * get unique ID for resource
     *
     * @param defType  resource type (drawable, string ...)
     * @param resource resource name
     * @param defId    default id to return if fail
     * @return unique ID for resource
     */
    public int getResourceID(String defType, String resource, int defId) {
        // The lookup uses the Java package of this class, and getIdentifier returns 0 when no
        // resource matches, which is when defId is returned.
        String pkgName = this.getClass().getPackage().getName();
        Resources resources = this.getResources();
        int resId = resources.getIdentifier(resource, defType, pkgName);
        if (resId != 0) {
            return resId;
        }
        return defId;
    }

    /*
     * Preparing the list data
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        // The empty list made above is replaced at once by the database result; only the map is
        // filled in place.
        listDataHeader = DatabaseAccessor.getAllCategoryItems();
        // Adding child data
        for (int i = 0; i < listDataHeader.size(); i++) {
            // Children are keyed by the trimmed category title, so two titles that are equal after
            // trimming share one key and the later category's duas win.
            listDataChild.put(listDataHeader.get(i).getTitle().trim(), DatabaseAccessor.getDuaByCategoryId(listDataHeader.get(i).getId()));
        }
    }

    private void prepareListData(String query) {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        listDataHeader = DatabaseAccessor.getAllCategoryItems();
        // Adding child data
        for (int i = 0; i < listDataHeader.size(); i++) {
            // Same as the unfiltered version, except each category's duas are fetched with the
            // query.
            listDataChild.put(listDataHeader.get(i).getTitle().trim(), DatabaseAccessor.getDuaByCategoryId(listDataHeader.get(i).getId(), query));
        }

        // The empty message depends on the overall getDua result for the query, not on whether any
        // single category has matches.
        items = DatabaseAccessor.getDua(query);
        if (items.size() == 0) {
            Utils.setMyBanglaText(this, tvEmpty, "আপনার অনুসন্ধানকৃত ঘটনাটি পাওয়া যায়নি");
            mDrawerList.setVisibility(View.GONE);
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
        } else {
            mDrawerList.setVisibility(View.VISIBLE);
            findViewById(R.id.tvEmpty).setVisibility(View.GONE);
        }
    }

    public void loadGridFragment() {
        GridViewFragment gridViewFragment = new GridViewFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, gridViewFragment);
        // replace without addToBackStack, so calling this again swaps the content without adding a
        // back entry.
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        transaction.commit();
    }

    /**
     * Both ids travel as strings in the fragment arguments under the keys catDBID and duaDBID, and
     * the transaction is added to the back stack so back returns to the previous content.
     */
    public void loadViewPagerFragment(String catDBID, String duaDBID) {
        Utils.loadAdvertisement(mainActivity);
        ViewPagerFragment vp = new ViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catDBID", catDBID);
        bundle.putString("duaDBID", duaDBID);
        vp.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, vp);
        transaction.addToBackStack(null);
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        transaction.commit();
    }

    public Typeface getBanglaTypeface() {
        // Returns the asset font only when the support flag is false, otherwise null.
        return (!Constants.isBanglaFontSupported ? banglaTypeface : null);
    }

    public Typeface getArabicTypeface() {
        return (!Constants.isArabicFontSupported ? arabicTypeface : null);
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


    private void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        // Does nothing when no view has focus, because hiding the keyboard needs a window token.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Intentionally empty; init uses it only so searchLayout consumes clicks.
     */
    private static void onClick(View view) {
    }

    public void showStartDialog(Context context) {

        Calendar calendar = Calendar.getInstance();
        System.out.println("Current time => " + calendar.getTime());
        // Only the day of the month is kept, as two digits, so every stored date is a value from
        // 01 to 31 and months and years are ignored.
        SimpleDateFormat df = new SimpleDateFormat("dd");
        String formattedDate = df.format(calendar.getTime());
        Log.d("DREG", formattedDate);
        // Each key is seeded with today when empty, so the parseInt calls below never see an empty
        // string on a fresh install.
        if (TextUtils.isEmpty(Utils.getString(context, "after3days")))
            Utils.putString(context, "after3days", formattedDate);
        if (TextUtils.isEmpty(Utils.getString(context, "savedDate")))
            Utils.putString(context, "savedDate", formattedDate);


        // These locals are parsed before the day-1 reset below, so that reset changes only what
        // the next launch reads.
        int savedDate = Integer.parseInt(Utils.getString(context, "savedDate"));
        int currentDate = Integer.parseInt(formattedDate);
        int after3days = Integer.parseInt(Utils.getString(context, "after3days"));

        Log.d("DREG", "savedDate: " + savedDate);
        Log.d("DREG", "after3days: " + after3days);
        Log.d("DREG", "currentDate: " + currentDate);
        // On the first of the month both stored days become 01, so the next comparisons start from
        // the new month.
        if (currentDate == 1) {
            Utils.putString(context, "after3days", formattedDate);
            Utils.putString(context, "savedDate", formattedDate);
        }
        // Worked example: after3days was stored as 5, so it becomes 8. From the 8th on, or on any
        // day before the stored 5th (a later month), the religious dialog shows and the stored day
        // moves to today.
        after3days += 3;
        if (after3days <= currentDate || after3days - 3 > currentDate) {
            Utils.putString(context, "after3days", formattedDate);
            // The cast needs the context to be an Activity; onCreate passes this activity.
            Utils.dialogReligious(((Activity) context));
            Log.d("DREG", "after3days");

        } else {
            // showDownloadDialog is called on both branches below. Only the stored savedDate
            // differs. How often a prompt actually appears is limited inside showDownloadDialog by
            // the "formattedDate" key.
            savedDate += 3;

            // Same test as for after3days, applied to savedDate: at least three days later in the
            // same month, or a day earlier than the stored one.
            if (savedDate <= currentDate || savedDate - 3 > currentDate) {
                Log.d("DREG", "savedDate");
                showDownloadDialog(formattedDate);
                Utils.putString(context, "savedDate", formattedDate);
            } else {
                Log.d("DREG", "else");
                showDownloadDialog(formattedDate);
            }
        }
    }

    /**
     * Shows at most one download prompt per distinct day string, since "formattedDate" is compared
     * with today before anything is shown. While "com.melvolio.quran" is not installed, the Quran
     * prompt is used. Otherwise the dua prompt is used, but only if the Quran prompt was never
     * shown and "com.dua.bangla" is not installed.
     */
    private void showDownloadDialog(String formattedDate) {
        if (!Utils.isAppInstalled(context, "com.melvolio.quran")) {
            // The stored "formattedDate" key holds the day a prompt was last shown, so a second
            // launch on the same day shows nothing.
            if (!Utils.getString(context, "formattedDate").equals(formattedDate)) {

                Utils.putString(context, "formattedDate", formattedDate);
                // Recording this flag is what later blocks the dua prompt in the else branch, even
                // after the Quran app gets installed.
                Utils.putBoolean(context, "quran_downloaded", true); // the Quran prompt has been shown
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_download);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                // The dialog cannot be cancelled with back or an outside tap; only the close icon,
                // the cancel button or the download button dismisses it.
                dialog.setCancelable(false);

                TextView tvChangeTranslator = dialog.findViewById(R.id.tvChangeTranslator);
                tvChangeTranslator.setTypeface(getBanglaTypeface());
                tvChangeTranslator.setText(BanglaHandler.formatBangla(getResources().getString(R.string.quran_text)));

                TextView tvReadMe = dialog.findViewById(R.id.tvReadMe);
                tvReadMe.setTypeface(getBanglaTypeface());
                tvReadMe.setText(BanglaHandler.formatBangla(getResources().getString(R.string.read_me_quran1)));

                ImageView iv_close = dialog.findViewById(R.id.iv_close);
                iv_close.setOnClickListener(view1 -> dialog.dismiss());

                Button buttonCancel = dialog.findViewById(R.id.buttonCancel);
                buttonCancel.setTypeface(getBanglaTypeface());
                buttonCancel.setText(BanglaHandler.formatBangla(getResources().getString(R.string.cancel)));
                buttonCancel.setOnClickListener(view2 -> dialog.dismiss());

                Button buttonDownload = dialog.findViewById(R.id.buttonDownload);
                buttonDownload.setTypeface(getBanglaTypeface());
                buttonDownload.setText(BanglaHandler.formatBangla(getResources().getString(R.string.download)));
                buttonDownload.setOnClickListener(view -> {
                    dialog.dismiss();
                    Utils.gotoPlaystoreLink(((Activity) context), "com.melvolio.quran");
                });
                dialog.show();
            }
        } else {
            // The dua prompt needs both conditions: the Quran prompt was never shown, and
            // com.dua.bangla is not installed.
            if (!Utils.getBoolean(context, "quran_downloaded") && !Utils.isAppInstalled(context, "com.dua.bangla")) {

                if (!Utils.getString(context, "formattedDate").equals(formattedDate)) {
                    Utils.putString(context, "formattedDate", formattedDate);
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_download);
                    dialog.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);

                    ImageView img = dialog.findViewById(R.id.img);
                    // Only this prompt changes the image, so the Quran prompt keeps whatever image
                    // the layout defines.
                    img.setBackgroundResource(R.drawable.ic_dua_bangla1);

                    TextView tvChangeTranslator = dialog.findViewById(R.id.tvChangeTranslator);
                    tvChangeTranslator.setTypeface(getBanglaTypeface());
                    tvChangeTranslator.setText(BanglaHandler.formatBangla(getResources().getString(R.string.dua_text)));

                    TextView tvReadMe = dialog.findViewById(R.id.tvReadMe);
                    tvReadMe.setTypeface(getBanglaTypeface());
                    tvReadMe.setText(BanglaHandler.formatBangla(getResources().getString(R.string.read_me_dua)));

                    ImageView iv_close = dialog.findViewById(R.id.iv_close);
                    iv_close.setOnClickListener(view1 -> dialog.dismiss());

                    Button buttonCancel = dialog.findViewById(R.id.buttonCancel);
                    buttonCancel.setTypeface(getBanglaTypeface());
                    buttonCancel.setText(BanglaHandler.formatBangla(getResources().getString(R.string.cancel)));
                    buttonCancel.setOnClickListener(view2 -> dialog.dismiss());

                    Button buttonDownload = dialog.findViewById(R.id.buttonDownload);
                    buttonDownload.setTypeface(getBanglaTypeface());
                    buttonDownload.setText(BanglaHandler.formatBangla(getResources().getString(R.string.download)));
                    buttonDownload.setOnClickListener(view -> {
                        dialog.dismiss();
                        // Uses the static mainActivity instead of context; onCreate assigns it
                        // before it calls showStartDialog.
                        Utils.gotoPlaystoreLink(mainActivity, "com.dua.bangla");
                    });
                    dialog.show();
                }
            }
        }
    }

}
