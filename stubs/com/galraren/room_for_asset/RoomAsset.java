// Stand-in for the library that opens a Room database shipped in the app's assets (not served by
// the registry): copies it into place once, then hands back Room's own builder.
package com.galraren.room_for_asset;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RoomAsset {
    private RoomAsset() {
    }

    /**
     * Copies the asset named name into the app's database path unless a database of that name is
     * there already, and returns Room's builder for it. version is the schema version the app
     * expects; Room's open helper checks it against the file's own.
     */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass,
                                                                                   String name, int version) {
        File database = context.getDatabasePath(name);
        if (!database.exists()) {
            copyAsset(context, name, database);
        }
        return Room.databaseBuilder(context, klass, name);
    }

    private static void copyAsset(Context context, String name, File database) {
        database.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(database)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            database.delete();
            throw new IllegalStateException("Cannot copy the database " + name + " from the assets", e);
        }
    }
}
