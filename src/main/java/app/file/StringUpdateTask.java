/*
 * Runs one of three single-argument update or delete statements held by a FileRepository inside a
 * transaction and returns Unit. Mode 0 uses the cache statement, mode 1 the dispatchers statement
 * and any other mode the dispatcherThread statement; each branch keeps the same acquire, bind,
 * execute, release order.
 */
package app.file;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import com.example.myapplication.room.RoomBase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StringUpdateTask implements Callable {

    public final int mode;
    public final FileRepository owner;
    /**
     * May be null; each branch binds it as SQL NULL in that case.
     */
    public final String key;

    public StringUpdateTask(FileRepository fileRepository, String key, int mode) {
        this.mode = mode;
        this.owner = fileRepository;
        this.key = key;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0:
                FileRepository fileRepository = this.owner;
                RoomDatabase database = (RoomBase_Impl) fileRepository.sequence;
                SharedSQLiteStatement statement = (DaoStatement) fileRepository.cache;
                SupportSQLiteStatement stmt = statement.acquire();
                String str = this.key;
                // Checked so a null key reaches the statement as NULL through bindNull rather than
                // through bindString; a non-null key is bound as text.
                if (str == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, str);
                }
                try {
                    database.beginTransaction();
                    try {
                        // Runs inside the transaction; if it throws, the transaction ends without
                        // being marked successful and its change is not kept.
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Release runs in the outer finally, so the statement is handed back for reuse
                    // even when beginTransaction itself throws.
                    statement.release(stmt);
                }
            case 1:
                FileRepository fileRepository2 = this.owner;
                // Here the statement is read before the database handle, the reverse of the other
                // branches; both are plain field reads, so the order has no effect.
                SharedSQLiteStatement statement2 = (DaoStatement) fileRepository2.dispatchers;
                RoomDatabase database2 = (RoomBase_Impl) fileRepository2.sequence;
                SupportSQLiteStatement stmt2 = statement2.acquire();
                String str2 = this.key;
                if (str2 == null) {
                    stmt2.bindNull(1);
                } else {
                    stmt2.bindString(1, str2);
                }
                try {
                    database2.beginTransaction();
                    try {
                        stmt2.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    statement2.release(stmt2);
                }
            default:
                FileRepository fileRepository3 = this.owner;
                RoomDatabase database3 = (RoomBase_Impl) fileRepository3.sequence;
                // Any mode other than 0 and 1 lands here, including negative values.
                SharedSQLiteStatement statement3 = (DaoStatement) fileRepository3.dispatcherThread;
                SupportSQLiteStatement stmt3 = statement3.acquire();
                String str3 = this.key;
                if (str3 == null) {
                    stmt3.bindNull(1);
                } else {
                    stmt3.bindString(1, str3);
                }
                try {
                    database3.beginTransaction();
                    try {
                        stmt3.executeUpdateDelete();
                        database3.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database3.endTransaction();
                    }
                } finally {
                    statement3.release(stmt3);
                }
        }
    }
}
