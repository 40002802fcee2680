/*
 * Provides static, process-wide access to a bundled SQLite database of categories and duas. initDB
 * must run before any query, since every query method reads through the shared rdb handle, and
 * closeDB releases the handles so a later initDB can reopen them. Category rows come back in
 * position order. Dua rows are mapped into DuaItem objects by column index: categories numbered
 * above OLD_CAT_ID store plain text, and the rest store blobs that pass through
 * EncryptionUtils.decrypt. Query methods catch every exception, print it and return whatever they
 * built, so callers may get null or a partly filled list.
 */
package com.melvolio.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.items.CategoryItem;
import com.items.DuaItem;
import com.melvolio.utils.EncryptionUtils;

import java.util.ArrayList;

public class DatabaseAccessor {

    /**
     * Category id boundary for the two row layouts: ids greater than this read text columns
     * directly, ids at or below it read blob columns through decryption. For example, id "27"
     * takes the plain branch and "26" takes the decrypt branch.
     */
    private static final int OLD_CAT_ID = 26;
    /**
     * Shared by all the static methods below; null until initDB succeeds and set back to null by
     * closeDB.
     */
    public static DatabaseHelper myDbHelper = null;
    public static SQLiteDatabase rdb = null;
    public static SQLiteDatabase wdb = null;


    /**
     * A second call reuses the existing handles because of the null check on myDbHelper.
     * openDataBase runs before the readable and writable handles are fetched. Any exception
     * propagates to the caller and can leave myDbHelper set while rdb and wdb are still null.
     */
    public static final synchronized void initDB(Context context) throws Exception {

        if (myDbHelper == null) {

            myDbHelper = new DatabaseHelper(context);
            myDbHelper.openDataBase();
            rdb = myDbHelper.getReadableDatabase();
            wdb = myDbHelper.getWritableDatabase();

        }

    }

    /**
     * Does nothing when the database is not open. Afterwards rdb is null, so queries made before
     * the next initDB throw inside their try blocks and return false or null.
     */
    public static final synchronized void closeDB() {

        if (myDbHelper != null) {

            myDbHelper.close();
            rdb.close();
            wdb.close();
            myDbHelper = null;
            rdb = null;
            wdb = null;
        }

    }


    /**
     * Counts sqlite_master rows of type table with the given name. The single COUNT row is parsed,
     * and any value above zero sets the result. Returns false both when the table is missing and
     * when the query throws.
     */
    public static final boolean doesExistsTable(String tableName) {

        boolean isExists = false;

        try {

            String sql = "SELECT COUNT(*) FROM sqlite_master WHERE (type='table') AND (name=?) ORDER BY name;";
            // String.valueOf turns a null name into the text "null", so the query still has a
            // value to bind.
            Cursor mCursor = rdb.rawQuery(sql, new String[]{String.valueOf(tableName)});

            while (mCursor.moveToNext()) {
                if (Integer.parseInt(mCursor.getString(0)) > 0) isExists = true;
            }

            mCursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isExists;

    }


    /**
     * Reads every category ordered by the position column, taking column 0 as the id and column 1
     * as the title with surrounding whitespace trimmed. Returns null if the query itself fails, or
     * the rows gathered so far if a later row throws, for example when a null title makes trim
     * throw.
     */
    public static ArrayList<CategoryItem> getAllCategoryItems() {

        ArrayList<CategoryItem> categoryItems = null;


        try {

            String sql = "SELECT * FROM categories ORDER BY position ASC";

            Cursor mCursor = rdb.rawQuery(sql, null);
            categoryItems = new ArrayList<CategoryItem>();

            while (mCursor.moveToNext()) {

                CategoryItem categoryItem = new CategoryItem();

                categoryItem.setId(mCursor.getString(0));
                categoryItem.setTitle(mCursor.getString(1).trim());

                categoryItems.add(categoryItem);

            }

            mCursor.close();
            Log.i("TEST", "Size: " + categoryItems.size());

        } catch (Exception e) {
            e.printStackTrace();
        }


        return categoryItems;
    }


    /**
     * Returns all duas whose cat_id equals id. The id must parse as an integer because it picks
     * the decoding branch: a non-numeric id throws on the first row and yields the empty list
     * created before the loop.
     */
    public static ArrayList<DuaItem> getDuaByCategoryId(String id) {

        ArrayList<DuaItem> duaItems = null;


        try {

            String sql = "SELECT * FROM duas WHERE cat_id = ?";

            Cursor mCursor = rdb.rawQuery(sql, new String[]{String.valueOf(id)});
            duaItems = new ArrayList<DuaItem>();

            while (mCursor.moveToNext()) {

                DuaItem duaItem = new DuaItem();

                // Null columns become empty strings, so callers get empty text instead of null for
                // these fields.
                duaItem.setId(mCursor.isNull(0) ? "" : mCursor.getString(0));
                duaItem.setCat_id(mCursor.isNull(1) ? "" : mCursor.getString(1));
                duaItem.setTitle(mCursor.isNull(2) ? "" : mCursor.getString(2).trim());


                // The branch is chosen by the requested id rather than the row's own cat_id; the
                // WHERE clause makes the two equal.
                if (Integer.parseInt(id) > OLD_CAT_ID) {

                    // Plain-text layout: only column 3 (dua) and column 6 (source) are read, and
                    // the other text fields are set empty, so columns 4, 5, 7 and 8 are ignored
                    // for these categories.
                    duaItem.setDua(mCursor.isNull(3) ? "" : mCursor.getString(3));
                    duaItem.setSource(mCursor.isNull(6) ? "" : mCursor.getString(6));


                    duaItem.setTransliteration("");
                    duaItem.setMeaning("");
                    duaItem.setBenefit("");
                    duaItem.setAudio("");


                } else {

                    // Blob layout: columns 3 through 8 each pass through EncryptionUtils.decrypt,
                    // and every field except dua and transliteration is trimmed afterwards.
                    duaItem.setDua(mCursor.isNull(3) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(3)));
                    duaItem.setTransliteration(mCursor.isNull(4) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(4)));
                    duaItem.setMeaning(mCursor.isNull(5) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(5)).trim());
                    duaItem.setSource(mCursor.isNull(6) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(6)).trim());
                    duaItem.setBenefit(mCursor.isNull(7) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(7)).trim());
                    duaItem.setAudio(mCursor.isNull(8) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(8)).trim());

                }

                duaItems.add(duaItem);

            }

            mCursor.close();
            Log.i("TEST", "Id: " + id + " Size: " + duaItems.size());

        } catch (Exception e) {
            e.printStackTrace();
        }


        return duaItems;
    }

    /**
     * Uses the same mapping as the single-argument overload, but also requires the filter to
     * appear in the title or dua. The filter is wrapped in % on both sides, so "ab" matches any
     * text containing ab. A % or _ inside the filter keeps its LIKE meaning, and a null filter
     * becomes the text "null".
     */
    public static ArrayList<DuaItem> getDuaByCategoryId(String id, String filter) {

        ArrayList<DuaItem> duaItems = null;


        try {

            String sql = "SELECT * FROM duas WHERE cat_id = ? and (title like ? or dua like ?)";
            String pattern = "%" + filter + "%";

            Cursor mCursor = rdb.rawQuery(sql, new String[]{String.valueOf(id), pattern, pattern});
            duaItems = new ArrayList<DuaItem>();

            while (mCursor.moveToNext()) {

                DuaItem duaItem = new DuaItem();

                duaItem.setId(mCursor.isNull(0) ? "" : mCursor.getString(0));
                duaItem.setCat_id(mCursor.isNull(1) ? "" : mCursor.getString(1));
                duaItem.setTitle(mCursor.isNull(2) ? "" : mCursor.getString(2).trim());


                if (Integer.parseInt(id) > OLD_CAT_ID) {

                    duaItem.setDua(mCursor.isNull(3) ? "" : mCursor.getString(3));
                    duaItem.setSource(mCursor.isNull(6) ? "" : mCursor.getString(6));


                    duaItem.setTransliteration("");
                    duaItem.setMeaning("");
                    duaItem.setBenefit("");
                    duaItem.setAudio("");


                } else {

                    duaItem.setDua(mCursor.isNull(3) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(3)));
                    duaItem.setTransliteration(mCursor.isNull(4) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(4)));
                    duaItem.setMeaning(mCursor.isNull(5) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(5)).trim());
                    duaItem.setSource(mCursor.isNull(6) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(6)).trim());
                    duaItem.setBenefit(mCursor.isNull(7) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(7)).trim());
                    duaItem.setAudio(mCursor.isNull(8) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(8)).trim());

                }

                duaItems.add(duaItem);

            }

            mCursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }


        return duaItems;
    }


    /**
     * Searches across all categories. Because rows can come from either layout, the branch is
     * picked per row from the row's own cat_id. A row whose cat_id is null becomes "", which makes
     * Integer.parseInt throw; that ends the loop and returns the rows collected before it.
     */
    public static ArrayList<DuaItem> getDua(String filter) {

        ArrayList<DuaItem> duaItems = null;


        try {

            String sql = "SELECT * FROM duas WHERE title like ? or dua like ?";
            String pattern = "%" + filter + "%";

            Cursor mCursor = rdb.rawQuery(sql, new String[]{pattern, pattern});
            duaItems = new ArrayList<DuaItem>();

            while (mCursor.moveToNext()) {

                DuaItem duaItem = new DuaItem();

                duaItem.setId(mCursor.isNull(0) ? "" : mCursor.getString(0));
                duaItem.setCat_id(mCursor.isNull(1) ? "" : mCursor.getString(1));
                duaItem.setTitle(mCursor.isNull(2) ? "" : mCursor.getString(2).trim());


                if (Integer.parseInt(duaItem.getCat_id()) > OLD_CAT_ID) {

                    duaItem.setDua(mCursor.isNull(3) ? "" : mCursor.getString(3));
                    duaItem.setSource(mCursor.isNull(6) ? "" : mCursor.getString(6));


                    duaItem.setTransliteration("");
                    duaItem.setMeaning("");
                    duaItem.setBenefit("");
                    duaItem.setAudio("");


                } else {

                    duaItem.setDua(mCursor.isNull(3) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(3)));
                    duaItem.setTransliteration(mCursor.isNull(4) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(4)));
                    duaItem.setMeaning(mCursor.isNull(5) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(5)).trim());
                    duaItem.setSource(mCursor.isNull(6) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(6)).trim());
                    duaItem.setBenefit(mCursor.isNull(7) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(7)).trim());
                    duaItem.setAudio(mCursor.isNull(8) ? "" : EncryptionUtils.decrypt(mCursor.getBlob(8)).trim());

                }

                duaItems.add(duaItem);

            }

            mCursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }


        return duaItems;
    }


}
