/*
 * Shares images, web pages and videos to WeChat in two ways. The first builds a WXMediaMessage and
 * wraps it in a SendMessageToWX.Req, whose transaction is the current time in milliseconds and
 * whose scene is mapped from SCENE_SESSION, SCENE_TIMELINE or SCENE_FAVORITE. It then sends the
 * request through BasicApp.getWxApi(); the URL-based variants first download their image on
 * BasicApp's networkIO executor. The second way builds Android share intents carrying content
 * URIs, aimed at an explicit component or shown in a system chooser depending on RomUtils.
 * shareImageUrl, shareWebpageUrlAsync, shareWebpage and shareVideo first check that WeChat is
 * installed and show a toast when it is not.
 */
package com.selnelin.fdsh.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.RomUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class WeChatShare {

    /**
     * 缩略图缩放尺寸
     */
    private static final int THUMB_SIZE = 150;

    /**
     * App-level share targets passed as shareTo. Each send maps them to the matching WXScene
     * constant, and any other value leaves req.scene unassigned.
     */
    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;
    public static final int SCENE_FAVORITE = 2;

    private static final String TAG = "w0";

    /**
     * 把bitmap压缩成微信数组
     *
     * @param bitmap
     * @return
     */
    private static byte[] compressThumb(Bitmap bitmap, boolean recycle) {
        // src spans the bitmap's shorter edge in both directions, so the top-left square is drawn,
        // scaled into an 80 by 80 RGB_565 bitmap. For example, a 300 by 200 input draws its left
        // 200 by 200 square.
        Bitmap result = Bitmap.createBitmap(80, 80, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        int min = bitmap.getHeight() > bitmap.getWidth() ? bitmap.getWidth() : bitmap.getHeight();
        int max = bitmap.getHeight() > bitmap.getWidth() ? bitmap.getWidth() : bitmap.getHeight();
        Rect src = new Rect(0, 0, min, max);
        Rect dst = new Rect(0, 0, 80, 80);
        canvas.drawBitmap(bitmap, src, dst, null);
        // 释放内存
        if (recycle) {
            // After recycle, the caller's bitmap can no longer be drawn, so pass true only when it
            // is not used again.
            bitmap.recycle();
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 100. The bytes already sit in the stream, so recycling result
        // next does not affect them.
        result.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // 释放内存
        result.recycle();
        byte[] data = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }


    public static void shareBase64Image(int shareTo, String src) {
        // Takes everything after the base64, marker. For data:image/png;base64,AAAA, indexOf gives
        // 15, the start is 22, and the payload is AAAA.
        String base64 = src.substring(src.indexOf("base64,") + 7);
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // decodeByteArray returns null for bytes that are not an image; the error toast then shows
        // instead of a request being sent.
        Bitmap imageBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (imageBitmap == null) {
            ToastUtils.showError("数据错误");
        } else {
            shareBitmap(shareTo, imageBitmap);
        }
    }

    public static void shareBitmap(int shareTo, Bitmap bitmap) {
        // Sends the full bitmap as image data, with no thumbnail and without an install check.
        WXImageObject object = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage(object);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds labels the request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (shareTo == SCENE_SESSION) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (shareTo == SCENE_TIMELINE) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else if (shareTo == SCENE_FAVORITE) {
            req.scene = SendMessageToWX.Req.WXSceneFavorite;
        }
        BasicApp.getWxApi().sendReq(req);
    }

    public static void shareImageUrl(int shareTo, String url) {
        // The install check runs on the calling thread. Only the blocking download and the send
        // move to the networkIO executor.
        if (BasicApp.getWxApi() != null && BasicApp.getWxApi().isWXAppInstalled()) {
            BasicApp.getExecutors().networkIO().execute(() -> shareImageFromUrl(url, shareTo));
        } else {
            ToastUtils.showInfo("您还未安装微信客户端");
        }
    }

    public static void shareToApp(Context context, String cope, List<Uri> uris, @Nullable String shareContent, String packageName, String className) {
        if (context == null) {
            return;
        }
        // The explicit ComponentName sends the intent straight to packageName/className, and cope
        // becomes its MIME type. FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity
        // start it, and FLAG_GRANT_READ_URI_PERMISSION lets the target read the content URIs.
        Intent shareToWeChatIntent = new Intent();
        ComponentName componentName = new ComponentName(packageName, className);
        shareToWeChatIntent.setComponent(componentName);
        shareToWeChatIntent.setType(cope);     //设置分享内容的类型
        shareToWeChatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);   // 决定Activity以哪种方式启动
        shareToWeChatIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (AppSettings.isDescriptionEnabled()) {
            // The text goes into the Kdescription extra only when the setting is on, the target is
            // the timeline screen, and the text is not empty.
            if ("com.tencent.mm.ui.tools.ShareToTimeLineUI".equals(className) && !TextUtils.isEmpty(shareContent)) {
                shareToWeChatIntent.putExtra("Kdescription", shareContent);
            }
        }
        String action;
        // A single ACTION_SEND carrying only the first URI is used when the list has one item. It
        // is also used for the timeline screen when the version code returned for com.tencent.mm
        // is at least 1360. Otherwise all URIs go in ACTION_SEND_MULTIPLE. For example, three URIs
        // sent to the timeline with version code 1400 send only the first.
        if ((AppUtils.getVersionCodeOf(context, "com.tencent.mm") >= 1360 && "com.tencent.mm.ui.tools.ShareToTimeLineUI".equals(className))
                || uris.size() == 1) {
            action = Intent.ACTION_SEND;
            shareToWeChatIntent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            action = Intent.ACTION_SEND_MULTIPLE;
            shareToWeChatIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(uris));   //添加文件集合
        }
        shareToWeChatIntent.setAction(action);
        // Depending on RomUtils, the intent is either wrapped in a system chooser or started
        // directly. Only the direct start catches ActivityNotFoundException and shows a toast.
        if (RomUtils.supportsDirectShare()) {
            if (RomUtils.requiresChooser()) {
                context.startActivity(Intent.createChooser(shareToWeChatIntent, "分享"));
            } else {
                try {
                    context.startActivity(shareToWeChatIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    ToastUtils.showInfo("未检测到可打开的应用");
                }
            }
        } else {
            context.startActivity(Intent.createChooser(shareToWeChatIntent, "分享"));
        }
    }

    private static void shareImageFromUrl(String imgUrl, int shareTo) {
        try {
            URL url = new URL(imgUrl);
            // Runs on the networkIO executor. openStream blocks until the connection opens, and
            // decodeStream reads the whole image into memory before the stream is closed.
            InputStream in = url.openStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            WXImageObject imageObject = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage(imageObject);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            if (shareTo == SCENE_SESSION) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else if (shareTo == SCENE_TIMELINE) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else if (shareTo == SCENE_FAVORITE) {
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
            }
            BasicApp.getWxApi().sendReq(req);
        } catch (IOException e) {
            // Failures are only printed, so the user sees nothing when the download fails.
            e.printStackTrace();
        }
    }

    private static void shareWebpageFromUrl(String thumb,
                                            String url,
                                            String title,
                                            String description,
                                            int shareTo) {
        try {
            // Called on the networkIO executor by shareWebpageUrlAsync. A thumbnail URL that
            // cannot be opened throws IOException, and then nothing is shared.
            URL imgUrl = new URL(thumb);
            InputStream in = imgUrl.openStream();
            Bitmap thumbBmp = BitmapFactory.decodeStream(in);
            in.close();
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage message = new WXMediaMessage(webpage);
            // Titles over 512 characters are cut to their first 511, and descriptions over 1024 to
            // their first 1023. A 600-character title becomes 511 characters, while one of exactly
            // 512 is kept.
            if (title.length() > 512) {
                title = title.substring(0, 511);
            }
            if (description.length() > 1024) {
                description = description.substring(0, 1023);
            }
            message.title = title;
            message.description = description;
            // Scaled to 150 by 150 before compressThumb reduces it to an 80 by 80 JPEG; both the
            // original and the scaled copy are recycled. A thumbnail that does not decode is left
            // out, and the page is shared without it.
            if (thumbBmp != null) {
                Bitmap minThumbBmp = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
                // createScaledBitmap can return the same object when the size already matches, so
                // the original is recycled only when a new bitmap was made.
                if (minThumbBmp != thumbBmp) {
                    thumbBmp.recycle();
                }
                message.thumbData = compressThumb(minThumbBmp, true);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = message;
            if (shareTo == SCENE_SESSION) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else if (shareTo == SCENE_TIMELINE) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else if (shareTo == SCENE_FAVORITE) {
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
            }
            BasicApp.getWxApi().sendReq(req);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void openWeChat(Context context) {
        try {
            Intent intent = new Intent();
            // Starts WeChat's launcher activity by explicit component. Any failure, including the
            // app not being installed, shows the not-installed toast.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showInfo("您还未安装微信客户端");
        }
    }

    public static void shareImagesToApp(Context context,
                                        List<Uri> uris,
                                        @Nullable String content,
                                        String packageName,
                                        String className) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName(packageName, className);
        intent.setComponent(cmp);
        intent.setType("image/*");     //设置分享内容的类型
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);   // 决定Activity以哪种方式启动
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (AppSettings.isDescriptionEnabled()) {
            if ("com.tencent.mm.ui.tools.ShareToTimeLineUI".equals(className) && !TextUtils.isEmpty(content)) {
                intent.putExtra("Kdescription", content);
            }
        }
        String action;
        if ((AppUtils.getVersionCodeOf(context, "com.tencent.mm") >= 1360 && "com.tencent.mm.ui.tools.ShareToTimeLineUI".equals(className))
                || uris.size() == 1) {
            action = Intent.ACTION_SEND;
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            action = Intent.ACTION_SEND_MULTIPLE;
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(uris));   //添加文件集合
        }
        intent.setAction(action);
        // On the chooser-required branch, no app check or catch applies; the other two starts both
        // check and catch.
        if (RomUtils.supportsDirectShare()) {
            if (RomUtils.requiresChooser()) {
                context.startActivity(Intent.createChooser(intent, "分享"));
            } else {
                try {
                    if (AppUtils.isAppEnabled(context, AppUtils.getPackageNameByIndex(11))) {
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showInfo("您还未安装微信客户端");
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    ToastUtils.showInfo("您还未安装微信客户端");
                }
            }
        } else {
            try {
                if (AppUtils.isAppEnabled(context, AppUtils.getPackageNameByIndex(11))) {
                    context.startActivity(Intent.createChooser(intent, "分享"));
                } else {
                    ToastUtils.showInfo("您还未安装微信客户端");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showInfo("您还未安装微信客户端");
            }
        }
    }

    public static void shareImagesChooser(Context context, List<Uri> uriList) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("image/*");
        // The cast needs uriList to be an ArrayList; any other List type throws ClassCastException
        // here.
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, (ArrayList<? extends Parcelable>) uriList);
        context.startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

    public static void shareImageChooser(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }

    public static void shareWebpageUrlAsync(int shareTo,
                                            String sharePageUrl,
                                            String title,
                                            String description,
                                            String thumbUrl) {
        if (BasicApp.getWxApi() != null && BasicApp.getWxApi().isWXAppInstalled()) {
            // Only the page URL, texts and thumbnail URL are captured here. The thumbnail download
            // and the send happen later on the networkIO executor, after this method has returned.
            BasicApp.getExecutors().networkIO().execute(() ->
                    shareWebpageFromUrl(thumbUrl, sharePageUrl, title, description, shareTo));
        } else {
            ToastUtils.showInfo("您还未安装微信客户端");
        }
    }

    public static void shareWebpage(int shareTo,
                                    String sharePageUrl,
                                    String title,
                                    String description,
                                    Bitmap thumbBitmap) {
        if (BasicApp.getWxApi() != null && BasicApp.getWxApi().isWXAppInstalled()) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = sharePageUrl;
            WXMediaMessage message = new WXMediaMessage(webpage);
            String titleToShare = title;
            String describe = description;
            // Truncation uses local copies with the same 511 and 1023 cut-offs as
            // shareWebpageFromUrl, leaving the parameters unchanged.
            if (title.length() > 512) {
                titleToShare = title.substring(0, 511);
            }
            if (description.length() > 1024) {
                describe = description.substring(0, 1023);
            }
            message.title = titleToShare;
            message.description = describe;
            // The caller's bitmap is handed to setThumbImage as it is. Unlike the URL path, it is
            // not scaled or compressed here first.
            message.setThumbImage(thumbBitmap);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = message;
            if (shareTo == SCENE_SESSION) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else if (shareTo == SCENE_TIMELINE) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else if (shareTo == SCENE_FAVORITE) {
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
            }
            BasicApp.getWxApi().sendReq(req);
        } else {
            ToastUtils.showInfo("您还未安装微信客户端");
        }
    }

    public static void shareVideo(int shareTo,
                                  String title,
                                  String description,
                                  String videoUrl) {
        if (BasicApp.getWxApi() != null && BasicApp.getWxApi().isWXAppInstalled()) {
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = videoUrl;
            WXMediaMessage message = new WXMediaMessage(video);
            message.title = title;
            message.description = description;
            // The thumbnail is always the app's launcher icon, decoded from resources on each
            // call. Title and description are not truncated here.
            Bitmap bitmap = BitmapFactory.decodeResource(BasicApp.getContext().getResources(), R.mipmap.ic_launcher);
            message.setThumbImage(bitmap);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = message;
            if (shareTo == SCENE_SESSION) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else if (shareTo == SCENE_TIMELINE) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else if (shareTo == SCENE_FAVORITE) {
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
            }
            BasicApp.getWxApi().sendReq(req);
        } else {
            ToastUtils.showInfo("您还未安装微信客户端");
        }
    }

}
