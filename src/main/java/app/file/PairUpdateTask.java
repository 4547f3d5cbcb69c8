/*
 * Runs one of two two-argument update or delete statements held by a FileRepository, binding a
 * file path and a file name inside a transaction, and returns Unit. Mode 0 uses the statement in
 * pendingList and every other mode the one in delivery.
 */
package app.file;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import com.example.myapplication.room.RoomBase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PairUpdateTask implements Callable {

    public final int mode;
    public final FileRepository owner;
    public final String filePath;
    public final String fileName;

    /**
     * Mode is stored as given; only 0 is told apart, so any other value takes the delivery
     * statement.
     */
    public PairUpdateTask(FileRepository fileRepository, String filePath, String fileName, int mode) {
        this.mode = mode;
        this.owner = fileRepository;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0:
                FileRepository fileRepository = this.owner;
                RoomDatabase database = (RoomBase_Impl) fileRepository.sequence;
                SharedSQLiteStatement statement = (DaoStatement) fileRepository.pendingList;
                SupportSQLiteStatement stmt = statement.acquire();
                // Path binds to the first placeholder and name to the second; neither is checked
                // for null here, unlike the key in StringUpdateTask.
                stmt.bindString(1, this.filePath);
                stmt.bindString(2, this.fileName);
                try {
                    database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Release runs last, after endTransaction, so the shared statement is handed
                    // back for reuse whether or not the update succeeded.
                    statement.release(stmt);
                }
            default:
                FileRepository fileRepository2 = this.owner;
                RoomDatabase database2 = (RoomBase_Impl) fileRepository2.sequence;
                SharedSQLiteStatement statement2 = (DaoStatement) fileRepository2.delivery;
                SupportSQLiteStatement stmt2 = statement2.acquire();
                // Same binding order and transaction steps as mode 0, only against the delivery
                // statement.
                stmt2.bindString(1, this.filePath);
                stmt2.bindString(2, this.fileName);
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
        }
    }
}
