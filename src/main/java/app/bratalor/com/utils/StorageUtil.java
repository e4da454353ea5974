package app.bratalor.com.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps the files it downloads.
 */
public class StorageUtil {

    /**
     * The app's own external files folder, or its internal files folder when there is no external
     * storage. Neither needs a storage permission.
     */
    public static String getStoragePath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
