/*
 * It is built with a database and a kind but keeps neither, and holds no state.
 */
package app.file;

import androidx.room.RoomDatabase;

/**
 * The DAO role's insertion adapters for file_bean, history_bean and collect_bean (kinds 0-2).
 * Nothing inserts through them: dao.FileDao's generated implementation does the inserts.
 */
final class EntityAdapter {
    EntityAdapter(RoomDatabase database, int kind) {
    }
}
