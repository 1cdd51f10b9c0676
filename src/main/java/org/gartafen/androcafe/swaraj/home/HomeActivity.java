/*
 * Runs the main screen. It picks a layout from the stored screen size, builds a drawer whose
 * entries depend on whether the stored first name is "admin", and swaps fragments into one frame.
 * At start it fills the public static menu lists per category from the local SQLite helper in the
 * stored language; for any category that comes back empty, it reads the matching Realtime Database
 * node once and writes its items locally. The toolbar search reads ten nodes at once, collects
 * matches in the static arrayList, then opens the search screen or shows a toast. A second back
 * press within two seconds exits, and a language choice restarts the activity.
 */
package org.gartafen.androcafe.swaraj.home;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.gartafen.androcafe.swaraj.ContactUsFragment;
import org.gartafen.androcafe.swaraj.DatabaseHelper;
import org.gartafen.androcafe.swaraj.ProfileFragment;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.admin.AdminFragment;
import org.gartafen.androcafe.swaraj.categories.SearchActivity;
import org.gartafen.androcafe.swaraj.login.LoginActivity;
import org.gartafen.androcafe.swaraj.model.FirebaseMenuModel;
import org.gartafen.androcafe.swaraj.model.MenuModel;
import org.gartafen.androcafe.swaraj.model.NavDrawerItem;
import org.gartafen.androcafe.swaraj.model.ViewCart;
import org.gartafen.androcafe.swaraj.notification.MyAdminBroadcastReceiver;
import org.gartafen.androcafe.swaraj.order.OrderActivity;
import org.gartafen.androcafe.swaraj.order.PastOrderFragement;

/**
 * Owns the drawer, the fragment frame and the menu cache. The lists below are static, so code
 * outside this instance can read them, and they outlive any one instance until a reload replaces
 * them.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * onCreate also looks this up with findViewById before ButterKnife binds it, so the drawer
     * toggle is wired to the same view either way.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Preference key under which the chosen language code, "mr" or "en", is stored in the shared
     * preference file.
     */
    public static String LANGUAGE = "Language";
    ActionBarDrawerToggle toggle;
    /**
     * Used as a preference key, not as a flag value. onCreate writes "true" under it only when the
     * key is absent, and an exit through the double back press writes "true" again.
     */
    public static String ISFIRST = "true";
    NavDrawerItem navDrawerItemModel;
    /**
     * Built once in onCreate with one entry per drawer title, then handed to the adapter, which
     * reads it by position.
     */
    ArrayList<NavDrawerItem> navDrawerItems;
    /**
     * Parallel to navMenuTitles: the icon at index i belongs to the title at index i, so both
     * resource arrays must list entries in the same order.
     */
    private TypedArray navMenuIcons;
    private String[] navMenuTitles;
    @BindView(R.id.navList)
    ListView lvNavList;

    /**
     * Both preference handles open the same private file named by SplashActivity.MyPref; the
     * second name only marks which reads concern login data.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences sharedPreferencesLogin;
    Locale myLocale;
    /**
     * Time in milliseconds of the last back press seen on the home or admin fragment. It starts at
     * zero, so the first such press always shows the exit toast.
     */
    private long mBackPressed;
    /**
     * currentLanguage holds the last code passed to setLocale in this instance and is null in a
     * fresh one, so the first setLocale call in each instance always restarts.
     */
    String currentLang, currentLanguage;
    /**
     * Last fragment handed to loadFragment; it is reassigned on every drawer selection and every
     * back-press route.
     */
    Fragment fragment;

    /**
     * Compared with "admin" in onCreate, in the drawer click handlers and in tellFragments. It
     * chooses between the admin and customer drawer, the start fragment and the navigation table.
     */
    String fname = "";
    /**
     * Only set up for the admin name; it holds the repeating broadcast alarm registered in
     * onCreate.
     */
    AlarmManager alarmManager;
    PendingIntent pendingIntent;
    String latestVersion, currentVersion;

    Dialog dialog;
    Context context;

    public static ArrayList<ViewCart> arrayListCart = new ArrayList<>();
    /**
     * Public static menu lists, one per category. Each local method replaces its list with the
     * object returned by the database helper. Each remote listener clears and refills whatever
     * list the field holds when the reply arrives.
     */
    public static ArrayList<MenuModel> arrayListStarter = new ArrayList<>();
    public static ArrayList<MenuModel> arrayListStarterNon = new ArrayList<>();
    public static ArrayList<MenuModel> arrayListMainVeg = new ArrayList<>();
    public static ArrayList<MenuModel> arrayListMainNonVeg = new ArrayList<>();
    public static ArrayList<MenuModel> arrayListRoti = new ArrayList<>();
    public static ArrayList<MenuModel> arrayListColdDrink = new ArrayList<>();
    /**
     * Search results. searchForMenu clears and refills this list before starting SearchActivity
     * with an intent that carries no extras, so the results reach that screen only through this
     * field.
     */
    public static ArrayList<MenuModel> arrayList = new ArrayList<>();
    public static ArrayList<MenuModel> arrayListBiryaniVeg = new ArrayList<>();
    public static ArrayList<MenuModel> arrayListBiryaniNonVeg = new ArrayList<>();
    public static ArrayList<MenuModel> arrayListChineseVeg = new ArrayList<>();
    public static ArrayList<MenuModel> arrayListChineseNonVeg = new ArrayList<>();

    /**
     * Created in onCreate before getAllMenuData, which reads and writes every category table
     * through it.
     */
    DatabaseHelper databaseHelper;
    /**
     * Language code that steers every menu read and write. "mr" selects the Marathi tables and the
     * Marathi item name; any other value, including the initial empty string, selects the English
     * ones.
     */
    String lan = "";
    /**
     * Read from preferences; the value "xlarge" picks the large home layout.
     */
    String ScreenSize = "";

    boolean doubleBackToExitPressedOnce = false;

    /**
     * Scratch holder that each remote child overwrites as it is parsed. Every listener uses it
     * only within one loop pass, on the main thread.
     */
    FirebaseMenuModel firebaseMenuModel;
    BroadcastReceiver broadcastReceiver;

    /**
     * Order matters here. Preferences and the language are read before setContentView, the drawer
     * list is built after the layout exists, and getAllMenuData runs last, once lan is known.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        sharedPreferencesLogin = getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        // Read before any layout is set, because it decides which layout to inflate.
        ScreenSize = sharedPreferences.getString(SplashActivity.SCREENSIZE, null);

        // Every creation writes "NO" under LoginActivity.IS_ADMIN, whatever it held before; commit
        // writes synchronously.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(LoginActivity.IS_ADMIN, "NO");
        editor.commit();

        // Kept so the store-link case in displayView can build URIs from the package name.
        context = HomeActivity.this;

        databaseHelper = new DatabaseHelper(this);
        // Writes the key only when it is missing, so an existing value is never overwritten here.
        if (!sharedPreferences.contains(ISFIRST)) {
            SharedPreferences.Editor editor1 = sharedPreferences.edit();
            editor1.putString(ISFIRST, "true");
            editor1.commit();

        }

        // With a stored code, lan takes it. Without one, the dialog opens and lan stays "" for
        // now, so the menu loads below use the English tables until a choice restarts the
        // activity.
        if (sharedPreferences.contains(HomeActivity.LANGUAGE)) {

            sharedPreferences = getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
            lan = sharedPreferences.getString(HomeActivity.LANGUAGE, null);
        } else
            showLanguageDialog();
        // Any value other than "xlarge" falls through to the standard layout.
        if (ScreenSize.equals("xlarge")) {

            setContentView(R.layout.activity_home_xlarge);
        } else {
            setContentView(R.layout.activity_home);

        }


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.home_title));
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer; syncState sets the icon to
        // match whether the drawer is open.
        toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // Only logs the version; nothing below depends on it.
        getVersionInfo();


        // The exact string "admin" switches to the admin resource arrays; any other name gets the
        // customer arrays.
        fname = sharedPreferencesLogin.getString(LoginActivity.FIRSTNAME, null);
        Log.d("name", "onCreate: " + fname);
        if (fname.equals("admin")) {
            System.out.println("fname " + fname);
            navMenuTitles = getResources().getStringArray(R.array.admin_nav_drawer_items);
            navMenuIcons = getResources().obtainTypedArray(R.array.admin_nav_drawer_icons);
        } else {
            navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
            navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
        }


        // Logs the drawer entry count.
        System.out.println("fname " + navMenuTitles.length);
        navDrawerItems = new ArrayList<NavDrawerItem>();

        // Builds one drawer entry per title. getResourceId returns -1 for an index whose icon
        // entry is not a resource, and that value reaches the icon view unchanged.
        for (int i = 0; i < navMenuTitles.length; i++) {
            navDrawerItemModel = new NavDrawerItem(navMenuTitles[i], navMenuIcons.getResourceId(
                    i, -1));
            navDrawerItems.add(navDrawerItemModel);
        }
        lvNavList = findViewById(R.id.navList);
        // The layout id passed here is stored in the adapter, but getView inflates
        // R.layout.drawer_list_item directly.
        ItemArrayAdapter adapter = new ItemArrayAdapter(this, R.layout.drawer_list_item, navDrawerItems);
        lvNavList.setAdapter(adapter);

        // Handles taps on the row itself. The adapter also puts click listeners on each row's
        // title and icon, which run the same close-and-dispatch steps, so either path lands in the
        // same position-indexed navigation.
        lvNavList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The drawer closes before the switch so the new fragment is visible at once.
                drawerLayout.closeDrawer(Gravity.LEFT);
                if (fname.equals("admin")) {
                    admin_displayView(position);
                } else {
                    displayView(position);
                }
            }
        });
        // Binds the two annotated fields to the views already found above. It runs after the
        // layout is set, which binding requires.
        ButterKnife.bind(this);

        // Only the admin name gets the alarm: a repeating RTC_WAKEUP broadcast to
        // MyAdminBroadcastReceiver, first due now and then about every 1000 ms. Because the repeat
        // is inexact, the system may batch deliveries.
        if (fname.equals("admin")) {
            alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

            Intent intent = new Intent(this, MyAdminBroadcastReceiver.class);
            // Uses request code 0 and no flags, so a later call with an equal intent returns a
            // PendingIntent for the same broadcast.
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);

            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                    1000, pendingIntent);


            // The first fragment matches the drawer kind: the admin fragment for "admin", the home
            // fragment otherwise.
            fragment = AdminFragment.newInstance();
            loadFragment(fragment);
        } else {
            fragment = HomeFragment.newInstance();
            loadFragment(fragment);
        }

        // Starts the ten category loads. The remote ones answer later, so lists filled from the
        // network may still be empty when onCreate returns.
        getAllMenuData();


    }

    /**
     * Reads this package's version name and code from the package manager. If the lookup throws
     * NameNotFoundException they stay "" and -1; the result is only printed.
     */
    private void getVersionInfo() {

        String versionName = "";
        int versionCode = -1;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        System.out.println("Version Code " + String.format("Version name = %s \nVersion code = %d", versionName, versionCode));
    }

    /**
     * Builds a non-cancelable dialog with two buttons. Update opens a market details URI and
     * dismisses; Cancel only cancels. The shown dialog is kept in the dialog field.
     */
    private void showUpdateDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        builder.setTitle("A New Update is Available");


        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + "yourAppPackageName"));
                startActivity(intent);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();

            }
        });

        // With setCancelable(false), back presses and outside taps do not close the dialog; only
        // the two buttons do.
        builder.setCancelable(false);

        dialog = builder.show();
    }


    /**
     * Each call below first tries the local table and falls back to a one-time remote read when it
     * is empty. The calls are independent, so their order does not matter, and remote replies can
     * arrive in any order.
     */
    private void getAllMenuData() {

        getStarterVeglocal();
        getStarterNonVeglocal();
        getMainVeglocal();
        getMainNonVeglocal();
        getBiryaniVeglocal();
        getBiryaniNonVeglocal();
        getChineseVeglocal();
        getRotilocal();
        getColdDrinklocal();
        getChineseNonVeglocal();


    }

    /**
     * Reads the non-veg Chinese list from the Marathi or English local table according to lan, and
     * asks the remote node only when that list is empty. A non-empty table is used as is, so later
     * remote changes are not seen until the table is emptied.
     */
    private void getChineseNonVeglocal() {

        if (lan.equals("mr")) {
            arrayListChineseNonVeg = databaseHelper.getChineseNonVegMarathi();
        } else {
            arrayListChineseNonVeg = databaseHelper.getChineseNonVeg();
        }

        // The empty if-branch means a non-empty local result needs nothing more.
        if (arrayListChineseNonVeg.size() > 0) {

        } else {
            getChineseNonVeg();
        }
    }

    /**
     * Reads the "chinesenonveg" node once. Each child becomes a MenuModel tagged "nonveg", with
     * the Marathi or English name per lan and the stored price; it is appended to the static list
     * and written to the matching local table. For example, a node with three children under lan
     * "mr" yields three list entries and three Marathi rows.
     */
    private void getChineseNonVeg() {

        FirebaseDatabase.getInstance().getReference().child("chinesenonveg").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Clears whatever list the static field holds when the reply arrives, so the list
                // ends with exactly the node's children.
                arrayListChineseNonVeg.clear();
                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    // getValue maps the child's fields into a FirebaseMenuModel through the
                    // library's bean mapping.
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);

                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }
                    MenuModel menuModel = new MenuModel("nonveg", itemname, firebaseMenuModel.getItemprice());
                    System.out.println("abc" + menuModel.getMenu_name());
                    arrayListChineseNonVeg.add(menuModel);

                    // Each item is written as it is read. A node with no children writes nothing,
                    // so the next launch asks the network again.
                    if (lan.equals("mr")) {
                        databaseHelper.addChinesNonvegMarathi(menuModel);
                    } else {
                        databaseHelper.addChinesNonvegInfo(menuModel);
                    }
                }
            }

            // A cancelled read changes nothing, leaving the list as the empty local result.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Same local-first pattern for veg Chinese items, against the Marathi or English veg tables.
     */
    private void getChineseVeglocal() {


        if (lan.equals("mr")) {
            arrayListChineseVeg = databaseHelper.getChineseVegMarathi();
        } else {
            arrayListChineseVeg = databaseHelper.getChineseVeg();
        }

        if (arrayListChineseVeg.size() > 0) {

        } else {
            getChineseVeg();
        }
    }

    /**
     * Reads the "chinese" node once; items are tagged "veg" and written to the veg Chinese table
     * for the current language.
     */
    private void getChineseVeg() {

        FirebaseDatabase.getInstance().getReference().child("chinese").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                arrayListChineseVeg.clear();

                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);


                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }
                    MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                    System.out.println("" + menuModel.getMenu_name());
                    arrayListChineseVeg.add(menuModel);


                    if (lan.equals("mr")) {
                        databaseHelper.addChinesvegMarathi(menuModel);
                    } else {
                        databaseHelper.addChinesvegInfo(menuModel);
                    }

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Same local-first pattern for the non-veg biryani list.
     */
    private void getBiryaniNonVeglocal() {

        if (lan.equals("mr")) {
            arrayListBiryaniNonVeg = databaseHelper.getBiryaniNonVegMarathi();
        } else {
            arrayListBiryaniNonVeg = databaseHelper.getBiryaniNonVeg();
        }

        if (arrayListBiryaniNonVeg.size() > 0) {

        } else {
            getBiryaniNonVeg();
        }
    }

    /**
     * The non-veg biryani list comes from the node named "biryani", and each of its items is
     * tagged "nonveg".
     */
    private void getBiryaniNonVeg() {

        FirebaseDatabase.getInstance().getReference().child("biryani").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                arrayListBiryaniNonVeg.clear();

                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);

                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }

                    MenuModel menuModel = new MenuModel("nonveg", itemname, firebaseMenuModel.getItemprice());
                    System.out.println("" + menuModel.getMenu_name());
                    arrayListBiryaniNonVeg.add(menuModel);

                    if (lan.equals("mr")) {
                        databaseHelper.addBIRYANINonvegMarathi(menuModel);
                    } else {
                        databaseHelper.addBIRYANINonvegInfo(menuModel);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Same local-first pattern for the veg biryani list.
     */
    private void getBiryaniVeglocal() {

        if (lan.equals("mr")) {
            arrayListBiryaniVeg = databaseHelper.getBiryaniVegMarathi();
        } else {
            arrayListBiryaniVeg = databaseHelper.getBiryaniVeg();
        }

        if (arrayListBiryaniVeg.size() > 0) {

        } else {
            getBiryaniVeg();
        }
    }

    /**
     * Reads "biryaniveg" once and tags its items "veg" before storing them in the veg biryani
     * table for the current language.
     */
    private void getBiryaniVeg() {

        FirebaseDatabase.getInstance().getReference().child("biryaniveg").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                arrayListBiryaniVeg.clear();

                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);

                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }

                    MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                    System.out.println("" + menuModel.getMenu_name());
                    arrayListBiryaniVeg.add(menuModel);

                    if (lan.equals("mr")) {
                        databaseHelper.addBIRYANIvegMarathi(menuModel);
                    } else {
                        databaseHelper.addBIRYANIvegInfo(menuModel);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Same local-first pattern for non-veg main course items.
     */
    private void getMainNonVeglocal() {

        if (lan.equals("mr")) {
            arrayListMainNonVeg = databaseHelper.getMainNonVegMarathi();

        } else {
            arrayListMainNonVeg = databaseHelper.getMainNonVeg();
        }

        if (arrayListMainNonVeg.size() > 0) {

        } else {
            getMainNonVeg();
        }

    }

    /**
     * Reads "maincoursenonveg" once. The English branch writes through addMainNonveg and the
     * Marathi branch through addMainNonvegMarathi.
     */
    private void getMainNonVeg() {

        FirebaseDatabase.getInstance().getReference().child("maincoursenonveg").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                arrayListMainNonVeg.clear();

                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);

                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }

                    MenuModel menuModel = new MenuModel("nonveg", itemname, firebaseMenuModel.getItemprice());
                    System.out.println("" + menuModel.getMenu_name());
                    arrayListMainNonVeg.add(menuModel);

                    if (lan.equals("mr")) {
                        databaseHelper.addMainNonvegMarathi(menuModel);
                    } else {
                        databaseHelper.addMainNonveg(menuModel);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Same local-first pattern for veg main course items.
     */
    private void getMainVeglocal() {

        if (lan.equals("mr")) {
            arrayListMainVeg = databaseHelper.getMainVegMarathi();
        } else {
            arrayListMainVeg = databaseHelper.getMainVeg();
        }

        if (arrayListMainVeg.size() > 0) {

        } else {
            getMainVeg();
        }
    }

    /**
     * Reads "maincourseveg" once and stores its items tagged "veg".
     */
    private void getMainVeg() {

        FirebaseDatabase.getInstance().getReference().child("maincourseveg").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                arrayListMainVeg.clear();

                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);


                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }

                    MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                    System.out.println("" + menuModel.getMenu_name());
                    arrayListMainVeg.add(menuModel);

                    if (lan.equals("mr")) {
                        databaseHelper.addMainvegMarathi(menuModel);
                    } else {
                        databaseHelper.addMainveg(menuModel);
                    }
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Same local-first pattern for non-veg starters, which live in arrayListStarterNon.
     */
    private void getStarterNonVeglocal() {

        if (lan.equals("mr")) {
            arrayListStarterNon = databaseHelper.getStarterNonVegMarathi();
        } else {
            arrayListStarterNon = databaseHelper.getStarterNonVeg();
        }

        if (arrayListStarterNon.size() > 0) {

        } else {
            getStarterNonVeg();
        }
    }

    /**
     * Reads "starternonveg" once, tagging every item "nonveg".
     */
    private void getStarterNonVeg() {

        FirebaseDatabase.getInstance().getReference().child("starternonveg").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                arrayListStarterNon.clear();
                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);

                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }

                    MenuModel menuModel = new MenuModel("nonveg", itemname, firebaseMenuModel.getItemprice());
                    System.out.println("" + menuModel.getMenu_name());
                    arrayListStarterNon.add(menuModel);

                    if (lan.equals("mr")) {
                        databaseHelper.addStarterNonvegMarathi(menuModel);
                    } else {
                        databaseHelper.addStarterNonveg(menuModel);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }


    /**
     * Same pattern for veg starters, whose list is the one named arrayListStarter.
     */
    private void getStarterVeglocal() {

        if (lan.equals("mr")) {
            arrayListStarter = databaseHelper.getStarterVegMarathi();
        } else {
            arrayListStarter = databaseHelper.getStarterVeg();
        }

        if (arrayListStarter.size() > 0) {

        } else {
            getStarterVeg();
        }
    }

    /**
     * Reads "starterveg" once, tagging every item "veg".
     */
    private void getStarterVeg() {
        FirebaseDatabase.getInstance().getReference().child("starterveg").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                arrayListStarter.clear();
                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);

                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }

                    MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                    System.out.println("" + menuModel.getMenu_name());
                    arrayListStarter.add(menuModel);

                    if (lan.equals("mr")) {
                        databaseHelper.addStartervegMarathi(menuModel);
                    } else {
                        databaseHelper.addStarterveg(menuModel);
                    }
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Same local-first pattern for roti.
     */
    private void getRotilocal() {

        if (lan.equals("mr")) {
            arrayListRoti = databaseHelper.getRotiMarathi();
        } else {
            arrayListRoti = databaseHelper.getRoti();
        }

        if (arrayListRoti.size() > 0) {

        } else {
            getRoti();
        }
    }

    /**
     * Reads "roti" once; roti items are tagged "veg".
     */
    private void getRoti() {

        FirebaseDatabase.getInstance().getReference().child("roti").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                arrayListRoti.clear();
                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);


                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }
                    MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                    System.out.println("" + menuModel.getMenu_name());
                    arrayListRoti.add(menuModel);

                    if (lan.equals("mr")) {
                        databaseHelper.addRotiMarathi(menuModel);
                    } else {
                        databaseHelper.addRoti(menuModel);
                    }

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Same local-first pattern for cold drinks.
     */
    private void getColdDrinklocal() {

        if (lan.equals("mr")) {
            arrayListColdDrink = databaseHelper.getColdDrinksMarathi();
        } else {
            arrayListColdDrink = databaseHelper.getColdDrinks();
        }

        if (arrayListColdDrink.size() > 0) {

        } else {
            getColdDrink();
        }
    }

    /**
     * Reads "colddrinks" once; drinks are tagged "veg" and stored in the cold drink tables for the
     * current language.
     */
    private void getColdDrink() {

        FirebaseDatabase.getInstance().getReference().child("colddrinks").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                arrayListColdDrink.clear();
                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);


                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }
                    MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                    System.out.println("" + menuModel.getMenu_name());
                    arrayListColdDrink.add(menuModel);

                    if (lan.equals("mr")) {
                        databaseHelper.addColdDrinksMarathi(menuModel);

                    } else {
                        databaseHelper.addColdDrinks(menuModel);

                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Shows the language choices from R.array.language with none preselected. The chosen code is
     * stored and applied through setLocale, which restarts the activity.
     */
    private void showLanguageDialog() {


        final String[] language = getResources().getStringArray(R.array.language);
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        builder.setTitle("Select a Group Name");
        // The dialog cannot be dismissed without choosing, so a first launch always ends with a
        // stored language.
        builder.setCancelable(false);
        builder.setSingleChoiceItems(language, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences.Editor editor = sharedPreferences.edit();

                // Only the entry equal to this label stores "mr"; every other entry stores "en".
                if (language[which].equals("मराठी")) {

                    editor.putString(LANGUAGE, "mr");
                    // setLocale starts a new HomeActivity and finishes this one. The new
                    // instance's onCreate cannot run until this main-thread callback returns, so
                    // the commit below still lands first and the new instance finds the code in
                    // preferences.
                    setLocale("mr");
                    dialog.dismiss();

                } else {

                    editor.putString(LANGUAGE, "en");
                    setLocale("en");
                    dialog.dismiss();

                }


                editor.commit();
                // Re-reads the code just committed so lan matches it while this instance keeps
                // running.
                lan = sharedPreferences.getString(LANGUAGE, null);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();


    }

    /**
     * With the drawer open, a back press only closes it; otherwise the current fragment decides
     * the outcome through tellFragments.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            tellFragments();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);

        // The search item's action view is a SearchView whose submitted text goes to
        // searchForMenu.
        MenuItem menuItem = menu.findItem(R.id.nav_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setQueryHint("Search");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                System.out.println("Search " + s);
                searchForMenu(s);
                // Returning false lets the SearchView keep its default submit handling after the
                // search starts.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning true on each change means typing alone runs no search.
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();

        // The search item is consumed here because its action view handles input. The language
        // item opens the dialog and then falls through to the superclass.
        if (id == R.id.nav_search) {

            return true;
        } else if (id == R.id.nav_lang) {
            showLanguageDialog();
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces whatever sits in framelayout_home without adding to the back stack, so the system
     * back press never pops a fragment; tellFragments does that routing by hand. commit is
     * asynchronous, so the new fragment appears after the current call returns. A null argument is
     * ignored.
     */
    private void loadFragment(Fragment fragment) {
        // load fragment
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.framelayout_home, fragment)
                    .commit();
        }
    }

    /**
     * Applies a language code and restarts. When the code equals currentLanguage nothing happens.
     * Otherwise the resource configuration gets the new Locale, a fresh HomeActivity starts, and
     * this one finishes. Because currentLanguage starts null in each instance, the first call in
     * any instance always restarts.
     */
    public void setLocale(String localName) {
        System.out.println("localName " + localName);
        if (!localName.equals(currentLanguage)) {

            System.out.println("local " + localName);
            currentLang = localName;
            currentLanguage = currentLang;
            myLocale = new Locale(localName);
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = myLocale;

            res.updateConfiguration(conf, dm);
            Intent refresh = new Intent(this, HomeActivity.class);
            // The extra's key and value are both the code: for "mr" the intent carries "mr" ->
            // "mr". onCreate takes the language from preferences instead.
            refresh.putExtra(currentLanguage, localName);
            startActivity(refresh);
            finish();
        } else {


        }

    }

    /**
     * Walks every fragment the manager holds and acts on the kind it finds. On the home or admin
     * fragment it exits if the previous such press was under 2000 ms ago, else it shows a toast
     * and remembers the time. On past orders and contact it lets the fragment handle back, then
     * loads home. On profile it does the same, then loads the admin or home fragment according to
     * the name.
     */
    private void tellFragments() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment f : fragmentList) {
            if (f != null && (f instanceof HomeFragment || f instanceof AdminFragment)) {
                // Worked timing: a press at 10,000 ms shows the toast and stores 10,000. A press
                // at 11,500 passes, since 12,000 > 11,500, and exits. A press at 12,500 would
                // instead show the toast again and store 12,500.
                if (mBackPressed + 2000 > System.currentTimeMillis()) {
                    super.onBackPressed();
                    // Leaving through the double press writes "true" under ISFIRST, then returns,
                    // so no other fragment in the list is visited.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString(ISFIRST, "true");
                    editor.commit();

                    return;
                } else
                    Toast.makeText(getBaseContext(), "Tap back button in order to exit", Toast.LENGTH_SHORT).show();
                mBackPressed = System.currentTimeMillis();
            }
            if (f != null && f instanceof PastOrderFragement) {
                ((PastOrderFragement) f).onBackPressed();
                fragment = HomeFragment.newInstance();
                loadFragment(fragment);
            }

            if (f != null && f instanceof ProfileFragment) {
                ((ProfileFragment) f).onBackPressed();
                // The profile screen is reachable from both drawers, so its back press returns to
                // the start fragment that matches the name.
                fragment = fname.equals("admin") ? AdminFragment.newInstance() : HomeFragment.newInstance();
                loadFragment(fragment);
            }

            if (f != null && f instanceof ContactUsFragment) {
                ((ContactUsFragment) f).onBackPressed();
                fragment = HomeFragment.newInstance();
                loadFragment(fragment);
            }

        }
    }

    /**
     * Lets other code replace the toolbar title; the action bar exists once onCreate has called
     * setSupportActionBar.
     */
    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }


    /**
     * Navigation for the admin drawer: 0 opens profile, 1 the admin fragment, 2 logs out. Indexes
     * beyond 2 do nothing.
     */
    private void admin_displayView(int index) {
        Intent intent = getIntent();
        // When the launching intent carries "order_confirm" equal to "YES", every tap is treated
        // as index 2, so any row leads to the logout branch.
        if (intent.hasExtra("order_confirm")) {
            Bundle extra = intent.getExtras();
            String value = extra.getString("order_confirm");

            if (value.equals("YES")) {

                index = 2;
            }
        }

        switch (index) {

            case 0:

                fragment = ProfileFragment.newInstance();
                loadFragment(fragment);

                break;

            case 1:
                fragment = AdminFragment.newInstance();
                loadFragment(fragment);

                break;

            case 2:
                // Logout blanks the stored phone number, finishes this activity and opens the
                // login screen.
                SharedPreferences.Editor editor = sharedPreferencesLogin.edit();
                editor.putString(LoginActivity.PHONENO, "");
                editor.commit();
                Intent intent1 = new Intent(HomeActivity.this, LoginActivity.class);
                finish();
                startActivity(intent1);
                break;
        }
    }

    /**
     * Navigation for the customer drawer by row position: 0 home, 1 profile, 2 order screen, 3
     * past orders, 4 share, 5 store page, 6 contact, 7 logout. Positions beyond 7 do nothing, and
     * this order must match R.array.nav_drawer_items.
     */
    private void displayView(int index) {
        switch (index) {

            case 0:
                fragment = HomeFragment.newInstance();
                loadFragment(fragment);
                break;


            case 1:
                fragment = ProfileFragment.newInstance();
                loadFragment(fragment);

                break;

            case 2:

                Intent intent = new Intent(HomeActivity.this, OrderActivity.class);
                startActivity(intent);

                break;

            case 3:

                fragment = PastOrderFragement.newInstance();
                loadFragment(fragment);

                break;

            case 4:

                // Shares a plain-text subject and store link through the system chooser, so the
                // user picks the target app.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Swaraj Lunch Home");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=androcafe.gartafen.com.swarajapp&hl=en&hl=en");
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(Intent.createChooser(sendIntent, "Share via"));

                break;

            case 5:

                // Tries the market: scheme first. If no app handles it, the
                // ActivityNotFoundException branch opens the same details page over http instead.
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store page off the history stack, and MULTIPLE_TASK with
                // NEW_DOCUMENT opens it as a separate document task.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
                break;

            case 6:

                fragment = ContactUsFragment.newInstance();
                loadFragment(fragment);

                break;

            case 7:

                // Customer logout first deletes every row of the twenty local tables named here: a
                // plain table and an mr or marathi table for each of ten categories. It then
                // blanks the stored phone number and opens login.
                SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase();
                sqLiteDatabase.delete("chinesnonveg", null, null);
                sqLiteDatabase.delete("chinesnonvegmr", null, null);
                sqLiteDatabase.delete("chinesveg", null, null);
                sqLiteDatabase.delete("chinesvegmr", null, null);
                sqLiteDatabase.delete("biryaninonveg", null, null);
                sqLiteDatabase.delete("biryaninonvegmr", null, null);
                sqLiteDatabase.delete("biryaniveg", null, null);
                sqLiteDatabase.delete("biryanivegmr", null, null);
                sqLiteDatabase.delete("mainnonveg", null, null);
                sqLiteDatabase.delete("mainnonvegmr", null, null);
                sqLiteDatabase.delete("mainveg", null, null);
                sqLiteDatabase.delete("mainvegmr", null, null);
                sqLiteDatabase.delete("starternonveg", null, null);
                sqLiteDatabase.delete("starternonvegmr", null, null);
                sqLiteDatabase.delete("starterveg", null, null);
                sqLiteDatabase.delete("startervegmr", null, null);
                sqLiteDatabase.delete("roti", null, null);
                sqLiteDatabase.delete("rotimarathi", null, null);
                sqLiteDatabase.delete("colddrinks", null, null);
                sqLiteDatabase.delete("colddrinksmarathi", null, null);


                // Blanking PHONENO rather than removing it keeps the key present with an empty
                // value.
                SharedPreferences.Editor editor1 = sharedPreferencesLogin.edit();
                editor1.putString(LoginActivity.PHONENO, "");
                editor1.commit();

                Intent intent1 = new Intent(HomeActivity.this, LoginActivity.class);
                finish();
                startActivity(intent1);

                break;


        }
    }


    /**
     * Drawer list adapter over the NavDrawerItem list. It is an inner class so its click handlers
     * can reach drawerLayout, fname and both navigation methods of the activity.
     */
    public class ItemArrayAdapter extends BaseAdapter {

        Context context;
        ArrayList<NavDrawerItem> itemList;
        private int listItemLayout;

        public ItemArrayAdapter(HomeActivity homeActivity, int listItemLayout, ArrayList<NavDrawerItem> itemList) {

            this.listItemLayout = listItemLayout;
            this.itemList = itemList;
            this.context = homeActivity;
        }

        @Override
        public int getCount() {
            return itemList.size();
        }

        @Override
        public Object getItem(int i) {
            return itemList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The id is the position, matching how onItemClick and the dispatch methods identify
            // rows.
            return i;
        }

        /**
         * Reuses the recycled row when given one and inflates a new one only when convertView is
         * null. Title, icon and both click listeners are set again each time, so a recycled row
         * never keeps another position's handler.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            View view = convertView;
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.drawer_list_item, null);
            }

            final TextView title = view.findViewById(R.id.title);
            ImageView imageView = view.findViewById(R.id.icon);

            title.setText(itemList.get(position).getTitle());
            // The title and icon each consume their own taps, so their listeners repeat the
            // row-level dispatch; position is captured as final for them.
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawerLayout.closeDrawer(Gravity.LEFT);

                    if (fname.equals("admin")) {
                        admin_displayView(position);
                    } else {
                        displayView(position);
                    }
                }
            });


            // The icon is set as the view's background, not as its image source.
            imageView.setBackgroundResource(itemList.get(position).getIcon());

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawerLayout.closeDrawer(Gravity.LEFT);

                    if (fname.equals("admin")) {
                        admin_displayView(position);
                    } else {
                        displayView(position);
                    }
                }
            });


            return view;
        }


    }


    /**
     * These lifecycle overrides only call through to the superclass.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Searches ten remote nodes by item name. Each match is added to arrayList with the node's veg
     * or non-veg tag, the display name for lan and the stored price. Once all ten reads have
     * answered, SearchActivity opens if anything matched; otherwise a "No result found" toast
     * appears.
     */
    private void searchForMenu(String search_menu) {

        // Reads lan fresh, so a search uses the language stored at that moment.
        lan = sharedPreferences.getString(LANGUAGE, null);

        // One-element arrays let the anonymous listeners change the match flag and the answer
        // counter, since captured locals must be effectively final.
        final int flag[] = {0};
        // Cleared before any read starts, so results of a previous search are dropped.
        arrayList.clear();
        System.out.println("11 ");
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
        // Each node is read once; the result is decided when all ten reads have answered, in
        // whatever order they come.
        final int answered[] = {0};
        // Every listener runs this exactly once, from onDataChange or onCancelled. The callbacks
        // run on the main thread, so the counter needs no locking. Example: nine nodes answer with
        // no match and one read is cancelled; the tenth call brings the counter to 10 with flag 0,
        // so only the toast appears.
        final Runnable decide = new Runnable() {
            @Override
            public void run() {
                // Calls one to nine return here; only the tenth goes on to decide.
                if (++answered[0] < 10) {
                    return;
                }
                if (flag[0] == 0) {
                    Toast.makeText(getBaseContext(), "No result found", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(HomeActivity.this, SearchActivity.class);
                    startActivity(intent);
                }
            }
        };

        databaseReference.child("biryani").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);

                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }

                    System.out.println("11 " + itemname);

                    // Matching always uses the English name, even when lan is "mr" and the Marathi
                    // name is shown. A case-insensitive exact match is tried first, then a
                    // case-insensitive substring test, so each item is added at most once per
                    // node. For example, a search for "paneer" adds an item named "Paneer Tikka"
                    // through the substring branch.
                    if (firebaseMenuModel.getItemname().equalsIgnoreCase(search_menu)) {

                        System.out.println("" + itemname);
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("nonveg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    } else if (firebaseMenuModel.getItemname().toLowerCase().contains(search_menu.toLowerCase())) {

                        // Reached when the term is part of the English name. An empty term would
                        // reach here for every item whose name is not itself empty, since every
                        // string contains the empty string.
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("nonveg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    }

                }
                // Counts this node as answered after its children are scanned, whether or not any
                // matched.
                decide.run();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A failed read still counts toward the ten, so the search can finish.
                decide.run();
            }
        });


        // The "biryaniveg" node; its matches are tagged "veg".
        databaseReference.child("biryaniveg").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);

                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }

                    if (firebaseMenuModel.getItemname().equalsIgnoreCase(search_menu)) {
                        System.out.println("" + itemname);
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    } else if (firebaseMenuModel.getItemname().toLowerCase().contains(search_menu.toLowerCase())) {
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    }
                }
                decide.run();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                decide.run();
            }
        });

        // The "colddrinks" node; its matches are tagged "veg".
        databaseReference.child("colddrinks").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);

                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }

                    if (firebaseMenuModel.getItemname().equalsIgnoreCase(search_menu)) {
                        System.out.println("" + itemname);
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    } else if (firebaseMenuModel.getItemname().toLowerCase().contains(search_menu.toLowerCase())) {
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    }
                }
                decide.run();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                decide.run();
            }
        });

        // The "roti" node; its matches are tagged "veg".
        databaseReference.child("roti").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);


                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }

                    if (firebaseMenuModel.getItemname().equalsIgnoreCase(search_menu)) {

                        System.out.println("" + itemname);
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);

                    } else if (firebaseMenuModel.getItemname().toLowerCase().contains(search_menu.toLowerCase())) {
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);

                    }
                }
                decide.run();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                decide.run();
            }
        });


        // The "maincourseveg" node; its matches are tagged "veg".
        databaseReference.child("maincourseveg").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);

                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }

                    if (firebaseMenuModel.getItemname().equalsIgnoreCase(search_menu)) {
                        System.out.println("" + itemname);
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    } else if (firebaseMenuModel.getItemname().toLowerCase().contains(search_menu.toLowerCase())) {
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    }
                }
                decide.run();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                decide.run();
            }
        });


        // The "maincoursenonveg" node; its matches are tagged "nonveg".
        databaseReference.child("maincoursenonveg").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);

                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }

                    if (firebaseMenuModel.getItemname().equalsIgnoreCase(search_menu)) {
                        flag[0] = 1;
                        System.out.println("" + itemname);
                        MenuModel menuModel = new MenuModel("nonveg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    } else if (firebaseMenuModel.getItemname().toLowerCase().contains(search_menu.toLowerCase())) {
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("nonveg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    }
                }
                decide.run();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                decide.run();
            }
        });

        // The "starterveg" node; its matches are tagged "veg".
        databaseReference.child("starterveg").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);

                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }

                    if (firebaseMenuModel.getItemname().equalsIgnoreCase(search_menu)) {
                        System.out.println("" + itemname);
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    } else if (firebaseMenuModel.getItemname().toLowerCase().contains(search_menu.toLowerCase())) {
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    }
                }
                decide.run();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                decide.run();
            }
        });

        // The "starternonveg" node; its matches are tagged "nonveg".
        databaseReference.child("starternonveg").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);

                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }

                    if (firebaseMenuModel.getItemname().equalsIgnoreCase(search_menu)) {
                        System.out.println("" + itemname);
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("nonveg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    } else if (firebaseMenuModel.getItemname().toLowerCase().contains(search_menu.toLowerCase())) {
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("nonveg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    }
                }
                decide.run();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                decide.run();
            }
        });

        // The "chinese" node; its matches are tagged "veg".
        databaseReference.child("chinese").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);

                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }

                    if (firebaseMenuModel.getItemname().equalsIgnoreCase(search_menu)) {
                        System.out.println("" + itemname);
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    } else if (firebaseMenuModel.getItemname().toLowerCase().contains(search_menu.toLowerCase())) {
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("veg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    }
                }
                decide.run();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                decide.run();
            }
        });
        // The "chinesenonveg" node, the last of the ten; its matches are tagged "nonveg".
        databaseReference.child("chinesenonveg").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                for (DataSnapshot menuSnapshot : dataSnapshot.getChildren()) {

                    String itemname = "";
                    Log.d("response", "menus");
                    firebaseMenuModel = menuSnapshot.getValue(FirebaseMenuModel.class);

                    if (lan.equals("mr")) {
                        itemname = firebaseMenuModel.getItemnamemr();

                    } else {
                        itemname = firebaseMenuModel.getItemname();
                    }

                    if (firebaseMenuModel.getItemname().equalsIgnoreCase(search_menu)) {
                        System.out.println("" + itemname);
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("nonveg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    } else if (firebaseMenuModel.getItemname().toLowerCase().contains(search_menu.toLowerCase())) {
                        flag[0] = 1;
                        MenuModel menuModel = new MenuModel("nonveg", itemname, firebaseMenuModel.getItemprice());
                        arrayList.add(menuModel);
                    }
                }
                decide.run();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                decide.run();
            }
        });


    }

    /**
     * Reads the asset "myswaraj.json" into a string decoded as UTF-8. It sizes the buffer from
     * available() and fills it with one read call. If opening or reading throws IOException, it
     * prints the trace and returns null.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("myswaraj.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
