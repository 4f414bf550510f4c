/*
 * Keeps wallets in one SQLite table behind static methods, each of which reaches the database
 * through db(). insertNewWallet and updateCurrent both clear the current flag on every row and
 * then set it on one row, so at most one row is current across all users. query maps rows into
 * ETHWallet objects ordered by id, so every list comes back in insertion order.
 */
package com.dordavio.library_base.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dordavio.library_base.utils.SPLocalUtils;
import com.dordavio.library_base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallets of this device in the app's own SQLite store. Each wallet belongs to the user who
 * made it; at most one wallet is the current one, and logging in makes the newest wallet of that
 * user current.
 */
public class WalletDaoUtils {
    private static final String TABLE = "eth_wallet";
    private static Helper helper;

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            // onCreate runs only when "wallet.db" does not exist yet on the device.
            super(context, "wallet.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // is_current and is_backup hold 0 or 1 and start at 0; id grows with each insert,
            // which is what "newest" means elsewhere.
            db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER,"
                    + " address TEXT, name TEXT, password TEXT, password_tip TEXT, keystore TEXT, mnemonic TEXT,"
                    + " is_current INTEGER DEFAULT 0, is_backup INTEGER DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    private static Context helperContext;

    private static synchronized SQLiteDatabase db() {
        // The helper is rebuilt when Utils.getContext() returns a different object than the one it
        // was made with. The method is synchronized so that two threads cannot each build their
        // own helper.
        if (helper == null || helperContext != Utils.getContext()) {
            helperContext = Utils.getContext();
            helper = new Helper(helperContext);
        }
        return helper.getWritableDatabase();
    }

    /** Stores a new wallet of the logged-in user and makes it the current one; returns it with its id. */
    public static ETHWallet insertNewWallet(ETHWallet wallet) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            ContentValues off = new ContentValues();
            off.put("is_current", 0);
            // Clears the flag on every row of every user inside the transaction, so if the insert
            // below fails the previous current wallet keeps its flag.
            db.update(TABLE, off, null, null);
            // The owner always comes from the stored "uid", not from the caller's object.
            wallet.setUserId(SPLocalUtils.getInstance().getInt("uid"));
            wallet.setCurrent(true);
            ContentValues values = new ContentValues();
            values.put("user_id", wallet.getUserId());
            values.put("address", wallet.getAddress());
            values.put("name", wallet.getName());
            values.put("password", wallet.getPassword());
            values.put("password_tip", wallet.getPasswordTip());
            values.put("keystore", wallet.getKeystore());
            values.put("mnemonic", wallet.getMnemonic());
            values.put("is_current", 1);
            values.put("is_backup", wallet.isBackup() ? 1 : 0);
            // insertOrThrow throws instead of returning -1. The transaction is then never marked
            // successful, and endTransaction rolls back the clearing as well.
            wallet.setId(db.insertOrThrow(TABLE, null, values));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return wallet;
    }

    /** The current wallet, or null when there is none. */
    public static ETHWallet getCurrent() {
        List<ETHWallet> wallets = query("is_current = ?", new String[]{"1"});
        // If several rows ever carried the flag, the one with the lowest id wins, because query
        // orders by id.
        return wallets.isEmpty() ? null : wallets.get(0);
    }

    /** The wallets of a user, oldest first. */
    public static List<ETHWallet> loadAll(int userId) {
        return query("user_id = ?", new String[]{String.valueOf(userId)});
    }

    /** Makes the newest wallet of the user the current one (none when the user has none). */
    public static ETHWallet updateCurrent(int userId) {
        SQLiteDatabase db = db();
        ContentValues off = new ContentValues();
        off.put("is_current", 0);
        // The clearing runs outside a transaction and covers all users, so a user with no wallets
        // leaves no wallet current at all.
        db.update(TABLE, off, null, null);
        List<ETHWallet> wallets = loadAll(userId);
        if (wallets.isEmpty()) {
            return null;
        }
        // The last entry is the newest because loadAll is ordered by id. For example, if user 7
        // owns ids 3 and 9, id 9 becomes current.
        ETHWallet wallet = wallets.get(wallets.size() - 1);
        ContentValues on = new ContentValues();
        on.put("is_current", 1);
        db.update(TABLE, on, "id = ?", new String[]{String.valueOf(wallet.getId())});
        wallet.setCurrent(true);
        return wallet;
    }

    /** Marks the wallet's mnemonic as backed up and forgets it. */
    public static void setIsBackup(long walletId) {
        ContentValues values = new ContentValues();
        values.put("is_backup", 1);
        // The mnemonic column is set to NULL, not to an empty string.
        values.putNull("mnemonic");
        db().update(TABLE, values, "id = ?", new String[]{String.valueOf(walletId)});
    }

    private static List<ETHWallet> query(String where, String[] args) {
        List<ETHWallet> wallets = new ArrayList<>();
        // try-with-resources closes the cursor even when a column lookup throws.
        try (Cursor c = db().query(TABLE, null, where, args, null, null, "id")) {
            while (c.moveToNext()) {
                ETHWallet w = new ETHWallet();
                w.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                w.setUserId(c.getInt(c.getColumnIndexOrThrow("user_id")));
                w.setAddress(c.getString(c.getColumnIndexOrThrow("address")));
                w.setName(c.getString(c.getColumnIndexOrThrow("name")));
                w.setPassword(c.getString(c.getColumnIndexOrThrow("password")));
                w.setPasswordTip(c.getString(c.getColumnIndexOrThrow("password_tip")));
                w.setKeystore(c.getString(c.getColumnIndexOrThrow("keystore")));
                w.setMnemonic(c.getString(c.getColumnIndexOrThrow("mnemonic")));
                // Only the value 1 reads as true; 0 or any other value reads as false.
                w.setCurrent(c.getInt(c.getColumnIndexOrThrow("is_current")) == 1);
                w.setBackup(c.getInt(c.getColumnIndexOrThrow("is_backup")) == 1);
                wallets.add(w);
            }
        }
        return wallets;
    }
}
