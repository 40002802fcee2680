package com.melvolio.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the database bundled in assets. openDataBase copies it into the app's database folder on
 * first use; later starts open the copy already there.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "duas.db";
    private static final int DB_VERSION = 1;

    private final Context context;
    private SQLiteDatabase myDataBase;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    public void openDataBase() throws IOException {
        File dbFile = context.getDatabasePath(DB_NAME);
        if (!dbFile.exists()) {
            copyDataBase(dbFile);
        }
        myDataBase = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    private void copyDataBase(File dbFile) throws IOException {
        dbFile.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    /**
     * Copies the bundled database again when the open one lacks its tables, for example after an
     * interrupted first copy, and reopens the accessor on it.
     */
    public static void manageDatabase(Context context) throws Exception {
        if (!DatabaseAccessor.doesExistsTable("categories")) {
            DatabaseAccessor.closeDB();
            context.deleteDatabase(DB_NAME);
            DatabaseAccessor.initDB(context);
        }
    }

    @Override
    public synchronized void close() {
        if (myDataBase != null) {
            myDataBase.close();
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
