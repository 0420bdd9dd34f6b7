package app.common.core.helpers.io;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Turning a picked picture's Uri into a file path the upload can read. */
public class FileUtils {

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /** The "_data" column of the content row, or null when the provider has none. */
    public static String queryFilePath(Context context, Uri uri, String selection, String[] selectionArgs) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
        return null;
    }

    /** Content that no file path stands for (a cloud or app provider) is copied first. */
    public static boolean requiresCopy(Uri uri) {
        return "content".equals(uri.getScheme()) && !"media".equals(uri.getAuthority());
    }

    /** Copies the content into the app's cache and returns that file's path, or null when it can't be read. */
    public static String copyToLocalFile(Uri uri, Context context) {
        File copy = new File(context.getCacheDir(), "picked-" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) out.write(buffer, 0, read);
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
