package com.selnelin.fdsh.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

object FileUtil {

    /**
     * Pkg name of liteDouYin
     */
    const val LITE_PACKAGE = "com.ss.android.ugc.aweme.lite"

    /**
     * Pkg name of fullDouYin
     */
    const val DOUYIN_PACKAGE = "com.ss.android.ugc.aweme"

    /**
     * Copy the resource specified by the Uri to the "temp" external files directory on a background thread
     * and grant the DouYin apps read access to the copy
     */
    fun copyUriToExternalFilesDirForDouYin(context: Context, uri: Uri, fileName: String, result: (String) -> Unit = {}) {
        // The copy and the result callback both run on this new thread, so a caller must switch
        // threads before touching views.
        Thread({
            copyUriToExternalFilesDir(context, uri, fileName, result)
        }).start()
    }

    /**
     * result is called only after a full copy. A null stream or a missing directory skips it
     * silently, and any exception is printed without calling result.
     */
    private fun copyUriToExternalFilesDir(context: Context, uri: Uri, fileName: String, result: (String) -> Unit) {
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            inputStream.use {
            val externalFilesDir = context.getExternalFilesDir("temp")
            if (inputStream != null && externalFilesDir != null) {
                // FileOutputStream truncates, so an existing file with the same name in "temp" is
                // overwritten.
                val file = File("$externalFilesDir/$fileName")
                val fileOutputStream = FileOutputStream(file)
                val bis = BufferedInputStream(inputStream)
                val bos = BufferedOutputStream(fileOutputStream)
                bos.use {
                val byteArray = ByteArray(1024)
                var bytes = bis.read(byteArray)
                while (bytes > 0) {
                    bos.write(byteArray, 0, bytes)
                    bos.flush()
                    bytes = bis.read(byteArray)
                }
                }
                fileOutputStream.close()
                // On Android 7.0 and above, share the file through the FileProvider and grant the DouYin apps read access
                result(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // getUriForFile throws if no provider with this authority covers the
                        // file's path, and the catch below then drops the result.
                        val contentUri =
                            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
                        context.grantUriPermission(LITE_PACKAGE, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        context.grantUriPermission(DOUYIN_PACKAGE, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        contentUri.toString()
                    } else {
                        file.absolutePath
                    })
            }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
