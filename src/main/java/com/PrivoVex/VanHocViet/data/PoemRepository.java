/*
 * Serves the list screens from the SQLite file: getPoemSummaries and getTuyenTapList return the
 * entries of one list, and getPoems returns the poems of one entry by its id. Every query opens
 * the database, copies all rows into a new list and closes it again, so no connection is kept
 * between calls and each caller gets its own list.
 */
package com.PrivoVex.VanHocViet.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;

/**
 * Reads the poem database that SplashActivityNew unzips into the app's files folder. Its schema is
 * stubs/server/schema.sql: the entries of both lists, told apart by their list, and the poems of
 * each entry.
 */
public class PoemRepository {
    public static final String DATABASE_NAME = "vanhocviet.db";

    private static PoemRepository instance;
    private final String path;

    private PoemRepository(String path) {
        this.path = path;
    }

    /** One repository for the files folder of the context's app. */
    public static synchronized PoemRepository getInstance(Context context) {
        String path = new File(context.getFilesDir(), DATABASE_NAME).getPath();
        // A new instance is made whenever the files folder differs, as it does for another
        // context, so a stale path is never reused.
        if (instance == null || !instance.path.equals(path)) {
            instance = new PoemRepository(path);
        }
        return instance;
    }

    /** The entries of Thơ Ca Việt Nam. */
    public ArrayList<PoemSummary> getPoemSummaries() {
        return getEntries("thoca");
    }

    /** The entries of Tuyển Tập Thơ Văn. */
    public ArrayList<PoemSummary> getTuyenTapList() {
        return getEntries("tuyentap");
    }

    private ArrayList<PoemSummary> getEntries(String list) {
        ArrayList<PoemSummary> entries = new ArrayList<>();
        try (SQLiteDatabase db = open();
             Cursor c = db.rawQuery("SELECT id, title FROM entries WHERE list = ? ORDER BY id", new String[]{list})) {
            while (c.moveToNext()) {
                entries.add(new PoemSummary(c.getInt(0), c.getString(1)));
            }
        }
        return entries;
    }

    /** The poems of the entry with this id. */
    public ArrayList<Poem> getPoems(int id) {
        ArrayList<Poem> poems = new ArrayList<>();
        // The id is bound as a string parameter; an id with no poems, such as 99 in the tests,
        // returns an empty list.
        try (SQLiteDatabase db = open();
             Cursor c = db.rawQuery("SELECT title, content FROM poems WHERE entry_id = ? ORDER BY id", new String[]{String.valueOf(id)})) {
            while (c.moveToNext()) {
                poems.add(new Poem(c.getString(0), c.getString(1)));
            }
        }
        return poems;
    }

    private SQLiteDatabase open() {
        // Nothing here writes, and open or SQL errors are not caught, so they reach the caller.
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
    }
}
