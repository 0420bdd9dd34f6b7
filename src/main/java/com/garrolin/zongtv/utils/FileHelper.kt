/*
 * Copies the content behind a Uri into a JPEG-named file in the app cache and returns that file.
 * It returns null when the stream can't be opened or the copy throws IOException.
 */
package com.garrolin.zongtv.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FileHelper {
    companion object {
        fun getImageFileFromUri(context: Context, uri: Uri): File? {
            val contentResolver: ContentResolver = context.contentResolver
            // The name is the same on every call, so each call overwrites the file that an earlier
            // caller got back.
            val tempFile = File(context.cacheDir, "temp_file.jpg")
            try {
                val inputStream = contentResolver.openInputStream(uri) ?: return null
                inputStream.use { input ->
                    val outputStream = FileOutputStream(tempFile)
                    outputStream.use { output ->
                        input.copyTo(output)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
            return tempFile
        }
    }
}
