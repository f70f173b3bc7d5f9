/*
 * Static helpers that write videos and bitmaps into shared media folders and look up or create
 * MediaStore rows for existing files. Each public save or copy method branches on SDK level 29. At
 * 29 and above it inserts a MediaStore row whose RELATIVE_PATH names a folder under Movies or
 * Pictures, then streams bytes through the resolver's output stream. Below 29 it writes a File
 * placed by one of the get*File helpers, then gets a content Uri from getVideoUri or getImageUri
 * and asks the media scanner to index the path. Most methods take their ContentResolver from
 * BasicApp.getContext(), so that context must exist before any storage call.
 */
package com.selnelin.fdsh.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.common.ReportUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class FileUtils2 {
    /**
     * Folder name used inside MediaStore relative paths; the legacy path helpers spell the same
     * folder as the literal "FDSH", so both must change together to keep old and new devices
     * writing to one place.
     */
    public static final String APP_DIR_NAME = "FDSH";
    public static final String CACHE_DIR_NAME = "fdsh_cache";
    /**
     * Subfolder for share previews in MediaStore relative paths; the legacy helpers use the
     * literal "share_cache" for the same folder.
     */
    public static final String SHARE_CACHE_DIR_NAME = "share_cache";

    public static final String QQ_JSON_FILE = "qq.json";
    public static final String EMOJI_JSON_FILE = "emoji.json";

    private static final String TAG = "FileUtils";

    private FileUtils2() {

    }


    /**
     * 保存视频
     *
     * @param input
     * @param appDir true时保存到应用目录，false时保存到分享预览目录
     * @return
     */
    public static Uri saveVideoFromStream(InputStream input, boolean appDir) {
        // Passes a size of 0, which turns progress logging off because the progress branch only
        // runs when videoSize is positive.
        return saveVideoFromStream(input, 0, appDir);
    }

    /**
     * 保存视频
     *
     * @param input
     * @param videoSize
     * @param appDir
     * @return
     */
    public static Uri saveVideoFromStream(InputStream input, long videoSize, boolean appDir) {
        // Both branches close the input stream before returning, so the caller gives up the stream
        // whether or not the save succeeds.
        return Build.VERSION.SDK_INT >= 29 ? saveVideoToMediaStore(input, videoSize, appDir) : saveVideoToLegacyDir(input, videoSize, appDir);
    }

    /**
     * 保存视频，Android10以上
     *
     * @param input
     * @param videoSize 视频大小(byte)
     * @param appDir
     * @return
     */
    private static Uri saveVideoToMediaStore(InputStream input, long videoSize, boolean appDir) {
        // A null stream returns before any MediaStore row is inserted, so nothing needs cleanup.
        if (null == input) return null;

        // 下载文件名称
        String fileName = System.currentTimeMillis() + ".mp4";
        // 路径
        String path = "";
        // RELATIVE_PATH is relative to the shared storage root, giving Movies/FDSH for the app
        // folder or Movies/FDSH/share_cache for previews.
        if (appDir) {
            //保存到应用目录
            path = Environment.DIRECTORY_MOVIES + File.separator + APP_DIR_NAME;
        } else {
            //保存到分享预览目录
            path = Environment.DIRECTORY_MOVIES + File.separator + APP_DIR_NAME + File.separator + SHARE_CACHE_DIR_NAME;
        }
        // 构建文件新增属性
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Video.Media.DESCRIPTION, "This is a FDSH video");
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
        contentValues.put(MediaStore.Video.Media.TITLE, fileName);
        // The RELATIVE_PATH column exists only from API 29, which is why only the SDK >= 29 branch
        // of saveVideoFromStream reaches this method.
        contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, path);
        Uri external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = BasicApp.getContext().getContentResolver();
        // The insert creates the row and its backing file before any bytes are written; a null
        // result means nothing was created, so returning null needs no cleanup.
        Uri insertUri = resolver.insert(external, contentValues);
        if (null == insertUri) return null;
        OutputStream os = null;
        try {
            os = resolver.openOutputStream(insertUri);
            int read = 0;
            byte[] buffer = new byte[1024]; // or other buffer size
            long length = 0;
            int progress = 0;
            while ((read = input.read(buffer)) != -1) {
                os.write(buffer, 0, read);
                // Worked example: with videoSize 2,048,000 and 20,480 bytes written, p is 20480 /
                // 2048000 * 100 = 1.0, so progress becomes 1 and one line is logged; later reads
                // log again only when the whole percentage rises.
                if (videoSize > 0) {
                    length += read;
                    float p = (float) (length * 1.0f / videoSize * 100);
                    if (((int) p) > progress) {
                        progress = (int) p;
                        ReportUtils.logError(TAG, "视频下载中..." + progress + "%");
                    }
                }
            }
            os.flush();
        } catch (IOException err) {
            err.printStackTrace();
            // Removes the partly written row so a truncated video does not stay in the gallery.
            resolver.delete(insertUri, null, null);
            return null;
        } finally {
            if (null != os) {
                try {
                    os.close();
                } catch (IOException err) {
                    err.printStackTrace();
                }
            }
            // The input is closed here on both success and failure, which is why callers must not
            // reuse it.
            if (null != input) {
                try {
                    input.close();
                } catch (IOException err) {
                    err.printStackTrace();
                }
            }
        }
        // If reading or writing threw, the entry was deleted and null was returned above, so a
        // returned Uri refers to a completely written entry.
        return insertUri;
    }

    /**
     * 保存视频，Android10以下
     *
     * @param input
     * @param videoSize
     * @param appDir
     * @return
     */
    private static Uri saveVideoToLegacyDir(InputStream input, long videoSize, boolean appDir) {
        // The name comes from the current millisecond, so two saves in the same millisecond pick
        // the same file and the second overwrites the first.
        String fileName = System.currentTimeMillis() + ".mp4";
        ReportUtils.logError(TAG, "保存视频：" + fileName);
        // Also returns null on API 29 and above, so only the legacy branch ever writes through
        // this method.
        if (null == input || Build.VERSION.SDK_INT >= 29) {
            ReportUtils.logError(TAG, "InputStream is null.");
            return null;
        }

        File file = null;
        // Both helpers create their directory when it is missing and return a File that has not
        // been created yet; FileOutputStream creates it below.
        if (appDir) {
            //保存到应用目录
            file = getMovieFile(fileName);
        } else {
            //保存到分享预览目录
            file = getMovieShareCacheFile(fileName);
        }

        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read = 0;
            byte[] buffer = new byte[1024]; // or other buffer size
            long length = 0;
            int progress = 0;
            while ((read = input.read(buffer)) != -1) {
                os.write(buffer, 0, read);
                if (videoSize > 0) {
                    length += read;
                    float p = (float) (length * 1.0f / videoSize * 100);
                    if (((int) p) > progress) {
                        progress = (int) p;
                        ReportUtils.logError(TAG, "视频保存中..." + progress + "%");
                    }
                }
            }
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // Deletes the partial file so no truncated video is left for the scanner to index.
            file.delete();
            return null;
        } finally {
            if (null != os) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != input) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // getVideoUri finds the existing row for the path or inserts one; the scan on the next
        // line is requested even when that lookup returned null.
        Uri uri = getVideoUri(file);
        MediaScannerConnection.scanFile(BasicApp.getContext(), new String[]{file.getAbsolutePath()}, null, null);
        return uri;
    }

    /**
     * 扫描文件
     *
     * @param context
     * @param file
     */
    public static void scanMediaFile(Context context, File file) {
        // On API 19 and above it requests a scan of the external storage root and then of the file
        // itself; both calls are asynchronous and the empty listener ignores the result.
        if (Build.VERSION.SDK_INT >= 19) {//4.4以上的版本
            String[] paths = new String[]{Environment.getExternalStorageDirectory().toString()};
            MediaScannerConnection.scanFile(context, paths, null, null);//此时再扫描
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                }
            });
        } else {//4.4以下的版本
            // Below API 19 a media-mounted broadcast for the storage root is sent instead, which
            // asks for a rescan of the whole volume rather than of one file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
    }



    /**
     * 拷贝视频到共有目录
     *
     * @param file
     * @param deleteSrcFile 是否删除原始文件
     * @return
     */
    public static Uri copyVideoToPublic(File file, boolean deleteSrcFile) {
        // The MediaStore branch gives the copy a new millisecond-based name, while the legacy
        // branch keeps the source file's name.
        return Build.VERSION.SDK_INT >= 29 ? copyVideoToMediaStore(file, deleteSrcFile) : copyVideoToLegacyDir(file, deleteSrcFile);
    }

    /**
     * 拷贝视频到公有目录，Android10及以上
     *
     * @param file
     * @param deleteSrcFile
     * @return
     */
    private static Uri copyVideoToMediaStore(File file, boolean deleteSrcFile) {
        ReportUtils.logError(TAG, "copyVideoToPublicDirWithAndroidQ");
        String fileName = System.currentTimeMillis() + ".mp4";
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Video.Media.DESCRIPTION, "This is a " + APP_DIR_NAME + " video");
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
        contentValues.put(MediaStore.Video.Media.TITLE, fileName);
        // Copies always go to Movies/FDSH, never to the share_cache subfolder.
        contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + APP_DIR_NAME);
        Uri external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = BasicApp.getContext().getContentResolver();
        Uri insertUri = resolver.insert(external, contentValues);
        if (null == insertUri) return null;
        InputStream is = null;
        OutputStream os = null;
        try {
            os = resolver.openOutputStream(insertUri);
            // A null output stream returns null before the source is read or deleted.
            if (os == null) {
                return null;
            }
            // When the source file is missing, the loop is skipped and the method still returns
            // the inserted Uri for an entry with no bytes.
            if (file.exists()) {
                is = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int count = 0;
                while ((count = is.read(buffer)) != -1) {
                    os.write(buffer, 0, count);
                }
            }
            os.flush();
            //删除本地文件
            if (deleteSrcFile) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return insertUri;
    }

    /**
     * 拷贝视频到公有目录,Android10以下
     *
     * @param file
     * @param deleteSrcFile
     * @return
     */
    private static Uri copyVideoToLegacyDir(File file, boolean deleteSrcFile) {
        // The destination keeps the source's name, so an existing file with that name in
        // Movies/FDSH is overwritten.
        File des = FileUtils2.getMovieFile(file.getName());
        InputStream is = null;
        OutputStream os = null;
        try {
            // The destination is opened before the existence check, so a missing source still
            // produces an empty destination file, which then gets a Uri and a scan.
            os = new FileOutputStream(des);
            if (file.exists()) {
                is = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int count = 0;
                while ((count = is.read(buffer)) != -1) {
                    os.write(buffer, 0, count);
                }
            }
            os.flush();
            //删除本地文件
            if (deleteSrcFile) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns whatever getVideoUri yields for the destination, which may be null, and requests
        // a scan of that path in either case.
        Uri uri = getVideoUri(des);
        MediaScannerConnection.scanFile(BasicApp.getContext(), new String[]{des.getAbsolutePath()}, null, null);
        return uri;
    }


    /**
     * 通过音频文件，返回音频资源URI
     *
     * @param audioFile
     * @return
     */
    public static Uri getAudioUri(File audioFile) {
        // The lookup matches the DATA column against getPath() exactly, so a relative path or a
        // path spelled differently from the stored one finds no row.
        String filePath = audioFile.getPath();
        ContentResolver contentResolver = BasicApp.getContext().getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Audio.Media._ID}, MediaStore.Audio.Media.DATA + "=?", new String[]{filePath}, null);
        Uri baseUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Uri uri = null;
        if (null != cursor) {
            // Only the first matching row is used; for example, _ID 42 yields the audio media
            // content Uri with "/42" appended.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                uri = Uri.withAppendedPath(baseUri, "" + id);
            }
            cursor.close();
        }
        // With no matching row and an existing file, a row carrying only the DATA path is
        // inserted; with no row and no file the method returns null.
        if (uri == null && audioFile.exists()) {
            contentResolver.delete(baseUri, MediaStore.Audio.Media.DATA + "=?", new String[]{audioFile.getPath()});
            ContentValues sonValues = new ContentValues();
            sonValues.put(MediaStore.Audio.Media.DATA, filePath);
            uri = contentResolver.insert(baseUri, sonValues);
        }
        // The scan runs only below API 29 and only when a Uri was found or inserted.
        if (null != uri && Build.VERSION.SDK_INT < 29) {
            MediaScannerConnection.scanFile(BasicApp.getContext(), new String[]{audioFile.getAbsolutePath()}, null, null);
        }
        return uri;
    }

    /**
     * 返回压缩文件夹路径
     *
     * @return
     */
    public static String getCompressDir() {
        // Returns the path as a string ending in "/" so callers can append a file name directly;
        // mkdirs also creates missing parents, and its result is not checked.
        Context context = BasicApp.getContext();
        String compressPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/compress/";
        File dir = new File(compressPath);
        if (!dir.exists()) dir.mkdirs();
        return compressPath;
    }

    /**
     * 返回外部缓存文件路径
     *
     * @param fileName
     * @return
     */
    public static File getExternalCacheFile(String fileName) {
        // The file sits directly in the app's external cache directory; mkdirs is called every
        // time and simply returns false when the directory already exists.
        String cachePath = BasicApp.getContext().getExternalCacheDir().getPath() + File.separator;
        File dir = new File(cachePath);
        dir.mkdirs();
        return new File(dir, fileName);
    }

    /**
     * 返回下载文件夹路径
     *
     * @return
     */
    public static File getDownloadDir() {
        // Returns the app's external Downloads directory itself, creating it first if needed.
        Context context = BasicApp.getContext();
        String path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 返回音频分享缓存文件夹路径
     *
     * @param fileName
     * @return
     */
    public static File getAlarmShareCacheFile(String fileName) {
        // Like the other get*File helpers, this builds the path from the external storage root, a
        // standard directory and the FDSH folder (plus share_cache here), creates the folders if
        // missing and returns a File that is not yet created.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_ALARMS + File.separator + "FDSH" + File.separator + "share_cache" + File.separator);
        if (!file.exists()) file.mkdirs();
        return new File(file, fileName);
    }

    /**
     * 返回音频文件夹路径
     *
     * @param fileName
     * @return
     */
    public static File getAlarmFile(String fileName) {
        // Resolves to Alarms/FDSH under the external storage root.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_ALARMS + File.separator + "FDSH" + File.separator);
        if (!file.exists()) file.mkdirs();
        return new File(file, fileName);
    }

    /**
     * 返回图片分享缓存文件路径
     *
     * @param fileName
     * @return
     */
    public static File getPictureShareCacheFile(String fileName) {
        // Resolves to Pictures/FDSH/share_cache, the target of saveBitmapToLegacyDir when appDir
        // is false.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "FDSH" + File.separator + "share_cache" + File.separator);
        if (!file.exists()) file.mkdirs();
        return new File(file, fileName);
    }

    /**
     * 返回图片文件路径
     *
     * @param fileName
     * @return
     */
    public static File getPictureFile(String fileName) {
        // Resolves to Pictures/FDSH, the target of saveBitmapToLegacyDir when appDir is true.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "FDSH" + File.separator);
        if (!file.exists()) file.mkdirs();
        return new File(file, fileName);
    }

    /**
     * 返回视频分享缓存文件路径
     *
     * @param fileName
     * @return
     */
    public static File getMovieShareCacheFile(String fileName) {
        // Resolves to Movies/FDSH/share_cache, the legacy target for video previews.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_MOVIES + File.separator + "FDSH" + File.separator + "share_cache" + File.separator);
        if (!file.exists()) file.mkdirs();
        return new File(file, fileName);
    }

    /**
     * 返回视频缓存文件路径
     *
     * @param fileName
     * @return
     */
    public static File getMovieFile(String fileName) {
        // Resolves to Movies/FDSH, used by both the legacy save and the legacy copy of videos.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_MOVIES + File.separator + "FDSH" + File.separator);
        if (!file.exists()) file.mkdirs();
        return new File(file, fileName);
    }

    /**
     * 返回文件所在目录路径
     *
     * @param file
     * @return
     */
    public static String getParentPath(File file) {
        // Keeps the trailing slash: "/storage/emulated/0/Movies/FDSH/a.mp4" becomes
        // "/storage/emulated/0/Movies/FDSH/".
        String filePath = file.getAbsolutePath();
        return filePath.substring(0, filePath.lastIndexOf("/") + 1);
    }

    /**
     * A relative string is first resolved against the working directory by getAbsolutePath.
     */
    public static String getParentPath(String filePath) {
        return getParentPath(new File(filePath));
    }

    /**
     * 通过文件，返回图像资源URI
     *
     * @param imageFile
     * @return
     */
    public static Uri getImageUri(File imageFile) {
        // Follows the same find-or-insert steps as getAudioUri, but the inserted row also gets a
        // name, title, description and MIME type.
        String filePath = imageFile.getPath();
        ContentResolver contentResolver = BasicApp.getContext().getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?", new String[]{filePath}, null);
        Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri uri = null;
        if (null != cursor) {
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                uri = Uri.withAppendedPath(baseUri, "" + id);
            }
            cursor.close();
        }
        // The delete uses the same DATA condition that just matched nothing, and then a fresh row
        // pointing at the file is inserted.
        if (uri == null && imageFile.exists()) {
            ReportUtils.logError(TAG, "getImageUri:uri == null && imageFile.exists()");
            contentResolver.delete(baseUri, MediaStore.Images.Media.DATA + "=?", new String[]{imageFile.getPath()});
            ContentValues sonValues = new ContentValues();
            sonValues.put(MediaStore.Images.Media.DESCRIPTION, "This is a FDSH image");
            sonValues.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
            sonValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            sonValues.put(MediaStore.Images.Media.TITLE, imageFile.getName());
            sonValues.put(MediaStore.Images.Media.DATA, filePath);
            uri = contentResolver.insert(baseUri, sonValues);
        }
        // As in getAudioUri, only a non-null Uri below API 29 triggers a scan.
        if (null != uri) {
            if (Build.VERSION.SDK_INT < 29) {
                MediaScannerConnection.scanFile(BasicApp.getContext(), new String[]{imageFile.getAbsolutePath()}, null, null);
            }
        }
        return uri;
    }



    /**
     * 读取assets文件内容
     *
     * @param context
     * @param fileName
     * @return
     */
    public static String readAssetText(Context context, String fileName) {
        // readLine strips line endings and the loop appends lines with no separator, so "a\nb"
        // comes back as "ab".
        StringBuilder buf = new StringBuilder();
        BufferedReader bufReader = null;
        try {
            AssetManager assMag = context.getAssets();
            bufReader = new BufferedReader(new InputStreamReader(assMag.open(fileName)));
            String line = null;
            while ((line = bufReader.readLine()) != null) {
                buf.append(line);
            }
        } catch (IOException e) {
            // A missing asset or a read error is only logged, and the text read so far is
            // returned, which is an empty string when nothing was read.
            e.printStackTrace();
        } finally {
            if (null != bufReader) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buf.toString();
    }

    /**
     * 通过文件，返回视频资源URI
     *
     * @param videoFile
     * @return
     */
    public static Uri getVideoUri(File videoFile) {
        // Same find-or-insert steps as getAudioUri against the video table; an inserted row holds
        // only the DATA path.
        String filePath = videoFile.getPath();
        ContentResolver contentResolver = BasicApp.getContext().getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=?", new String[]{filePath}, null);
        Uri baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Uri uri = null;
        if (null != cursor) {
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                uri = Uri.withAppendedPath(baseUri, "" + id);
            }
            cursor.close();
        }
        if (uri == null && videoFile.exists()) {
            contentResolver.delete(baseUri, MediaStore.Video.Media.DATA + "=?", new String[]{videoFile.getPath()});
            ContentValues sonValues = new ContentValues();
            sonValues.put(MediaStore.Video.Media.DATA, filePath);
            uri = contentResolver.insert(baseUri, sonValues);
        }
        if (null != uri) {
            if (Build.VERSION.SDK_INT < 29) {
                MediaScannerConnection.scanFile(BasicApp.getContext(), new String[]{videoFile.getAbsolutePath()}, null, null);
            }
        }
        return uri;
    }

    /**
     * 判断文件是否有效
     *
     * @param file
     * @return
     */
    public static boolean isFileAccessible(File file) {
        // Below API 29 only existence counts, and a null file gives false; from 29 the file must
        // be non-null, because isImageInMediaStore reads its path.
        if (Build.VERSION.SDK_INT < 29) {
            return null != file && file.exists();
        } else {
            //Android 10以上需要根据Uri是否在媒体库来判断
            if (isImageInMediaStore(file)) {
                // Both checks must hold: a row in the images table whose DATA equals the path, and
                // the media Uri of that row opening for reading. The descriptor is closed at once,
                // because only whether it opens matters, and a failed close is ignored.
                AssetFileDescriptor mediaFileDescriptor = null;
                try {
                    Uri uri = getImageUri(file);
                    mediaFileDescriptor = Utils.getApp().getContentResolver().openAssetFileDescriptor(uri, "r");
                } catch (FileNotFoundException e) {
                    return false;
                }
                if (null == mediaFileDescriptor) return false;
                try {
                    mediaFileDescriptor.close();
                } catch (IOException err) {
                }
                return true;
            }
            return false;
        }
    }

    /**
     * 判断图片是否在媒体库
     *
     * @param file
     * @return
     */
    public static boolean isImageInMediaStore(File file) {
        // From API 29 it counts rows whose DATA equals getPath() exactly; the file on disk is not
        // checked here.
        if (Build.VERSION.SDK_INT < 29) {
            return null != file && file.exists();
        } else {
            ContentResolver resolver = BasicApp.getContext().getContentResolver();
            Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID},
                    MediaStore.Images.Media.DATA + "=?",
                    new String[]{file.getPath()}, null);
            if (null != cursor && cursor.getCount() > 0) {
                cursor.close();
                return true;
            }
            if (null != cursor) cursor.close();
            return false;
        }
    }

    /**
     * 保存位图到应用的share目录(getExternalFilesDir)
     *
     * @param bitmap
     * @param fileName
     * @return
     */
    public static Uri saveBitmapToShareCache(Context context, Bitmap bitmap, String fileName) {
        // The bitmap is recycled in the finally block on every path, including the early return
        // for an existing file, so callers must not draw it afterwards.
        ReportUtils.logError(TAG, "saveBitmapImageWithCacheDir");
        if (null == bitmap) return null;
        FileOutputStream fos = null;
        try {
            // getExternalFilesDir("share") is app-specific storage, so the file is removed when
            // the app is uninstalled and needs no storage permission.
            String imagePath = context.getExternalFilesDir("share") + File.separator;
            File dir = new File(imagePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File imageFile = new File(dir, fileName);
            // An existing file of that name is returned as is without writing the new bitmap, so a
            // caller wanting fresh content must pass a new name.
            if (imageFile.exists()) {
                return Uri.parse("file://" + imageFile.getPath());
            }
            fos = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG setting; the returned Uri uses the file scheme, not
            // a content Uri.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            return Uri.parse("file://" + imageFile.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != bitmap) bitmap.recycle();
        }
        return null;
    }

    /**
     * Android 10以上保存图片
     * @param bitmap
     * @param appDir true保存到应用目录，false保存到分享预览目录
     * @return
     */
    private static Uri saveBitmapToMediaStore(Bitmap bitmap, boolean appDir) {
        if (null == bitmap) return null;

        // 下载文件名称
        String fileName = System.currentTimeMillis() + ".jpg";
        // 路径
        String path = "";
        // The same layout as the video save, under Pictures: Pictures/FDSH or
        // Pictures/FDSH/share_cache.
        if (appDir) {
            //保存到应用目录
            path = Environment.DIRECTORY_PICTURES + File.separator + APP_DIR_NAME;
        } else {
            //保存到分享预览目录
            path = Environment.DIRECTORY_PICTURES + File.separator + APP_DIR_NAME + File.separator + SHARE_CACHE_DIR_NAME;
        }
        // 构建文件新增属性
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DESCRIPTION, "This is a FDSH image");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        // The MIME type matches the JPEG format used by compress below.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, path);
        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = BasicApp.getContext().getContentResolver();
        Uri insertUri = resolver.insert(external, values);
        if (null == insertUri) return null;
        OutputStream os = null;
        try {
            os = resolver.openOutputStream(insertUri);
            // A recycled bitmap skips compress, leaving an empty entry whose Uri is still
            // returned.
            if (!bitmap.isRecycled()) bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
        } catch (IOException err) {
            // An IOException is only logged and the inserted Uri is still returned, so a non-null
            // result does not prove the image bytes were written.
            err.printStackTrace();
        } finally {
            if (null != os) {
                try {
                    os.close();
                } catch (IOException err) {
                    err.printStackTrace();
                }
            }
            // Recycles the bitmap after every attempt, so callers on API 29 and above lose it once
            // this returns.
            bitmap.recycle();
        }
        return insertUri;
    }



    /**
     * 保存Bitmap位图到系统相册，放在Pictures/FDSH/share_cache下
     *
     * @param bitmap
     * @return
     */
    public static Uri saveBitmapImage(Bitmap bitmap) {
        // Passes appDir false, so the image goes to Pictures/FDSH/share_cache; below API 29 the
        // legacy branch does not recycle the bitmap, but the MediaStore branch does.
        return Build.VERSION.SDK_INT >= 29 ? saveBitmapToMediaStore(bitmap, false) : saveBitmapToLegacyDir(bitmap, false);
    }

    /**
     * 保存位图到系统相册，放在Pictures/FDSH下
     *
     * @param bitmap
     * @return
     */
    public static Uri saveShareBitmapImage(Bitmap bitmap) {
        // Passes appDir true, so the image goes to Pictures/FDSH.
        return Build.VERSION.SDK_INT >= 29 ? saveBitmapToMediaStore(bitmap, true) : saveBitmapToLegacyDir(bitmap, true);
    }

    /**
     * 保存图片到Android 10以下的公有目录
     *
     * @param bitmap
     * @param appDir true保存到公共目录，false保存到分享预览缓存目录
     * @return
     */
    private static Uri saveBitmapToLegacyDir(Bitmap bitmap, boolean appDir) {
        ReportUtils.logError("xxxxx", "Android10以下保存图片到共有目录");
        // The name is built from the current millisecond before the null check, so the same
        // timestamp naming rule as the video saves applies.
        String imageName = System.currentTimeMillis() + ".jpg";
        if (null == bitmap) return null;
        File imageFile = null;
        if (appDir) {
            imageFile = FileUtils2.getPictureFile(imageName);
        } else {
            imageFile = FileUtils2.getPictureShareCacheFile(imageName);
        }
        // A failed write is only logged; the code then resolves a Uri and requests a scan for a
        // file that may be empty or partial.
        try {
            FileOutputStream fos = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri uri;
        // From API 24 a content Uri from the media table is returned; below that UriUtils.file2Uri
        // turns the file into a Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileUtils2.getImageUri(imageFile);
        } else {
            uri = UriUtils.file2Uri(imageFile);
        }
        // The scan is requested even when the Uri lookup returned null, and the bitmap is not
        // recycled, so the caller still owns it here.
        MediaScannerConnection.scanFile(BasicApp.getContext(), new String[]{imageFile.getAbsolutePath()}, null, null);
        return uri;
    }

}
