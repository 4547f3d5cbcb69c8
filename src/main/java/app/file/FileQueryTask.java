/*
 * Runs a Room query over file rows and joins each row with its collect and history records. Each
 * call reads the cursor twice: a first pass gathers the distinct file paths as keys of two maps,
 * the repository's loadCollectFlags and loadHistoryTimes fill those maps, and a second pass builds
 * one FileTotalBean per row from its columns plus the map entries for its path. Modes 0 through 5
 * run the same steps inside a transaction and return a list; any other mode returns only the first
 * row's bean, or null.
 */
package app.file;

import androidx.room.util.DBUtil;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.example.myapplication.room.RoomBase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

/**
 * Which rows come back is decided by the RoomSQLiteQuery handed in, not by mode; mode only picks a
 * list result or a single result.
 */
public final class FileQueryTask implements Callable {

    public final int mode;
    public final FileRepository owner;
    /**
     * Released in a finally at the end of every branch, so the caller gives up the query once call
     * runs.
     */
    public final RoomSQLiteQuery query;

    /**
     * Values 0 to 5 select the list branches; every other int, including negatives, selects the
     * single-row branch.
     */
    public FileQueryTask(FileRepository fileRepository, RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.owner = fileRepository;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomSQLiteQuery roomQuery = this.query;
        FileRepository fileRepository = this.owner;
        // List branches return an ArrayList and the default returns one FileTotalBean or null, so
        // callers cast the result according to mode.
        switch (this.mode) {
            case 0: {
                RoomDatabase database = (RoomBase_Impl) fileRepository.sequence;
                // The transaction opens before the query, so the main read and both load calls on
                // the repository run within it; it is ended in the outer finally.
                database.beginTransaction();
                ArrayList<FileTotalBean> list;
                try {
                    // Opened inside the try whose finally ends the transaction, so a failing query
                    // still ends it; the inner finally covers only a cursor that was opened.
                    Cursor cursor = DBUtil.query(database, roomQuery, true, null);
                    try {
                        // Columns are looked up by name once, before either pass; a missing column
                        // throws here, before any row is read.
                        int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_type");
                        int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                        int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modify_time");
                        // Keys are file paths and values start null; ArrayMap keeps one entry per
                        // key, so a path repeated across rows is listed once.
                        ArrayMap collectMap = new ArrayMap(0);
                        ArrayMap historyMap = new ArrayMap(0);
                        // first pass gathers the keys of the related rows
                        while (cursor.moveToNext()) {
                            // Both maps get the same keys because one is read back as collect
                            // records and the other as history records.
                            collectMap.put(cursor.getString(pathIndex), null);
                            historyMap.put(cursor.getString(pathIndex), null);
                        }
                        // Rewinds to before the first row; without it the second loop's moveToNext
                        // would return false at once and the list would be empty.
                        cursor.moveToPosition(-1);
                        // Both loads must finish before the second pass, because the lookups below
                        // read whatever these calls left in the maps.
                        fileRepository.loadCollectFlags(collectMap);
                        fileRepository.loadHistoryTimes(historyMap);
                        // Sized from the row count, which matches the entries the loop adds: one
                        // per row, repeated paths included.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String filePath = cursor.getString(pathIndex);
                            String fileName = cursor.getString(nameIndex);
                            int fileType = cursor.getInt(typeIndex);
                            long fileSize = cursor.getLong(sizeIndex);
                            long modifyTime = cursor.getLong(timeIndex);
                            // Arguments follow FileBean's constructor order: type, size, time,
                            // then path and name.
                            FileBean fileBean = new FileBean(fileType, fileSize, modifyTime, filePath, fileName);
                            // A path with no collect record, or one the load left null, yields
                            // null here, so FileTotalBean may get null collect or history parts.
                            // Example: rows with paths a, b, a give maps with two keys and a list
                            // of three beans, the two a rows sharing the same looked-up objects.
                            CollectBean collectBean = (CollectBean) collectMap.get(cursor.getString(pathIndex));
                            HistoryBean historyBean = (HistoryBean) historyMap.get(cursor.getString(pathIndex));
                            list.add(new FileTotalBean(fileBean, collectBean, historyBean));
                        }
                        // Marked successful only after every row is built; an exception before
                        // this leaves the transaction unmarked when endTransaction runs.
                        database.setTransactionSuccessful();
                    } finally {
                        // The cursor is closed before roomQuery.release(), and both happen before j in
                        // the outer finally.
                        cursor.close();
                        // Releasing the RoomSQLiteQuery returns it to Room's pool of reusable
                        // queries, so it must not be used after this point.
                        roomQuery.release();
                    }
                } finally {
                    database.endTransaction();
                }
                // A query with no rows still returns an empty list, not null.
                return list;
            }
            // Case 1 repeats case 0 step for step: transaction, two passes over one cursor, then
            // cleanup; its rows differ from case 0 only through the query supplied.
            case 1: {
                RoomDatabase database = (RoomBase_Impl) fileRepository.sequence;
                database.beginTransaction();
                ArrayList<FileTotalBean> list;
                try {
                    Cursor cursor = DBUtil.query(database, roomQuery, true, null);
                    try {
                        int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_type");
                        int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                        int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modify_time");
                        // Fresh empty maps on each call, so nothing loaded by an earlier call
                        // carries over into this call's lookups.
                        ArrayMap collectMap = new ArrayMap(0);
                        ArrayMap historyMap = new ArrayMap(0);
                        while (cursor.moveToNext()) {
                            collectMap.put(cursor.getString(pathIndex), null);
                            historyMap.put(cursor.getString(pathIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        fileRepository.loadCollectFlags(collectMap);
                        fileRepository.loadHistoryTimes(historyMap);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String filePath = cursor.getString(pathIndex);
                            String fileName = cursor.getString(nameIndex);
                            int fileType = cursor.getInt(typeIndex);
                            long fileSize = cursor.getLong(sizeIndex);
                            long modifyTime = cursor.getLong(timeIndex);
                            FileBean fileBean = new FileBean(fileType, fileSize, modifyTime, filePath, fileName);
                            CollectBean collectBean = (CollectBean) collectMap.get(cursor.getString(pathIndex));
                            HistoryBean historyBean = (HistoryBean) historyMap.get(cursor.getString(pathIndex));
                            list.add(new FileTotalBean(fileBean, collectBean, historyBean));
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        roomQuery.release();
                    }
                } finally {
                    // Ends the transaction on every path; if setTransactionSuccessful was not
                    // reached, nothing is committed.
                    database.endTransaction();
                }
                return list;
            }
            // Case 2 uses the same flow; as in each list branch, a query with no rows leaves both
            // maps empty, the loads run on empty maps, and an empty list comes back.
            case 2: {
                RoomDatabase database = (RoomBase_Impl) fileRepository.sequence;
                database.beginTransaction();
                ArrayList<FileTotalBean> list;
                try {
                    Cursor cursor = DBUtil.query(database, roomQuery, true, null);
                    try {
                        int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_type");
                        int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                        int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modify_time");
                        ArrayMap collectMap = new ArrayMap(0);
                        ArrayMap historyMap = new ArrayMap(0);
                        while (cursor.moveToNext()) {
                            collectMap.put(cursor.getString(pathIndex), null);
                            historyMap.put(cursor.getString(pathIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        fileRepository.loadCollectFlags(collectMap);
                        fileRepository.loadHistoryTimes(historyMap);
                        // getCount is read after the rewind; it is the total row count, not the
                        // rows left after the cursor position.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String filePath = cursor.getString(pathIndex);
                            String fileName = cursor.getString(nameIndex);
                            int fileType = cursor.getInt(typeIndex);
                            long fileSize = cursor.getLong(sizeIndex);
                            long modifyTime = cursor.getLong(timeIndex);
                            FileBean fileBean = new FileBean(fileType, fileSize, modifyTime, filePath, fileName);
                            CollectBean collectBean = (CollectBean) collectMap.get(cursor.getString(pathIndex));
                            HistoryBean historyBean = (HistoryBean) historyMap.get(cursor.getString(pathIndex));
                            list.add(new FileTotalBean(fileBean, collectBean, historyBean));
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        roomQuery.release();
                    }
                } finally {
                    database.endTransaction();
                }
                return list;
            }
            // Case 3 runs the same transaction and two passes; the query handed to the constructor
            // alone sets what it returns.
            case 3: {
                RoomDatabase database = (RoomBase_Impl) fileRepository.sequence;
                database.beginTransaction();
                ArrayList<FileTotalBean> list;
                try {
                    Cursor cursor = DBUtil.query(database, roomQuery, true, null);
                    try {
                        int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_type");
                        int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                        int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modify_time");
                        ArrayMap collectMap = new ArrayMap(0);
                        ArrayMap historyMap = new ArrayMap(0);
                        while (cursor.moveToNext()) {
                            collectMap.put(cursor.getString(pathIndex), null);
                            historyMap.put(cursor.getString(pathIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        // Called once with every distinct path from the result, so one call per
                        // kind of record covers all rows.
                        fileRepository.loadCollectFlags(collectMap);
                        fileRepository.loadHistoryTimes(historyMap);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String filePath = cursor.getString(pathIndex);
                            String fileName = cursor.getString(nameIndex);
                            int fileType = cursor.getInt(typeIndex);
                            long fileSize = cursor.getLong(sizeIndex);
                            long modifyTime = cursor.getLong(timeIndex);
                            FileBean fileBean = new FileBean(fileType, fileSize, modifyTime, filePath, fileName);
                            // Looked up by reading the path column again rather than reusing
                            // filePath; both give the same string for the current row.
                            CollectBean collectBean = (CollectBean) collectMap.get(cursor.getString(pathIndex));
                            HistoryBean historyBean = (HistoryBean) historyMap.get(cursor.getString(pathIndex));
                            list.add(new FileTotalBean(fileBean, collectBean, historyBean));
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        roomQuery.release();
                    }
                } finally {
                    database.endTransaction();
                }
                return list;
            }
            // Case 4 follows the same steps as case 0, returning an ArrayList of FileTotalBean in
            // cursor order.
            case 4: {
                RoomDatabase database = (RoomBase_Impl) fileRepository.sequence;
                database.beginTransaction();
                ArrayList<FileTotalBean> list;
                try {
                    Cursor cursor = DBUtil.query(database, roomQuery, true, null);
                    try {
                        int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_type");
                        int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                        int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modify_time");
                        ArrayMap collectMap = new ArrayMap(0);
                        ArrayMap historyMap = new ArrayMap(0);
                        while (cursor.moveToNext()) {
                            collectMap.put(cursor.getString(pathIndex), null);
                            historyMap.put(cursor.getString(pathIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        fileRepository.loadCollectFlags(collectMap);
                        fileRepository.loadHistoryTimes(historyMap);
                        list = new ArrayList<>(cursor.getCount());
                        // Rows are added in the cursor's order, so any ORDER BY in the query
                        // carries through to the list.
                        while (cursor.moveToNext()) {
                            String filePath = cursor.getString(pathIndex);
                            String fileName = cursor.getString(nameIndex);
                            int fileType = cursor.getInt(typeIndex);
                            long fileSize = cursor.getLong(sizeIndex);
                            long modifyTime = cursor.getLong(timeIndex);
                            FileBean fileBean = new FileBean(fileType, fileSize, modifyTime, filePath, fileName);
                            CollectBean collectBean = (CollectBean) collectMap.get(cursor.getString(pathIndex));
                            HistoryBean historyBean = (HistoryBean) historyMap.get(cursor.getString(pathIndex));
                            list.add(new FileTotalBean(fileBean, collectBean, historyBean));
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        roomQuery.release();
                    }
                } finally {
                    database.endTransaction();
                }
                return list;
            }
            // Case 5, the last list branch, follows the same steps; modes above 5 fall to the
            // single-row branch below.
            case 5: {
                RoomDatabase database = (RoomBase_Impl) fileRepository.sequence;
                database.beginTransaction();
                ArrayList<FileTotalBean> list;
                try {
                    Cursor cursor = DBUtil.query(database, roomQuery, true, null);
                    try {
                        int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_type");
                        int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                        int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modify_time");
                        ArrayMap collectMap = new ArrayMap(0);
                        ArrayMap historyMap = new ArrayMap(0);
                        while (cursor.moveToNext()) {
                            collectMap.put(cursor.getString(pathIndex), null);
                            historyMap.put(cursor.getString(pathIndex), null);
                        }
                        // Rewind again before the build pass, since the key pass left the cursor
                        // after the last row.
                        cursor.moveToPosition(-1);
                        fileRepository.loadCollectFlags(collectMap);
                        fileRepository.loadHistoryTimes(historyMap);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String filePath = cursor.getString(pathIndex);
                            String fileName = cursor.getString(nameIndex);
                            int fileType = cursor.getInt(typeIndex);
                            long fileSize = cursor.getLong(sizeIndex);
                            long modifyTime = cursor.getLong(timeIndex);
                            FileBean fileBean = new FileBean(fileType, fileSize, modifyTime, filePath, fileName);
                            CollectBean collectBean = (CollectBean) collectMap.get(cursor.getString(pathIndex));
                            HistoryBean historyBean = (HistoryBean) historyMap.get(cursor.getString(pathIndex));
                            list.add(new FileTotalBean(fileBean, collectBean, historyBean));
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        roomQuery.release();
                    }
                } finally {
                    database.endTransaction();
                }
                return list;
            }
            // Any mode outside 0 to 5 lands here, including 6 and negative values.
            default: {
                // single-row lookup, no transaction
                RoomBase_Impl database = (RoomBase_Impl) fileRepository.sequence;
                // With nothing to end, cleanup here is just closing the cursor and releasing the
                // query.
                Cursor cursor = DBUtil.query(database, roomQuery, true, null);
                try {
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_type");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modify_time");
                    ArrayMap collectMap = new ArrayMap(0);
                    ArrayMap historyMap = new ArrayMap(0);
                    // Stays null unless moveToFirst finds a row.
                    FileTotalBean fileTotalBean = null;
                    // Every row's path is still gathered here, though only the first row is turned
                    // into a bean below.
                    while (cursor.moveToNext()) {
                        collectMap.put(cursor.getString(pathIndex), null);
                        historyMap.put(cursor.getString(pathIndex), null);
                    }
                    cursor.moveToPosition(-1);
                    fileRepository.loadCollectFlags(collectMap);
                    fileRepository.loadHistoryTimes(historyMap);
                    // moveToFirst both rewinds and tests for a row, so no moveToNext is needed; on
                    // an empty result it returns false and null is returned.
                    if (cursor.moveToFirst()) {
                        String filePath = cursor.getString(pathIndex);
                        String fileName = cursor.getString(nameIndex);
                        int fileType = cursor.getInt(typeIndex);
                        long fileSize = cursor.getLong(sizeIndex);
                        long modifyTime = cursor.getLong(timeIndex);
                        FileBean fileBean = new FileBean(fileType, fileSize, modifyTime, filePath, fileName);
                        CollectBean collectBean = (CollectBean) collectMap.get(cursor.getString(pathIndex));
                        HistoryBean historyBean = (HistoryBean) historyMap.get(cursor.getString(pathIndex));
                        fileTotalBean = new FileTotalBean(fileBean, collectBean, historyBean);
                    }
                    // Returning inside the try still runs the finally, so the cursor is closed and
                    // the query released before the caller gets the bean.
                    return fileTotalBean;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
        }
    }
}
