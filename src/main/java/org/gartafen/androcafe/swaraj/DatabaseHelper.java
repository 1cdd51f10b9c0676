/*
 * Keeps menu entries in a local SQLite database spread over twenty tables of identical shape, one
 * plain and one _MARATHI table for each of ten categories. DatabaseHelper extends
 * SQLiteOpenHelper, so the framework calls onCreate to build all twenty tables the first time the
 * file is opened, and onUpgrade to drop and rebuild them when the stored version is below 3. Each
 * add method copies a MenuModel's type, price and name into one table and then closes the
 * connection. Each get method reads one whole table back into a new list of MenuModel objects.
 * Callers usually reach the helper through getInstance, which hands out one object held in a
 * static field.
 */
package org.gartafen.androcafe.swaraj;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import org.gartafen.androcafe.swaraj.model.MenuModel;

/**
 * Every table this class owns has the same four columns: Id, menutype, menuprice and menuname.
 * Those column names appear as literal strings in three places: the CREATE strings, the
 * ContentValues keys in the add methods, and the getColumnIndex lookups in the get methods. Any
 * change to the layout must be made in all three places together.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Each constant is the exact SQLite table name used by the CREATE, DROP, INSERT and SELECT
     * statements below. The constants come in ten plain/_MARATHI pairs. If a value is renamed
     * without raising the version passed to super, an existing install keeps the old table,
     * because onCreate does not run again. Every query that uses the new name then fails with a
     * missing-table error.
     */
    public static final String TABLE_CHINESNOVEG = "chinesnonveg";
    public static final String TABLE_CHINESNOVEG_MARATHI = "chinesnonvegmr";
    public static final String TABLE_CHINESVEG = "chinesveg";
    public static final String TABLE_CHINESVEG_MARATHI = "chinesvegmr";
    public static final String TABLE_BIRYANINONVEG = "biryaninonveg";
    public static final String TABLE_BIRYANINONVEG_MARATHI = "biryaninonvegmr";
    public static final String TABLE_BIRYANIVEG = "biryaniveg";
    public static final String TABLE_BIRYANIVEG_MARATHI = "biryanivegmr";
    public static final String TABLE_MAINNONVEG = "mainnonveg";
    public static final String TABLE_MAINNONVEG_MARATHI = "mainnonvegmr";
    public static final String TABLE_MAINVEG = "mainveg";
    public static final String TABLE_MAINVEG_MARATHI = "mainvegmr";
    public static final String TABLE_STARTERNONVEG = "starternonveg";
    public static final String TABLE_STARTERNONVEG_MARATHI = "starternonvegmr";
    public static final String TABLE_STARTERVEG = "starterveg";
    public static final String TABLE_STARTERVEG_MARATHI = "startervegmr";
    public static final String TABLE_ROTI = "roti";
    public static final String TABLE_ROTI_MARATHI = "rotimarathi";
    public static final String TABLE_COLDDRINKS = "colddrinks";
    public static final String TABLE_COLDDRINKS_MARATHI = "colddrinksmarathi";



    /**
     * File name of the database inside the app's private databases directory. Changing it makes
     * the helper open a new, empty file rather than migrate the old one.
     */
    public static final String DATABASE_NAME = "alarms.db";

    /**
     * Set on the first getInstance call and never cleared, so the same helper is returned for as
     * long as the class stays loaded.
     */
    private static DatabaseHelper sInstance;
    /**
     * The IF EXISTS clause makes each DROP a no-op when its table is absent. onUpgrade therefore
     * completes even if the old database lacks some of these tables.
     */
    private static final String SQL_DELETE_CHINESNOVEG = "DROP TABLE IF EXISTS " + TABLE_CHINESNOVEG;
    private static final String SQL_DELETE_CHINESNOVEG_MARATHI = "DROP TABLE IF EXISTS " + TABLE_CHINESNOVEG_MARATHI;
    private static final String SQL_DELETE_CHINESVEG = "DROP TABLE IF EXISTS " + TABLE_CHINESVEG;
    private static final String SQL_DELETE_TABLE_CHINESVEG_MARATHI = "DROP TABLE IF EXISTS " + TABLE_CHINESVEG_MARATHI;
    private static final String SQL_DELETE_BIRYANINONVEG = "DROP TABLE IF EXISTS " + TABLE_BIRYANINONVEG;
    private static final String SQL_DELETE_TABLE_BIRYANINONVEG_MARATHI = "DROP TABLE IF EXISTS " + TABLE_BIRYANINONVEG_MARATHI;
    private static final String SQL_DELETE_BIRYANIVEG = "DROP TABLE IF EXISTS " + TABLE_BIRYANIVEG;
    private static final String SQL_DELETE_TABLE_BIRYANIVEG_MARATHI = "DROP TABLE IF EXISTS " + TABLE_BIRYANIVEG_MARATHI;
    private static final String SQL_DELETE_MAINNONVEG = "DROP TABLE IF EXISTS " + TABLE_MAINNONVEG;
    private static final String SQL_DELETE_TABLE_MAINNONVEG_MARATHI = "DROP TABLE IF EXISTS " + TABLE_MAINNONVEG_MARATHI;
    private static final String SQL_DELETE_MAINVEG = "DROP TABLE IF EXISTS " + TABLE_MAINVEG;
    private static final String SQL_DELETE_TABLE_MAINVEG_MARATHI = "DROP TABLE IF EXISTS " + TABLE_MAINVEG_MARATHI;
    private static final String SQL_DELETE_STARTERNONVEG = "DROP TABLE IF EXISTS " + TABLE_STARTERNONVEG;
    private static final String SQL_DELETE_TABLE_STARTERNONVEG_MARATHI = "DROP TABLE IF EXISTS " + TABLE_STARTERNONVEG_MARATHI;
    private static final String SQL_DELETE_STARTERVEG = "DROP TABLE IF EXISTS " + TABLE_STARTERVEG;
    private static final String SQL_DELETE_TABLE_STARTERVEG_MARATHI = "DROP TABLE IF EXISTS " + TABLE_STARTERVEG_MARATHI;
    private static final String SQL_DELETE_ROTI = "DROP TABLE IF EXISTS " + TABLE_ROTI;
    private static final String SQL_DELETE_TABLE_ROTI_MARATHI = "DROP TABLE IF EXISTS " + TABLE_ROTI_MARATHI;
    private static final String SQL_DELETE_COLDDRINKS = "DROP TABLE IF EXISTS " + TABLE_COLDDRINKS;
    private static final String SQL_DELETE_TABLE_COLDDRINKS_MARATHI = "DROP TABLE IF EXISTS " + TABLE_COLDDRINKS_MARATHI;



    /**
     * Holds the context passed to the constructor. When the helper is created through getInstance,
     * this is the application context.
     */
    private Context mContext;

    /**
     * The CREATE strings are instance fields, built once per helper and read only by onCreate. Id
     * INTEGER PRIMARY KEY AUTOINCREMENT makes SQLite assign 1, 2, 3 and so on, and it never reuses
     * a number even after rows are deleted. VARCHAR with no length gets TEXT affinity, so SQLite
     * enforces no length limit. menuprice has INTEGER affinity, so a numeric string such as "120"
     * is stored as the integer 120.
     */
    String CREATE_TABLE_CHINESNOVEG = "CREATE TABLE " + TABLE_CHINESNOVEG +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";
    /**
     * Same column list as the plain table, because both tables of a pair are written and read by
     * identical code.
     */
    String CREATE_TABLE_CHINESNOVEG_MARATHI= "CREATE TABLE " + TABLE_CHINESNOVEG_MARATHI +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";

    String CREATE_TABLE_CHINESVEG = "CREATE TABLE " + TABLE_CHINESVEG +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";
    String CREATE_TABLE_CHINESVEG_MARATHI= "CREATE TABLE " + TABLE_CHINESVEG_MARATHI +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";

    String CREATE_TABLE_BIRYANINONVEG = "CREATE TABLE " + TABLE_BIRYANINONVEG +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";
    String CREATE_TABLE_BIRYANINONVEGMARATHI= "CREATE TABLE " + TABLE_BIRYANINONVEG_MARATHI +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";

    String CREATE_TABLE_BIRYANIVEG = "CREATE TABLE " + TABLE_BIRYANIVEG +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";
    String CREATE_TABLE_BIRYANIVEGMARATHI= "CREATE TABLE " + TABLE_BIRYANIVEG_MARATHI +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";

    String  CREATE_TABLE_MAINNONVEG= "CREATE TABLE " + TABLE_MAINNONVEG +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";
    String CREATE_TABLE_MAINNONVEGMARATHI= "CREATE TABLE " + TABLE_MAINNONVEG_MARATHI +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";

    String  CREATE_TABLE_MAINVEG= "CREATE TABLE " + TABLE_MAINVEG +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";
    String CREATE_TABLE_MAINVEGMARATHI= "CREATE TABLE " + TABLE_MAINVEG_MARATHI +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";

    String  CREATE_TABLE_STARTERNONVEG= "CREATE TABLE " + TABLE_STARTERNONVEG +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";
    String CREATE_TABLE_STARTERNONVEGMARATHI= "CREATE TABLE " + TABLE_STARTERNONVEG_MARATHI +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";

    String  CREATE_TABLE_STARTERVEG= "CREATE TABLE " + TABLE_STARTERVEG +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";
    String CREATE_TABLE_STARTERVEGMARATHI= "CREATE TABLE " + TABLE_STARTERVEG_MARATHI +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";

    String  CREATE_TABLE_ROTI= "CREATE TABLE " + TABLE_ROTI +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";
    String CREATE_TABLE_ROTI_MARATHI= "CREATE TABLE " + TABLE_ROTI_MARATHI +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";

    String  CREATE_TABLE_COLDDRINKS= "CREATE TABLE " + TABLE_COLDDRINKS +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";
    String CREATE_TABLE_COLDDRINKS_MARATHI= "CREATE TABLE " + TABLE_COLDDRINKS_MARATHI +"(Id  INTEGER PRIMARY KEY AUTOINCREMENT , "
            +" menutype VARCHAR ,   menuprice INTEGER , menuname VARCHAR )";


    /**
     * The method is static synchronized, so it locks the class. Two threads racing on the first
     * call therefore still end up with one shared helper. Once sInstance is set, the context
     * passed by later callers is ignored.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {

        // Use the application context, which will ensure that you
        // don't accidentally leak an Activity's context.
        if (sInstance == null) {
            // The constructor only records the name and version. The database file is not opened
            // until the first getWritableDatabase call.
            sInstance = new DatabaseHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Version 3 is the number SQLiteOpenHelper compares with the version stored in the file to
     * decide between onCreate, onUpgrade and doing nothing. The null factory means default cursors
     * are used. This constructor is public, so calling it directly creates a second helper outside
     * the one shared by getInstance.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 3);
        this.mContext = context;
    }

    /**
     * SQLiteOpenHelper calls onCreate when the file has no stored version yet, and onUpgrade calls
     * it again after dropping every table. The framework wraps this call in a transaction and sets
     * the version only after it succeeds. If any CREATE throws, none of the twenty tables are kept
     * and the next open tries again. The statements use plain CREATE TABLE without IF NOT EXISTS,
     * so running this on a database that still has the tables throws.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i(getClass().getSimpleName(), "Creating database...");
        // Tables are created in pairs, plain then _MARATHI. The order does not matter to SQLite
        // because no table refers to another.
        db.execSQL(CREATE_TABLE_CHINESNOVEG);
        db.execSQL(CREATE_TABLE_CHINESNOVEG_MARATHI);

        db.execSQL(CREATE_TABLE_CHINESVEG);
        db.execSQL(CREATE_TABLE_CHINESVEG_MARATHI);

        db.execSQL(CREATE_TABLE_BIRYANINONVEG);
        db.execSQL(CREATE_TABLE_BIRYANINONVEGMARATHI);

        db.execSQL(CREATE_TABLE_BIRYANIVEG);
        db.execSQL(CREATE_TABLE_BIRYANIVEGMARATHI);

        db.execSQL(CREATE_TABLE_MAINNONVEG);
        db.execSQL(CREATE_TABLE_MAINNONVEGMARATHI);

        db.execSQL(CREATE_TABLE_MAINVEG);
        db.execSQL(CREATE_TABLE_MAINVEGMARATHI);

        db.execSQL(CREATE_TABLE_STARTERNONVEG);
        db.execSQL(CREATE_TABLE_STARTERNONVEGMARATHI);

        db.execSQL(CREATE_TABLE_STARTERVEG);
        db.execSQL(CREATE_TABLE_STARTERVEGMARATHI);

        db.execSQL(CREATE_TABLE_ROTI);
        db.execSQL(CREATE_TABLE_ROTI_MARATHI);

        // After this last pair, the database holds twenty empty tables, and the framework records
        // version 3.
        db.execSQL(CREATE_TABLE_COLDDRINKS);
        db.execSQL(CREATE_TABLE_COLDDRINKS_MARATHI);



    }

    /**
     * This runs when the stored version is below 3. For example, a file saved at version 2 and
     * opened by this code lands here with oldVersion 2 and newVersion 3. The version arguments are
     * never read, so every upgrade takes the same path: drop every table, then recreate them
     * empty, which discards all stored menu rows. A file with a higher version than 3 goes to the
     * framework's default onDowngrade instead, which throws.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(SQL_DELETE_CHINESNOVEG);
        db.execSQL(SQL_DELETE_CHINESNOVEG_MARATHI);
        db.execSQL(SQL_DELETE_CHINESVEG);
        db.execSQL(SQL_DELETE_TABLE_CHINESVEG_MARATHI);
        db.execSQL(SQL_DELETE_BIRYANINONVEG);
        db.execSQL(SQL_DELETE_TABLE_BIRYANINONVEG_MARATHI);
        db.execSQL(SQL_DELETE_BIRYANIVEG);
        db.execSQL(SQL_DELETE_TABLE_BIRYANIVEG_MARATHI);
        db.execSQL(SQL_DELETE_MAINNONVEG);
        db.execSQL(SQL_DELETE_TABLE_MAINNONVEG_MARATHI);
        db.execSQL(SQL_DELETE_MAINVEG);
        db.execSQL(SQL_DELETE_TABLE_MAINVEG_MARATHI);

        db.execSQL(SQL_DELETE_STARTERNONVEG);
        db.execSQL(SQL_DELETE_TABLE_STARTERNONVEG_MARATHI);
        db.execSQL(SQL_DELETE_STARTERVEG);
        db.execSQL(SQL_DELETE_TABLE_STARTERVEG_MARATHI);
        db.execSQL(SQL_DELETE_STARTERNONVEG);
        db.execSQL(SQL_DELETE_TABLE_STARTERNONVEG_MARATHI);
        db.execSQL(SQL_DELETE_STARTERVEG);
        db.execSQL(SQL_DELETE_TABLE_STARTERVEG_MARATHI);

        db.execSQL(SQL_DELETE_ROTI);
        db.execSQL(SQL_DELETE_TABLE_ROTI_MARATHI);

        db.execSQL(SQL_DELETE_COLDDRINKS);
        db.execSQL(SQL_DELETE_TABLE_COLDDRINKS_MARATHI);

        // onCreate must run last because its CREATE statements fail on any table that still
        // exists. It must come after every drop above.
        onCreate(db);
    }
    //addChinesNonvegInfo
    public void addChinesNonvegInfo(MenuModel menuModel) {
        // The first call in the process may run onCreate or onUpgrade inside getWritableDatabase
        // before the insert, so this line can take longer than the insert itself.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
            // The keys must match the column names in the CREATE strings. Id is left out so SQLite
            // assigns it: the first row in an empty table gets 1. A null returned by a getter
            // still puts the key, and is stored as SQL NULL.
            values.put("menutype", menuModel.getMenu_type());
            values.put("menuprice", menuModel.getMenu_price());
            values.put("menuname", menuModel.getMenu_name());


        // insert returns the new Id, or -1 if SQLite rejects the row, because it catches the
        // SQLException instead of throwing. The method returns void, so the Id only reaches the
        // log. The null second argument is safe here because the values always hold three keys and
        // are never empty.
        long newRowId = database.insert(DatabaseHelper.TABLE_CHINESNOVEG, null, values);
        Log.d("test1","menu_add comp_SMScallr "+newRowId);
        // Closing releases the connection the helper cached. The next getWritableDatabase call,
        // from any add or get method, opens it again.
        database.close();

    }
    //addChinesNonvegMarathi
    public void addChinesNonvegMarathi(MenuModel menuModel) {
        // Same steps as addChinesNonvegInfo, but the row goes to TABLE_CHINESNOVEG_MARATHI. Rows
        // written here come back only from getChineseNonVegMarathi.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        // A row added here is not copied to the plain table. Callers that want both tables to hold
        // the item must call both add methods.
        long newRowId = database.insert(DatabaseHelper.TABLE_CHINESNOVEG_MARATHI, null, values);
        Log.d("test1","menu_add TABLE_CHINESNOVEG_MARATHI "+newRowId);
        database.close();

    }

    //addChinesvegInfo
    public void addChinesvegInfo(MenuModel menuModel) {
        // Writes one row into TABLE_CHINESVEG, which is read back by getChineseVeg. Calling it
        // twice with the same MenuModel stores two rows with different Ids, because no column is
        // unique apart from Id.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        long newRowId = database.insert(DatabaseHelper.TABLE_CHINESVEG, null, values);
        Log.d("test1","menu_add comp_SMScallr "+newRowId);
        database.close();

    }
    //addChinesvegMarathi
    public void addChinesvegMarathi(MenuModel menuModel) {
        // Writes into TABLE_CHINESVEG_MARATHI, the partner read by getChineseVegMarathi. Like
        // every add method, it opens the connection, inserts one row and closes the connection
        // again.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        // The returned Id counts only rows in this table. Each of the twenty tables has its own
        // AUTOINCREMENT sequence, so the same number can appear in every table.
        long newRowId = database.insert(DatabaseHelper.TABLE_CHINESVEG_MARATHI, null, values);
        Log.d("test1","menu_add TABLE_CHINESNOVEG_MARATHI "+newRowId);
        database.close();

    }


    //BIRYANINonvegInfo
    public void addBIRYANINonvegInfo(MenuModel menuModel) {
        // Inserts into TABLE_BIRYANINONVEG, read back by getBiryaniNonVeg. If the connection was
        // closed by an earlier add, getWritableDatabase reopens it here.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        long newRowId = database.insert(DatabaseHelper.TABLE_BIRYANINONVEG, null, values);
        Log.d("test1","menu_add comp_SMScallr "+newRowId);
        database.close();

    }
    //BIRYANINonvegMArathi
    public void addBIRYANINonvegMarathi(MenuModel menuModel) {
        // Inserts into TABLE_BIRYANINONVEG_MARATHI, read back by getBiryaniNonVegMarathi. The
        // three values are copied field by field, so later changes to the MenuModel do not affect
        // the stored row.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        long newRowId = database.insert(DatabaseHelper.TABLE_BIRYANINONVEG_MARATHI, null, values);
        Log.d("test1","menu_add TABLE_CHINESNOVEG_MARATHI "+newRowId);
        database.close();

    }

    //BIRYANIvegInfo
    public void addBIRYANIvegInfo(MenuModel menuModel) {
        // Inserts into TABLE_BIRYANIVEG, read back by getBiryaniVeg. The price passes through
        // ContentValues and is stored with the column's INTEGER affinity.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        long newRowId = database.insert(DatabaseHelper.TABLE_BIRYANIVEG, null, values);
        Log.d("test1","menu_add comp_SMScallr "+newRowId);
        database.close();

    }

    //BIRYANIvegMarathi
    public void addBIRYANIvegMarathi(MenuModel menuModel) {
        // Inserts into TABLE_BIRYANIVEG_MARATHI, read back by getBiryaniVegMarathi.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        // -1 in the logged value means the insert failed and nothing was stored, for example
        // because the table is missing.
        long newRowId = database.insert(DatabaseHelper.TABLE_BIRYANIVEG_MARATHI, null, values);
        Log.d("test1","menu_add TABLE_CHINESVEG_MARATHI "+newRowId);
        database.close();

    }

    //addMainNonveg
    public void addMainNonveg(MenuModel menuModel) {
        // Inserts into TABLE_MAINNONVEG, read back by getMainNonVeg. The row keeps the column
        // names used by every other table, so the same MenuModel can be stored in any category.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        long newRowId = database.insert(DatabaseHelper.TABLE_MAINNONVEG, null, values);
        Log.d("test1","menu_add comp_SMScallr "+newRowId);
        database.close();

    }
    //addMainNonvegMarathi
    public void addMainNonvegMarathi(MenuModel menuModel) {
        // Inserts into TABLE_MAINNONVEG_MARATHI, read back by getMainNonVegMarathi.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        long newRowId = database.insert(DatabaseHelper.TABLE_MAINNONVEG_MARATHI, null, values);
        Log.d("test1","menu_add TABLE_MAINNONVEG_MARATHI "+newRowId);
        database.close();

    }

    //addMainveg
    public void addMainveg(MenuModel menuModel) {
        // Inserts into TABLE_MAINVEG, read back by getMainVeg.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        long newRowId = database.insert(DatabaseHelper.TABLE_MAINVEG, null, values);
        Log.d("test1","menu_add comp_SMScallr "+newRowId);
        database.close();

    }
    //addMainvegMarathi
    public void addMainvegMarathi(MenuModel menuModel) {
        // Inserts into TABLE_MAINVEG_MARATHI, read back by getMainVegMarathi. The log tag and text
        // are the only things that record the outcome of the insert.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        long newRowId = database.insert(DatabaseHelper.TABLE_MAINVEG_MARATHI, null, values);
        Log.d("test1","menu_add TABLE_MAINNONVEG_MARATHI "+newRowId);
        database.close();

    }
    //addStarterNonveg
    public void addStarterNonveg(MenuModel menuModel) {
        // Inserts into TABLE_STARTERNONVEG, read back by getStarterNonVeg.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        long newRowId = database.insert(DatabaseHelper.TABLE_STARTERNONVEG, null, values);
        Log.d("test1","menu_add TABLE_STARTERNONVEG "+newRowId);
        database.close();

    }

    //addStarterNonvegMarathi
    public void addStarterNonvegMarathi(MenuModel menuModel) {
        // Inserts into TABLE_STARTERNONVEG_MARATHI, read back by getStarterNonVegMarathi.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        long newRowId = database.insert(DatabaseHelper.TABLE_STARTERNONVEG_MARATHI, null, values);
        Log.d("test1","menu_add TABLE_STARTERNONVEG_MARATHI "+newRowId);
        database.close();

    }
//addStarterveg
    public void addStarterveg(MenuModel menuModel) {
        // Inserts into TABLE_STARTERVEG, read back by getStarterVeg.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        long newRowId = database.insert(DatabaseHelper.TABLE_STARTERVEG, null, values);
        Log.d("test1","menu_add TABLE_STARTERNONVEG "+newRowId);
        database.close();

    }
    //addStartervegMarathi
    public void addStartervegMarathi(MenuModel menuModel) {
        // Inserts into TABLE_STARTERVEG_MARATHI, read back by getStartervegMarathi's partner
        // getter, getStarterVegMarathi.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        long newRowId = database.insert(DatabaseHelper.TABLE_STARTERVEG_MARATHI, null, values);
        Log.d("test1","menu_add TABLE_STARTERNONVEG_MARATHI "+newRowId);
        database.close();

    }
    //addroti
    public void addRoti(MenuModel menuModel) {
        // Inserts into TABLE_ROTI, whose table name is "roti", read back by getRoti.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        long newRowId = database.insert(DatabaseHelper.TABLE_ROTI, null, values);
        Log.d("test1","menu_add TABLE_STARTERNONVEG "+newRowId);
        database.close();

    }
    //addRotiMarathi
    public void addRotiMarathi(MenuModel menuModel) {
        // Inserts into TABLE_ROTI_MARATHI, whose table name is "rotimarathi", read back by
        // getRotiMarathi.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        long newRowId = database.insert(DatabaseHelper.TABLE_ROTI_MARATHI, null, values);
        Log.d("test1","menu_add TABLE_STARTERNONVEG_MARATHI "+newRowId);
        database.close();

    }
    //addColdDrinks
    public void addColdDrinks(MenuModel menuModel) {
        // Inserts into TABLE_COLDDRINKS, read back by getColdDrinks.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        long newRowId = database.insert(DatabaseHelper.TABLE_COLDDRINKS, null, values);
        Log.d("test1","menu_add TABLE_STARTERNONVEG "+newRowId);
        database.close();

    }
    //addColdDrinksMarathi
    public void addColdDrinksMarathi(MenuModel menuModel) {
        // Inserts into TABLE_COLDDRINKS_MARATHI, whose table name is "colddrinksmarathi", read
        // back by getColdDrinksMarathi. This is the last of the twenty add methods; each one
        // targets exactly one table.
        SQLiteDatabase database = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("menutype", menuModel.getMenu_type());
        values.put("menuprice", menuModel.getMenu_price());
        values.put("menuname", menuModel.getMenu_name());


        long newRowId = database.insert(DatabaseHelper.TABLE_COLDDRINKS_MARATHI, null, values);
        Log.d("test1","menu_add TABLE_STARTERNONVEG_MARATHI "+newRowId);
        database.close();

    }


    //getChineseNonVeg

    public ArrayList<MenuModel> getChineseNonVeg() {
        // A new list is built on every call, so callers can change it without touching the
        // database. An empty table returns an empty list, never null.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_CHINESNOVEG;
        // The read goes through getWritableDatabase, the same connection the add methods use. If
        // an add just closed that connection, this call reopens it. The first call in a process
        // can also trigger onCreate or onUpgrade here.
        SQLiteDatabase database = getWritableDatabase();
        // SELECT * has no ORDER BY, so SQLite does not guarantee the order of the rows in the
        // list.
        Cursor cursor = database.rawQuery(selectQuery, null);

        // moveToFirst returns false on an empty result, which skips the do-while. Otherwise the
        // loop body runs once per row until moveToNext returns false. Example: three rows produce
        // three passes and a list of size 3.
        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                // Columns are found by name, so their position in the table does not matter.
                // getColumnIndex returns -1 for a missing name, and the getter then throws. Id is
                // in the result set but is not copied, so the returned MenuModel carries no row
                // Id. getInt on a NULL menuprice yields 0.
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        // Only the cursor is closed. The database stays open and cached in the helper until an add
        // method closes it.
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }
    //getChineseNonVegMarathi
    public ArrayList<MenuModel> getChineseNonVegMarathi() {
        // Same read loop as getChineseNonVeg, applied to TABLE_CHINESNOVEG_MARATHI. It returns
        // only rows added by addChinesNonvegMarathi.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_CHINESNOVEG_MARATHI;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }

    //getChineseVeg
    public ArrayList<MenuModel> getChineseVeg() {
        // Reads every row of TABLE_CHINESVEG into a new list. Rows written by addChinesvegInfo
        // appear here; the _MARATHI table is not included.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_CHINESVEG;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }
    //getChineseVegMarathi
    public ArrayList<MenuModel> getChineseVegMarathi() {
        // Reads every row of TABLE_CHINESVEG_MARATHI, filled by addChinesvegMarathi. The result
        // size is logged before returning: 0 for a fresh or just-upgraded database.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_CHINESVEG_MARATHI;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }


    //getbiryaniNonVeg

    public ArrayList<MenuModel> getBiryaniNonVeg() {
        // Reads TABLE_BIRYANINONVEG, filled by addBIRYANINonvegInfo. Each row becomes a separate
        // MenuModel holding type, price and name.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_BIRYANINONVEG;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }
    //getBiryaniNonVegMarathi
    public ArrayList<MenuModel> getBiryaniNonVegMarathi() {
        // Reads TABLE_BIRYANINONVEG_MARATHI, filled by addBIRYANINonvegMarathi.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_BIRYANINONVEG_MARATHI;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }

    //getBiryaniVeg

    public ArrayList<MenuModel> getBiryaniVeg() {
        // Reads TABLE_BIRYANIVEG, filled by addBIRYANIvegInfo.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_BIRYANIVEG;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                // The value is read with getInt, so a menuprice stored as text that is not a
                // number comes back as 0, not as an error.
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }
    //getBiryaniVegMarathi
    public ArrayList<MenuModel> getBiryaniVegMarathi() {
        // Reads TABLE_BIRYANIVEG_MARATHI, filled by addBIRYANIvegMarathi.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_BIRYANIVEG_MARATHI;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }


    //getMainNonVeg

    public ArrayList<MenuModel> getMainNonVeg() {
        // Reads TABLE_MAINNONVEG, filled by addMainNonveg. After onUpgrade has run, this returns
        // an empty list until rows are added again.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_MAINNONVEG;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }
    //getMainNonVegMarathi
    public ArrayList<MenuModel> getMainNonVegMarathi() {
        // Reads TABLE_MAINNONVEG_MARATHI, filled by addMainNonvegMarathi.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_MAINNONVEG_MARATHI;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }

    //getMainVeg

    public ArrayList<MenuModel> getMainVeg() {
        // Reads TABLE_MAINVEG, filled by addMainveg.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_MAINVEG;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }
    //getMainVegMarathi
    public ArrayList<MenuModel> getMainVegMarathi() {
        // Reads TABLE_MAINVEG_MARATHI, filled by addMainvegMarathi.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_MAINVEG_MARATHI;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }
    //getStarterNonVeg

    public ArrayList<MenuModel> getStarterNonVeg() {
        // Reads TABLE_STARTERNONVEG, filled by addStarterNonveg. The whole table is loaded in one
        // go, so memory use grows with the number of rows.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_STARTERNONVEG;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }
    //getStarterNonVegMarathi
    public ArrayList<MenuModel> getStarterNonVegMarathi() {
        // Reads TABLE_STARTERNONVEG_MARATHI, filled by addStarterNonvegMarathi.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_STARTERNONVEG_MARATHI;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }
    //getStarterVeg

    public ArrayList<MenuModel> getStarterVeg() {
        // Reads TABLE_STARTERVEG, filled by addStarterveg.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_STARTERVEG;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }
    //getStarterVegMarathi
    public ArrayList<MenuModel> getStarterVegMarathi() {
        // Reads TABLE_STARTERVEG_MARATHI, filled by addStartervegMarathi.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_STARTERVEG_MARATHI;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }
    //getRoti
    public ArrayList<MenuModel> getRoti() {
        // Reads the "roti" table, filled by addRoti.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_ROTI;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }
    //getRotiMarathi
    public ArrayList<MenuModel> getRotiMarathi() {
        // Reads the "rotimarathi" table, filled by addRotiMarathi.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_ROTI_MARATHI;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }
    //getColdDrinks
    public ArrayList<MenuModel> getColdDrinks() {
        // Reads TABLE_COLDDRINKS, filled by addColdDrinks.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_COLDDRINKS;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }
    //getColdDrinksMarathi
    public ArrayList<MenuModel> getColdDrinksMarathi() {
        // Reads the "colddrinksmarathi" table, filled by addColdDrinksMarathi. This is the last of
        // the twenty getters; each one reads exactly one table, and none combines a plain table
        // with its _MARATHI partner.
        ArrayList<MenuModel> list = new ArrayList<MenuModel>();

        String selectQuery = "SELECT * FROM " + DatabaseHelper.TABLE_COLDDRINKS_MARATHI;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MenuModel menuModel = new MenuModel();
                menuModel.setMenu_type(cursor.getString(cursor.getColumnIndex("menutype")));
                menuModel.setMenu_price(cursor.getInt(cursor.getColumnIndex("menuprice")));
                menuModel.setMenu_name(cursor.getString(cursor.getColumnIndex("menuname")));

                list.add(menuModel);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before returning because the list already holds copies of every
        // value. The MenuModel objects stay usable after the cursor is gone.
        cursor.close();
        Log.d("test_getall", "getAll: " + list.size());
        return list;
    }



}
