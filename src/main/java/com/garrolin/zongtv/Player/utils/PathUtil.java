/*
 * Turns a content, document or file Uri into a filesystem path string, or null when none is found.
 * Document Uris from the external-storage, downloads and media providers are rewritten first.
 * External-storage ids become a path directly, downloads ids become a public-downloads content
 * Uri, and media ids pick a MediaStore table plus an _id selection. Any resulting content Uri is
 * queried for its _data column, and a file Uri returns its own path. Every other case returns
 * null.
 */
package com.garrolin.zongtv.Player.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.net.URISyntaxException;

public class PathUtil {
    public static String getPath(final Context context, Uri uri) throws URISyntaxException {

        String selection = null;
        String[] selectionArgs = null;

        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            // Example: a document id of primary:Movies/a.mp4 splits on the colon, and split[1]
            // gives Movies/a.mp4, appended after the external storage root. An id with no colon
            // throws ArrayIndexOutOfBoundsException, which is not caught here.
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];

            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // Long.valueOf throws NumberFormatException for a non-numeric id; this is outside
                // the try block, so it reaches the caller.
                uri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)
                );
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];

                // Example: an id of video:42 selects the Video table and the selection _id=? with
                // argument 42. For any other type the Uri stays the document Uri, but the _id
                // selection is still applied.
                if ("image".equals(type)) {
                    uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        // Reached by plain content Uris and by the rewritten downloads and media Uris; selection
        // and selectionArgs stay null unless the media branch set them.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            final String[] projection = {"_data"};

            Cursor cursor = null;

            try {
                // Any failure here, including a null cursor or a missing _data column, is caught
                // and falls through to the final return null.
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                final int column_index = cursor.getColumnIndexOrThrow("_data");
                // Only the first row is read; an empty result returns null.
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            } finally {
                // The cursor is closed on every path, including the early return with the first
                // row.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }


    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
