package org.gartafen.androcafe.swaraj;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import org.gartafen.androcafe.swaraj.model.ViewCart;

/**
 * The cart: one SQLite table in its own database file, one row per item name holding the unit
 * price, the quantity and the item type. Rows come back in the order they were first inserted.
 */
public class CartDatabase extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "cart.db";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE_CART = "cart";

    private static final String CREATE_TABLE_CART = "CREATE TABLE " + TABLE_CART
            + "(itemname VARCHAR PRIMARY KEY , price INTEGER , qty INTEGER , itemtype VARCHAR )";
    private static final String SQL_DELETE_CART = "DROP TABLE IF EXISTS " + TABLE_CART;

    public CartDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_CART);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(SQL_DELETE_CART);
        onCreate(db);
    }

    /**
     * Adds a new row; returns false when it was not written (e.g. the name is already in the cart).
     */
    public boolean insertData(String itemname, int price, int qty, String itemtype) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("itemname", itemname);
        values.put("price", price);
        values.put("qty", qty);
        values.put("itemtype", itemtype);
        long newRowId = database.insert(TABLE_CART, null, values);
        database.close();
        return newRowId != -1;
    }

    /**
     * Rewrites the price, quantity and type of the row with this name; returns false when no row
     * has that name.
     */
    public boolean updateData(String itemname, int price, int qty, String itemtype) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("price", price);
        values.put("qty", qty);
        values.put("itemtype", itemtype);
        int rows = database.update(TABLE_CART, values, "itemname = ?", new String[]{itemname});
        database.close();
        return rows > 0;
    }

    public void deleteData(String itemname) {
        SQLiteDatabase database = getWritableDatabase();
        database.delete(TABLE_CART, "itemname = ?", new String[]{itemname});
        database.close();
    }

    /**
     * Empties the cart.
     */
    public void deleteOrderData() {
        SQLiteDatabase database = getWritableDatabase();
        database.delete(TABLE_CART, null, null);
        database.close();
    }

    public List<ViewCart> getAllData() {
        List<ViewCart> list = new ArrayList<ViewCart>();
        SQLiteDatabase database = getWritableDatabase();
        // rowid grows with each insert and an update keeps it, so this is insertion order.
        Cursor cursor = database.rawQuery("SELECT itemname, price, qty, itemtype FROM " + TABLE_CART
                + " ORDER BY rowid", null);
        if (cursor.moveToFirst()) {
            do {
                list.add(new ViewCart(cursor.getString(0), cursor.getInt(1), cursor.getInt(2),
                        cursor.getString(3)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return list;
    }

    /**
     * The cart quantity of the item with this name, or 0 when it is not in the cart.
     */
    public int getQty(String itemname) {
        for (ViewCart item : getAllData()) {
            if (item.getItem_name().equals(itemname)) {
                return item.getQty();
            }
        }
        return 0;
    }
}
