/*
 * Stores and looks up tokens in a one-table SQLite database keyed by contract address. Each call
 * opens its own helper and closes it when done, so no connection is held between calls. The table
 * is created when the database file is first opened.
 */
package com.teldebex.library_wallet.base.wallet.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.teldebex.library_wallet.base.wallet.entity.TokenInfo;

/**
 * The wallet's token list, kept in the app's own SQLite store. A token is known by its contract
 * address.
 */
public class DBTokenUtil {
    static final String DB_NAME = "wallet_tokens.db";
    static final String TABLE = "token";

    public static boolean checkTokenExist(Context context, TokenInfo token) {
        Helper helper = new Helper(context);
        // Only whether a matching row exists is read; the address is bound as a parameter rather
        // than joined into the SQL.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT 1 FROM " + TABLE + " WHERE address = ?", new String[]{token.address})) {
            return cursor.moveToFirst();
        } finally {
            helper.close();
        }
    }

    public static void saveToken(Context context, TokenInfo token) {
        ContentValues values = new ContentValues();
        values.put("address", token.address);
        values.put("name", token.name);
        values.put("symbol", token.symbol);
        values.put("decimals", token.decimals);
        Helper helper = new Helper(context);
        try {
            // A token whose address is already stored violates the primary key; insert then
            // returns -1 and the stored row stays as it was.
            helper.getWritableDatabase().insert(TABLE, null, values);
        } finally {
            helper.close();
        }
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            // The application context keeps the helper from holding on to a screen.
            super(context.getApplicationContext(), DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (address TEXT PRIMARY KEY, name TEXT, symbol TEXT, decimals INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
