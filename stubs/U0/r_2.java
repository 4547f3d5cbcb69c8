// Stands in for androidx.room.RoomDatabase under its obfuscated name (RoomBase extends it); each member
// hands on to the real one.
package U0;

import androidx.room.RoomDatabase;

public abstract class r_2 extends RoomDatabase {
    /** beginTransaction */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public void p() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public void j() {
        endTransaction();
    }
}
