/*
 * Static helpers for paths on shared storage.
 */
package utils;

import android.os.Environment;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** The root of the shared storage, under which the app keeps its folders. */
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean createDir(String path) {
        // mkdirs also creates missing parents, and returns false when the folder already exists as
        // well as on failure.
        return new File(path).mkdirs();
    }
}
