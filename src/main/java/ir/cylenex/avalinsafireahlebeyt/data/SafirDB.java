/*
 * Holds the app's single Room database, safir.db at schema version 8, whose Tree table is reached
 * through treeDao(). getInstance builds it once through RoomAsset and registers a chain of
 * migrations from 1 to 8. Each migration only logs the version it sees and runs no SQL, so the
 * schema is left as it is. Any upgrade path outside that chain falls back to dropping and
 * recreating the tables, and all callers then share the one instance.
 */
package ir.cylenex.avalinsafireahlebeyt.data;

import android.content.Context;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galraren.room_for_asset.RoomAsset;

import ir.cylenex.avalinsafireahlebeyt.data.Daos.TreeDao;
import ir.cylenex.avalinsafireahlebeyt.utility.Global;

public abstract class SafirDB extends RoomDatabase {

    private static final String TAG = "SafirDB";
    /**
     * Set by the first getInstance call and returned unchanged on every later call.
     */
    private static SafirDB INSTANCE;
    /**
     * Moves a version-1 database to version 2 without SQL, so existing rows stay. Each migration
     * below follows the same pattern for the next step, up to 8.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.e(TAG, ".............databaseVersion = " + database.getVersion() );
        }
    };

    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.e(TAG, ".............databaseVersion = " + database.getVersion() );

        }
    };

    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.e(TAG, ".............databaseVersion = " + database.getVersion() );
        }
    };

    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.e(TAG, ".............databaseVersion = " + database.getVersion() );
        }
    };

    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.e(TAG, ".............databaseVersion = " + database.getVersion() );

        }
    };

    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.e(TAG, ".............databaseVersion = " + database.getVersion() );

        }
    };

    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.e(TAG, ".............databaseVersion = " + database.getVersion() );
        }
    };

    /**
     * The method is synchronized and also re-checks INSTANCE inside a class lock, so concurrent
     * first calls build only one database.
     */
    public static synchronized SafirDB getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (SafirDB.class) {
                if (INSTANCE == null) {
                    // Version 8 must match the version passed to the open-helper delegate in
                    // SafirDB_Impl. allowMainThreadQueries lets queries be issued from the main
                    // thread without Room throwing.
                    INSTANCE = RoomAsset.databaseBuilder(Global.context,
                            SafirDB.class, "safir.db", 8)
                            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4,
                                    MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7,MIGRATION_7_8)
                            .allowMainThreadQueries()

                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }



    /**
     * SafirDB_Impl implements this and builds the DAO lazily.
     */
    public abstract TreeDao treeDao();


}
