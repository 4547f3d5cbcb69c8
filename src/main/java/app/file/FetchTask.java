/*
 * Runs one of two jobs as a Callable, chosen by which constructor built it. Mode 0 binds three
 * strings into a shared statement taken from a FileRepository and executes it as an update or
 * delete inside a transaction, returning Unit. Mode 1 checks a flag, may pass a bundle on with the
 * tag "http-response-ready", then builds an sm from values read out of three pr objects.
 */
package app.file;

import A.q_2;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import android.os.Bundle;

import com.example.myapplication.room.RoomBase_Impl;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.FlagDefinitions;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.ads.vm;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;

import org.json.JSONObject;

public final class FetchTask implements Callable {

    public final int mode;
    /**
     * Holds the FileRepository in mode 0 but the third pr in mode 1, so how it is cast depends on
     * mode.
     */
    public final Object owner;
    public final Object value1;
    public final Object value2;
    public final Object value3;

    public FetchTask(FileRepository fileRepository, String value1, String value2, String value3) {
        this.mode = 0;
        this.owner = fileRepository;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.mode) {
            case 0:
                FileRepository fileRepository = (FileRepository) this.owner;
                RoomDatabase database = (RoomBase_Impl) fileRepository.sequence;
                SharedSQLiteStatement statement = (DaoStatement) fileRepository.adLoader;
                // Acquired before the transaction opens and released in the outer finally, so it
                // is handed back even if beginTransaction or the update throws.
                SupportSQLiteStatement stmt = statement.acquire();
                stmt.bindString(1, (String) this.value1);
                stmt.bindString(2, (String) this.value2);
                stmt.bindString(3, (String) this.value3);
                try {
                    database.beginTransaction();
                    try {
                        // If this throws, setTransactionSuccessful is skipped, so endTransaction
                        // does not commit the change.
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(stmt);
                }
            default:
                Flag flag = FlagDefinitions.f2;
                if (((Boolean) w3.r_2.d.c.a(flag)).booleanValue()) {
                    Bundle bundle = ((kc) this.value1).m;
                    // A null bundle only skips this call; the result below is still built.
                    if (bundle != null) {
                        q_2.n(v3.i.B.j, bundle, "http-response-ready");
                    }
                }
                // Argument order is value2, value3, owner, matching the constructor's first,
                // second and third pr.
                return new sm((vm) ((pr) this.value2).c.get(), (JSONObject) ((pr) this.value3).c.get(), (lc) ((pr) this.owner).c.get());
        }
    }

    public FetchTask(kc source, pr first, pr second, pr third) {
        this.mode = 1;
        this.value1 = source;
        this.value2 = first;
        this.value3 = second;
        this.owner = third;
    }
}
