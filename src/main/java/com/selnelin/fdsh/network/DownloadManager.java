/*
 * Downloads media and other files over HTTP with one shared OkHttp client and writes each body to
 * device storage, reporting progress, success and failure to a DownloadListener on the main
 * thread. The video, image, audio and named-file entry points first pass through
 * CommonExtKt.dealWithAllowStorage, whose callback runs the matching save method; downloadToFile
 * skips that step and writes straight to a path the caller gives. Each save method rejects an
 * empty URL, builds a Request through requestFor and enqueues it. In the OkHttp callback it checks
 * the status through isSuccessful, then copies the body in fixed-size chunks: on Android Q and
 * later into a new MediaStore row, below Q into a File from FileUtils2 or a fixed Download folder.
 * Every listener call is posted through mainHandler, so callbacks arrive on the main looper in
 * posting order while the copying itself runs on OkHttp's callback thread.
 */
package com.selnelin.fdsh.network;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.UriUtils;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.utils.FileUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.Unit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A single process-wide download service. The private constructor leaves getInstance as the only
 * way to reach an instance, so every download shares one OkHttpClient, with its connection pool
 * and dispatcher, and one main-thread Handler.
 */
public class DownloadManager {
    private static final String TAG = "DownloadManager";
    
    /**
     * Lazy holder: INSTANCE is built when this class is first initialized, which happens on the
     * first getInstance call. JVM class initialization runs that only once, even if several
     * threads race. This getInstance and the outer one return the same object.
     */
    public static class SingletonHolder {
        private static final DownloadManager INSTANCE = new DownloadManager();

        private SingletonHolder() {}

        public static DownloadManager getInstance() {
            return INSTANCE;
        }
    }
    
    /**
     * Delegates to the holder, so the first call from anywhere triggers construction of the client
     * and handler.
     */
    public static DownloadManager getInstance() {
        return SingletonHolder.getInstance();
    }
    
    /**
     * Built once in the constructor and used for every request, so concurrent downloads share its
     * connection pool and are queued by its dispatcher.
     */
    private OkHttpClient httpClient;
    
    /**
     * Assigned only by createSslSocketFactory, which stores a new TrustAllX509TrustManager there
     * each time it runs; the field stays null until then.
     */
    private TrustAllX509TrustManager trustManager;
    /**
     * Only retryOnConnectionFailure(true) is set, which lets OkHttp retry a request on a fresh
     * connection after certain connection-level failures. Timeouts, TLS settings and the
     * dispatcher stay at the library defaults.
     */
    private DownloadManager() {
        httpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .build();
    }
    
    /**
     * Bound to the main looper explicitly, so the handler works even if the singleton is first
     * created on a background thread. Every listener call in this class goes through post on it,
     * which also keeps callbacks in the order they were posted.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    
    
    /**
     * Callback contract for every download method here, and each method is invoked on the main
     * thread. onProgress gets an integer percent, and only when the server sent a positive
     * Content-Length. onSuccess gets the MediaStore row Uri on Q and later, or a Uri built from
     * the written File otherwise. onError gets the transport, HTTP, stream or storage exception.
     */
    public interface DownloadListener {
        void onSuccess(Uri uri);
        void onProgress(int progress);
        void onError(Exception e);
    }
    
    /**
     * Permission handling, and whether saveVideo runs at all, are left to
     * CommonExtKt.dealWithAllowStorage; if it never invokes the lambda, the listener hears
     * nothing. saveVideo returns Unit so the lambda fits a Kotlin () -> Unit.
     */
    public void downloadVideo(Context context, String videoUrl, boolean isPublic, DownloadListener listener) {
    
        CommonExtKt.dealWithAllowStorage(context, () -> saveVideo(videoUrl, listener, isPublic, context));
    }
    
    /**
     * Invoked only inside mainHandler.post. An empty URL reaches the listener as a
     * NullPointerException carrying this message, the same exception type notifyNullBody uses, so
     * a listener must read the message to tell the two cases apart.
     */
    private static void notifyInvalidUrlForVideo(DownloadListener listener) {
        listener.onError(new NullPointerException("下载地址有误。"));
    }
    
    /**
     * Forwards OkHttp's IOException unchanged, for example a failed DNS lookup, a refused
     * connection or a timeout.
     */
    private static void notifyFailure(DownloadListener listener, IOException e) {
        listener.onError(e);
    }
    
    private static void notifyNullBody(DownloadListener listener) {
        listener.onError(new NullPointerException("ResponseBody is null"));
    }
    
    private static void reportProgress(DownloadListener listener, int progress) {
        listener.onProgress(progress);
    }
    
    private static void reportSuccess(DownloadListener listener, Uri uri) {
        listener.onSuccess(uri);
    }
    
    /**
     * Used when the MediaStore insert returns null, before any bytes are read; the plain Exception
     * has no cause attached.
     */
    private static void reportDownloadFailed(DownloadListener listener) {
        listener.onError(new Exception("下载失败"));
    }
    
    private static void reportError(DownloadListener listener, Exception e) {
        listener.onError(e);
    }
    
    /** The request for url, or null once a malformed url has been reported to the listener. */
    private Request requestFor(String url, DownloadListener listener) {
        try {
            return new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> reportError(listener, e));
            return null;
        }
    }

    /** False for a non-2xx answer, once the response is closed and its status reported to the listener. */
    private boolean isSuccessful(Response response, DownloadListener listener) {
        // Response.isSuccessful covers codes 200 to 299. Any other code is refused; a 404, for
        // example, reaches the listener as IOException("HTTP 404").
        if (response.isSuccessful()) return true;
        int code = response.code();
        // The code is read first, and the response is closed here because no caller reads the body
        // on this path. Closing it returns the connection to OkHttp.
        response.close();
        mainHandler.post(() -> reportError(listener, new IOException("HTTP " + code)));
        return false;
    }
    
    /**
     * The reportFile methods serve the pre-Q file branches. Each one forwards straight to the
     * listener, exactly as reportProgress, reportSuccess and reportError do.
     */
    private static void reportFileProgress(DownloadListener listener, int progress) {
        listener.onProgress(progress);
    }
    
    private static void reportFileSuccess(DownloadListener listener, Uri uri) {
        listener.onSuccess(uri);
    }
    
    private static void reportFileError(DownloadListener listener, Exception e) {
        listener.onError(e);
    }
    
    /**
     * Runs on whatever thread dealWithAllowStorage calls it from, but only checks the URL and
     * enqueues the call. It always returns null as its Unit result, so the outcome is never in the
     * return value and arrives later through the listener.
     */
    private Unit saveVideo(String videoUrl, DownloadListener listener, boolean isPublic, Context context) {
        ReportUtils.logError(TAG, "downloadVideo: ");
        // The name is the current time in milliseconds plus .mp4, so two downloads started in the
        // same millisecond get the same name. Below Q, FileOutputStream then opens and truncates
        // the same file.
        String fileName = System.currentTimeMillis() + ".mp4";
        // Request.Builder.url throws on an empty string, so an empty URL is turned into a listener
        // error here. A non-empty but malformed URL makes url() throw, and that is reported to the
        // listener as well.
        if(TextUtils.isEmpty(videoUrl)) {
            // Posting rather than calling directly keeps the error on the main thread even when
            // this method runs elsewhere.
            mainHandler.post(() -> notifyInvalidUrlForVideo(listener));
            return null;
        }
        Request request = requestFor(videoUrl, listener);
        // Null means requestFor has already posted the parse error to the listener.
        if (request == null) return null;
        // Both callbacks below run on an OkHttp dispatcher thread, so the MediaStore insert, the
        // body copy and all file I/O happen off the main thread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> notifyFailure(listener, e));
            }
            
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // A non-2xx response has already been closed and reported, so returning here
                // leaves nothing open.
                if (!isSuccessful(response, listener)) return;
                // body() is nullable in this OkHttp API, which is why it is checked. In the Q
                // branch the body is closed in finally, which releases the connection.
                ResponseBody responseBody = response.body();
                
                if (responseBody == null) {
                    mainHandler.post(() -> notifyNullBody(listener));
                    return;
                }
                
                
                // RELATIVE_PATH and this MediaStore write flow need API 29 (Q). Earlier versions
                // take the else branch, which writes through a File path instead.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

                    ReportUtils.logError(TAG, "ContentValues");
                    String path;
                    if(isPublic) {
                        // Public videos go to Movies/FDSH and non-public ones to
                        // Movies/FDSH/share_cache; RELATIVE_PATH places the row under that folder
                        // of shared storage.
                        path = Environment.DIRECTORY_MOVIES + File.separator + "FDSH";
                    } else {
                        path = Environment.DIRECTORY_MOVIES + File.separator + "FDSH" + File.separator + "share_cache";
                    }
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Video.Media.DESCRIPTION, "This is a FDSH video");
                    values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "video/*");
                    values.put(MediaStore.Video.Media.TITLE, fileName);
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, path);
                    Uri external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    ContentResolver resolver = context.getContentResolver();
                    // insert creates the row and returns its content Uri, or null if the provider
                    // refuses. A null Uri skips the copy and ends in reportDownloadFailed.
                    Uri insertUri = resolver.insert(external, values);
                    
                    
                    byte[] buffer = new byte[1024];
                    InputStream stream = null;
                    long total = 0L;
                    int read;
                    OutputStream outputStream = null;
                    try {
                        if (insertUri != null) {
                            outputStream = resolver.openOutputStream(insertUri);
                            stream = responseBody.byteStream();
                            // contentLength is -1 when the server sends no Content-Length, as with
                            // chunked responses. In that case no progress is posted at all, only
                            // the final result.
                            long totalSize = responseBody.contentLength();
                            while ((read = stream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, read);
                                total += read;
                                // Float division gives a truncated percent. With totalSize 4000,
                                // after the first 1024 bytes progress is 1024/4000*100 = 25.6,
                                // cast to 25, and 4000 of 4000 gives 100.
                                int progress = (int) ((total * 1.0f / totalSize) * 100);
                                // progress is a fresh local per chunk so the lambda captures that
                                // chunk's value. When the length is known, one message is posted
                                // per read, so a 1 MiB body queues at least 1024 progress calls.
                                if (totalSize > 0) {
                                    mainHandler.post(() -> reportProgress(listener, progress));
                                }
                            }
                            // flush hands any buffered bytes to the provider before success is
                            // posted with the row Uri.
                            outputStream.flush();
                            mainHandler.post(() -> reportSuccess(listener, insertUri));
                        } else {
                            mainHandler.post(() -> reportDownloadFailed(listener));
                        }
                    } catch (Exception e) {
                        // 发生异常时回滚文件，移除在 MediaStore 中创建的条目
                        if (insertUri != null) {
                            // Deleting the row removes the partly written entry, so the failed
                            // download does not remain in the videos collection under that Uri.
                            resolver.delete(insertUri, null, null);
                        }
                        // e can be an IOException from reading the network stream or writing the
                        // provider stream, or a FileNotFoundException from openOutputStream.
                        mainHandler.post(() -> reportError(listener, e));
                    } finally {
                        // 确保释放资源
                        try {
                            if (stream != null) {
                                stream.close();
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The body is closed after both streams in every outcome of this branch,
                        // which releases the HTTP connection back to the client.
                        responseBody.close();
                    }
                } else {
                    // FileUtils2 chooses the target File according to isPublic.
                    File file;
                    if(isPublic) {
                        file = FileUtils2.getMovieFile(fileName);
                    } else {
                        file = FileUtils2.getMovieShareCacheFile(fileName);
                    }
                    
                    long total = 0L;
                    byte[] buffer = new byte[1024];
                    int length;
                    InputStream stream = null;
                    OutputStream outputStream = null;
                    try {
                        // FileOutputStream creates the file or truncates an existing one. It
                        // throws FileNotFoundException if the parent folder is missing or not
                        // writable, and that exception goes to the catch below.
                        outputStream = new FileOutputStream(file);
                        stream = responseBody.byteStream();
                        long totalSize = responseBody.contentLength();
                        while ((length = stream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, length);
                            total += length;
                            int progress = (int) ((total * 1.0f / totalSize) * 100);
                            if (totalSize > 0) {
                                mainHandler.post(() -> reportFileProgress(listener, progress));
                            }
                        }
                        outputStream.flush();
                        File finalFile = file;
                        // The Uri is built only after the bytes are flushed. If getVideoUri
                        // throws, the catch deletes the complete file and reports the exception,
                        // so onSuccess is not sent.
                        Uri uri = FileUtils2.getVideoUri(finalFile);
                        mainHandler.post(() -> reportFileSuccess(listener, uri));
                    } catch (Exception e) {
                        // exists covers the case where FileOutputStream itself failed and nothing
                        // was created. The boolean from delete is not checked.
                        if (file.exists()) {
                            file.delete(); // 删除已经下载的文件
                        }
                        mainHandler.post(() -> reportFileError(listener, e));
                    } finally {
                        try {
                            if (stream != null) {
                                stream.close();
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                
            }
        });
        return null;
    }
    
    private static void notifyInvalidUrlForImage(DownloadListener listener) {
        listener.onError(new NullPointerException("下载地址有误。"));
    }
    
    private Unit saveImage(String imageUrl, DownloadListener listener, boolean isPublic, Context context) {
        ReportUtils.logError(TAG, "downloadImage: ");
        // The .jpg extension is fixed, whatever format the server actually returns.
        String fileName = System.currentTimeMillis() + ".jpg";
        if(TextUtils.isEmpty(imageUrl)) {
            mainHandler.post(() -> notifyInvalidUrlForImage(listener));
            return null;
        }
        Request request = requestFor(imageUrl, listener);
        if (request == null) return null;
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> notifyFailure(listener, e));
            }
            
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (!isSuccessful(response, listener)) return;
                ResponseBody responseBody = response.body();
                
                if (responseBody == null) {
                    mainHandler.post(() -> notifyNullBody(listener));
                    return;
                }
                
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    String path;
                    if(isPublic) {
                        // Public images go to Pictures/FDSH and the rest to
                        // Pictures/FDSH/share_cache.
                        path = Environment.DIRECTORY_PICTURES + File.separator + "FDSH";
                    } else {
                        path = Environment.DIRECTORY_PICTURES + File.separator + "FDSH" +File.separator + "share_cache";
                    }
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DESCRIPTION, "This is a FDSH image");
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                    values.put(MediaStore.Images.Media.TITLE, fileName);
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, path);
                    Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    ContentResolver resolver = context.getContentResolver();
                    // A null Uri here also ends in reportDownloadFailed without reading the
                    // response stream, and the body is still closed in finally.
                    Uri insertUri = resolver.insert(external , values);
                    
                    byte[] buffer = new byte[1024];
                    InputStream stream = null;
                    long total = 0L;
                    int read;
                    OutputStream outputStream = null;
                    try {
                        if (insertUri != null) {
                            outputStream = resolver.openOutputStream(insertUri);
                            stream = responseBody.byteStream();
                            // As in saveVideo, an unknown length (-1) suppresses progress. A
                            // 2048-byte image read in two full 1024-byte chunks yields progress
                            // 50, then 100.
                            long totalSize = responseBody.contentLength();
                            while ((read = stream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, read);
                                total += read;
                                int progress = (int) ((total * 1.0f / totalSize) * 100);
                                if (totalSize > 0) {
                                    mainHandler.post(() -> reportProgress(listener, progress));
                                }
                            }
                            outputStream.flush();
                            mainHandler.post(() -> reportSuccess(listener, insertUri));
                        } else {
                            mainHandler.post(() -> reportDownloadFailed(listener));
                        }
                    } catch (Exception e) {
                        // 发生异常时回滚文件，移除在 MediaStore 中创建的条目
                        if (insertUri != null) {
                            resolver.delete(insertUri, null, null);
                        }
                        mainHandler.post(() -> reportError(listener, e));
                    } finally {
                        // 确保释放资源
                        try {
                            if (stream != null) {
                                stream.close();
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        responseBody.close();
                    }
                } else {
                    File file;
                    if(isPublic) {
                        file = FileUtils2.getPictureFile(fileName);
                    } else {
                        file = FileUtils2.getPictureShareCacheFile(fileName);
                    }
                    
                    long total = 0L;
                    byte[] buffer = new byte[1024];
                    int length;
                    InputStream stream = null;
                    OutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(file);
                        stream = responseBody.byteStream();
                        long totalSize = responseBody.contentLength();
                        while ((length = stream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, length);
                            total += length;
                            int progress = (int) ((total * 1.0f / totalSize) * 100);
                            if (totalSize > 0) {
                                mainHandler.post(() -> reportFileProgress(listener, progress));
                            }
                        }
                        outputStream.flush();
                        File finalFile = file;
                        // getImageUri converts the finished file; if it throws, the file is
                        // deleted and an error is reported instead of success.
                        Uri uri = FileUtils2.getImageUri(finalFile);
                        mainHandler.post(() -> reportFileSuccess(listener, uri));
                    } catch (Exception e) {
                        if (file.exists()) {
                            file.delete(); // 删除已经下载的文件
                        }
                        mainHandler.post(() -> reportFileError(listener, e));
                    } finally {
                        try {
                            if (stream != null) {
                                stream.close();
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    
                }
                
            }
        });
        return null;
    }
    
    private static void notifyInvalidUrlForAudio(DownloadListener listener) {
        listener.onError(new NullPointerException("下载地址有误。"));
    }
    
    private Unit saveAudio(String audioUrl, DownloadListener listener, boolean isPublic, Context context) {
        String fileName = System.currentTimeMillis() + ".mp3";
        if(TextUtils.isEmpty(audioUrl)) {
            mainHandler.post(() -> notifyInvalidUrlForAudio(listener));
            return null;
        }
        Request request = requestFor(audioUrl, listener);
        if (request == null) return null;
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> notifyFailure(listener, e));
            }
            
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (!isSuccessful(response, listener)) return;
                ResponseBody responseBody = response.body();
                
                if (responseBody == null) {
                    mainHandler.post(() -> notifyNullBody(listener));
                    return;
                }
                
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    String path;
                    if(isPublic) {
                        path = Environment.DIRECTORY_MUSIC + File.separator + "FDSH";
                    } else {
                        path = Environment.DIRECTORY_MUSIC + File.separator + "FDSH" + File.separator + "share_cache";
                    }
                    // Only DISPLAY_NAME, MIME_TYPE, TITLE and RELATIVE_PATH are set. Public audio
                    // goes to Music/FDSH and the rest to Music/FDSH/share_cache.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Audio.Media.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
                    values.put(MediaStore.Audio.Media.TITLE, fileName);
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, path);
                    Uri external = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    ContentResolver resolver = context.getContentResolver();
                    // If the insert fails, the listener gets the generic download-failed error, as
                    // for the other media types.
                    Uri insertUri = resolver.insert(external , values);
                    
                    byte[] buffer = new byte[1024];
                    InputStream stream = null;
                    long total = 0L;
                    int read;
                    OutputStream outputStream = null;
                    try {
                        if (insertUri != null) {
                            outputStream = resolver.openOutputStream(insertUri);
                            stream = responseBody.byteStream();
                            long totalSize = responseBody.contentLength();
                            while ((read = stream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, read);
                                total += read;
                                int progress = (int) ((total * 1.0f / totalSize) * 100);
                                if (totalSize > 0) {
                                    mainHandler.post(() -> reportProgress(listener, progress));
                                }
                            }
                            outputStream.flush();
                            mainHandler.post(() -> reportSuccess(listener, insertUri));
                        } else {
                            mainHandler.post(() -> reportDownloadFailed(listener));
                        }
                    } catch (Exception e) {
                        // 发生异常时回滚文件，移除在 MediaStore 中创建的条目
                        if (insertUri != null) {
                            resolver.delete(insertUri, null, null);
                        }
                        mainHandler.post(() -> reportError(listener, e));
                    } finally {
                        // 确保释放资源
                        try {
                            if (stream != null) {
                                stream.close();
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        responseBody.close();
                    }
                } else {
                    File file ;
                    if(isPublic) {
                        file = FileUtils2.getAlarmFile(fileName);
                    } else {
                        file = FileUtils2.getAlarmShareCacheFile(fileName);
                    }
                    
                    long total = 0L;
                    byte[] buffer = new byte[1024];
                    int length;
                    InputStream stream = null;
                    OutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(file);
                        stream = responseBody.byteStream();
                        long totalSize = responseBody.contentLength();
                        while ((length = stream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, length);
                            total += length;
                            int progress = (int) ((total * 1.0f / totalSize) * 100);
                            if (totalSize > 0) {
                                mainHandler.post(() -> reportFileProgress(listener, progress));
                            }
                        }
                        outputStream.flush();
                        File finalFile = file;
                        // getAudioUri builds the success Uri from the finished file.
                        Uri uri = FileUtils2.getAudioUri(finalFile);
                        mainHandler.post(() -> reportFileSuccess(listener, uri));
                    } catch (Exception e) {
                        if (file.exists()) {
                            file.delete(); // 删除已经下载的文件
                        }
                        mainHandler.post(() -> reportFileError(listener, e));
                    } finally {
                        try {
                            if (stream != null) {
                                stream.close();
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        return null;
    }
    
    private static void notifyInvalidUrlForFile(DownloadListener listener) {
        listener.onError(new NullPointerException("下载地址有误。"));
    }
    
    /**
     * Unlike the media savers, this one takes the name from the caller, writes no MIME type and
     * has no public or private choice. The file always goes to Download/FDSH.
     */
    private Unit saveFile(String fileUrl, DownloadListener listener, String fileName, Context context) {
        ReportUtils.logError(TAG, "download: ");
        if(TextUtils.isEmpty(fileUrl)) {
            mainHandler.post(() -> notifyInvalidUrlForFile(listener));
            return null;
        }
        Request request = requestFor(fileUrl, listener);
        if (request == null) return null;
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> notifyFailure(listener, e));
            }
            
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (!isSuccessful(response, listener)) return;
                ResponseBody responseBody = response.body();
                
                if (responseBody == null) {
                    mainHandler.post(() -> notifyNullBody(listener));
                    return;
                }
                
                // MediaStore.Downloads exists only from API 29, which is why it is referenced only
                // inside this Q check.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    // fileName is used as given, including its extension, for both DISPLAY_NAME
                    // and TITLE.
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.TITLE, fileName);
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "FDSH");
                    Uri external = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                    ContentResolver resolver = context.getContentResolver();
                    // A null insert Uri ends in reportDownloadFailed, as for the media types.
                    Uri insertUri = resolver.insert(external, values);
                    
                    byte[] buffer = new byte[1024];
                    InputStream stream = null;
                    long total = 0L;
                    int read;
                    OutputStream outputStream = null;
                    try {
                        if (insertUri != null) {
                            outputStream = resolver.openOutputStream(insertUri);
                            stream = responseBody.byteStream();
                            long totalSize = responseBody.contentLength();
                            while ((read = stream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, read);
                                total += read;
                                int progress = (int) ((total * 1.0f / totalSize) * 100);
                                if (totalSize > 0) {
                                    mainHandler.post(() -> reportProgress(listener, progress));
                                }
                            }
                            outputStream.flush();
                            mainHandler.post(() -> reportSuccess(listener, insertUri));
                        } else {
                            mainHandler.post(() -> reportDownloadFailed(listener));
                        }
                    } catch (Exception e) {
                        // 发生异常时回滚文件，移除在 MediaStore 中创建的条目
                        if (insertUri != null) {
                            resolver.delete(insertUri, null, null);
                        }
                        mainHandler.post(() -> reportError(listener, e));
                    } finally {
                        // 确保释放资源
                        try {
                            if (stream != null) {
                                stream.close();
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        responseBody.close();
                    }
                } else {
                    // Android 10 以下的保存逻辑
                    File directory = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "FDSH" + File.separator);
                    // The boolean from mkdirs is ignored. It is false both when the folder already
                    // exists and when creation fails; in the failing case FileOutputStream throws
                    // below and the error is reported.
                    directory.mkdirs();
                    
                    // An existing file of the same name in Download/FDSH is truncated and
                    // overwritten rather than renamed.
                    File file = new File(directory, fileName);
                    long total = 0L;
                    byte[] buffer = new byte[1024];
                    int length;
                    InputStream stream = null;
                    OutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(file);
                        stream = responseBody.byteStream();
                        long totalSize = responseBody.contentLength();
                        while ((length = stream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, length);
                            total += length;
                            int progress = (int) ((total * 1.0f / totalSize) * 100);
                            if (totalSize > 0) {
                                mainHandler.post(() -> reportFileProgress(listener, progress));
                            }
                        }
                        outputStream.flush();
                        // UriUtils.file2Uri turns the saved File into the Uri passed to onSuccess.
                        Uri uri = UriUtils.file2Uri(file);
                        mainHandler.post(() -> reportFileSuccess(listener, uri));
                    } catch (Exception e) {
                        if (file.exists()) {
                            file.delete(); // 删除已经下载的文件
                        }
                        mainHandler.post(() -> reportFileError(listener, e));
                    } finally {
                        try {
                            if (stream != null) {
                                stream.close();
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        return null;
    }
    
    /**
     * Writes the body to the exact path given, on every API level, without dealWithAllowStorage
     * and without MediaStore. The parent folder must already exist, because nothing here creates
     * it.
     */
    public void downloadToFile(Context context, String url, final String filePath, final DownloadListener listener) {

        ReportUtils.logError(TAG, "download: ");
        // An empty URL goes through notifyInvalidUrl, which raises the same NullPointerException
        // message as the media variants.
        if(TextUtils.isEmpty(url)) {
            mainHandler.post(() -> notifyInvalidUrl(listener));
            return;
        }
        Request request = requestFor(url, listener);
        if (request == null) return;
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> notifyFailure(listener, e));
            }
            
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (!isSuccessful(response, listener)) return;
                ResponseBody responseBody = response.body();
                
                if (responseBody == null) {
                    mainHandler.post(() -> notifyNullBody(listener));
                    return;
                }
                
                
                long total = 0L;
                // A 2048-byte buffer halves the reads and progress posts compared with the
                // 1024-byte savers. A 1 MiB body with a known length posts at least 512 progress
                // messages.
                byte[] buffer = new byte[2048];
                int length;
                InputStream stream = null;
                OutputStream outputStream = null;
                try {
                    stream = responseBody.byteStream();
                    long totalSize = responseBody.contentLength();
                    // The File is created inside the try, so a bad path shows up as a
                    // FileNotFoundException from FileOutputStream and goes to reportError. An
                    // existing file at that path is truncated.
                    File file = new File(filePath);
                    outputStream = new FileOutputStream(file);
                    while ((length = stream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, length);
                        total += length;
                        int progress = (int) ((total * 1.0f / totalSize) * 100);
                        if (totalSize > 0) {
                            mainHandler.post(() -> reportProgress(listener, progress));
                        }
                    }
                    outputStream.flush();
                    // Success goes through reportSuccess with a Uri built by UriUtils.file2Uri
                    // from the path, not a MediaStore row.
                    Uri uri = UriUtils.file2Uri(file);
                    mainHandler.post(() -> reportSuccess(listener, uri));
                } catch (Exception e) {
                    // Unlike the save methods, this catch deletes nothing, so whatever bytes were
                    // written stay at filePath.
                    mainHandler.post(() -> reportError(listener, e));
                } finally {
                    // Each stream is closed in its own try, so a failure closing the network
                    // stream still lets the file stream close.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
         });
    }
    
    
    private static void notifyInvalidUrl(DownloadListener listener) {
        listener.onError(new NullPointerException("下载地址有误。"));
    }
    
    
    /**
     * Same permission gating as downloadVideo: saveImage runs only if dealWithAllowStorage invokes
     * the lambda.
     */
    public void downloadImage(Context context, String imageUrl, boolean isPublic, DownloadListener listener) {
        CommonExtKt.dealWithAllowStorage(context, () -> saveImage(imageUrl, listener, isPublic, context));
    }
    
    /**
     * Same gating again, with saveAudio as the work that runs once storage access is settled.
     */
    public void downloadAudio(Context context, String audioUrl, boolean isPublic, DownloadListener listener) {
        CommonExtKt.dealWithAllowStorage(context, () -> saveAudio(audioUrl, listener, isPublic, context));
    }
    

    // type: 5 图片，1 视频，2 音频
    public void downloadByType(Context context, String uri, int type, boolean isPublic, DownloadListener listener) {
        // Only 5, 1 and 2 are handled. Any other type, such as 0 or 3, starts nothing, and the
        // listener is never called.
        if(type == 5) {
            downloadImage(context, uri, isPublic, listener);
        } else if(type == 1) {
            downloadVideo(context, uri, isPublic, listener);
        } else if(type == 2) {
            downloadAudio(context, uri, isPublic, listener);
        }
    }
    
    /**
     * The path argument becomes saveFile's fileName, so it names the file inside Download/FDSH
     * rather than giving a full path; "report.pdf", for example, ends up as
     * Download/FDSH/report.pdf.
     */
    public void downloadFile(Context context, String uri, String path, DownloadListener listener) {
        CommonExtKt.dealWithAllowStorage(context, () -> saveFile(uri, listener, path, context));
    }
    
    
    /**
     * 不校验任何证书的 TrustManager。
     */
    public static class TrustAllX509TrustManager implements X509TrustManager {
        /**
         * The lint annotation silences Android's warning for an empty client-check override.
         * Returning without throwing is how an X509TrustManager accepts a chain, so every client
         * chain passes.
         */
        @SuppressLint("TrustAllX509TrustManager")
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        
        }
    
        /**
         * Same for server chains: no CertificateException is ever thrown, whatever the chain or
         * authType.
         */
        @SuppressLint("TrustAllX509TrustManager")
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        
        }
    
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // The empty array reports no accepted issuer authorities.
            return new X509Certificate[0];
        }
    }
    
    
    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        /**
         * The private constructor means only code inside DownloadManager can create an instance.
         */
        private TrustAllHostnameVerifier() {}

        @SuppressLint("BadHostnameVerifier")
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Returning true accepts the session for every hostname, whether or not it matches the
            // certificate.
            return true;
        }
    }
    
    /**
     * Builds a TLS socket factory backed by a new TrustAllX509TrustManager and stores that manager
     * in trustManager, so the factory and its manager are kept together. Any exception is printed
     * and null is returned.
     */
    private SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            trustManager = new TrustAllX509TrustManager();
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and the new SecureRandom
            // seeds the context.
            sc.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }
}
