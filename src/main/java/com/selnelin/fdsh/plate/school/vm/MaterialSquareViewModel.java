/*
 * Holds the network calls and share-preparation work for a material list screen, each call
 * returning a fresh MutableLiveData that moves from loading to a success or error Status. The list
 * request and the share-image request run asynchronously through Retrofit and set their results
 * from its callbacks. The two share entry points, one for MaterialSquare.Data and one for
 * MaterialBean, hand the image URLs to ShareHandler when there is no poster. Otherwise they move
 * to the background executor to download images and render the poster, then post the collected
 * Uris back through the main-thread executor. The Square and Bean helper pairs run the same steps
 * on the two data types.
 */
package com.selnelin.fdsh.plate.school.vm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.common.ShareHandler;
import com.selnelin.fdsh.entity.MaterialBean;
import com.selnelin.fdsh.entity.MaterialSaveShare;
import com.selnelin.fdsh.entity.MaterialSquare;
import com.selnelin.fdsh.entity.ShareAppBannerImage;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.MineApi;
import com.selnelin.fdsh.network.api.SchoolApi;

import com.blankj.utilcode.util.FileUtils;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.FileUtils2;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaterialSquareViewModel extends ViewModel {
    private static final String TAG = "MaterialSquareViewModel";

//请求部分↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓

    private HttpClientManager retrofitManager;

    public MaterialSquareViewModel() {
        this.retrofitManager = HttpClientManager.getInstance();
    }

    /**
     * 获取商城资料列表
     *
     * @param mode    3刷新  其它为加载更多
     */
    public MutableLiveData<Status<MaterialSquare>> loadMaterialSquare(int page, int pageNum, int mode) {
        // A new LiveData is created per call, so each page request is observed on its own; loading
        // is set synchronously before the request is queued.
        MutableLiveData<Status<MaterialSquare>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(Status.loading(null));
        // On Android, Retrofit delivers enqueue callbacks on the main thread, which is why
        // setValue is used directly below.
        retrofitManager.createService(SchoolApi.class).getMaterialList(page, pageNum).enqueue(new Callback<MaterialSquare>() {
            @Override
            public void onResponse(@NonNull Call<MaterialSquare> call, @NonNull Response<MaterialSquare> response) {
                if (!response.isSuccessful()) {
                    // Non-2xx responses also arrive here and are reported as errors.
                    if (mode == 3) {
                        mutableLiveData.setValue(Status.refreshError(null, "加载失败"));
                    } else {
                        mutableLiveData.setValue(Status.moreError(null, "加载失败"));
                    }
                } else if (mode == 3) {
                    mutableLiveData.setValue(Status.refreshSuccess(response.body()));
                } else {
                    mutableLiveData.setValue(Status.moreSuccess(response.body()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MaterialSquare> call, @NonNull Throwable t) {
                if (mode == 3) {
                    // A failure without a message falls back to the fixed text, so the error
                    // Status always carries a message.
                    mutableLiveData.setValue(Status.refreshError(null, t.getMessage() != null ? t.getMessage() : "加载失败"));
                } else {
                    mutableLiveData.setValue(Status.moreError(null, t.getMessage() != null ? t.getMessage() : "加载失败"));
                }
            }
        });
        return mutableLiveData;
    }

    /**
     * 获取分享图片
     */
    public MutableLiveData<Status<ShareAppBannerImage>> loadShareBanner(String content) {
        MutableLiveData<Status<ShareAppBannerImage>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(Status.loading(null));
        // The content string is passed through as given; unlike the background helpers, no Base64
        // encoding happens here.
        retrofitManager.createService(MineApi.class).getShareImage(content).enqueue(new Callback<ShareAppBannerImage>() {
            @Override
            public void onResponse(@NonNull Call<ShareAppBannerImage> call, @NonNull Response<ShareAppBannerImage> response) {
                if (response.isSuccessful()) {
                    mutableLiveData.setValue(Status.success(response.body()));
                } else {
                    mutableLiveData.setValue(Status.error(null, "获取失败"));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShareAppBannerImage> call, @NonNull Throwable t) {
                mutableLiveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
            }
        });
        return mutableLiveData;
    }

//请求部分↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑

//图片保存↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓

    /**
     * 分享笔记
     *
     * @param data       笔记
     * @param type       分享类型
     */
    public MutableLiveData<Status<MaterialSaveShare>> shareMaterialSquare(Context context, MaterialSquare.Data data, int type) {
        MutableLiveData<Status<MaterialSaveShare>> shareMaterial = new MutableLiveData<>();
        // Only type 105 sets shareImage. ShareHandler receives it, and it also picks
        // saveShareBitmapImage for the poster; every other type, including 104, saves the poster
        // with saveBitmapImage.
        boolean shareImage = type == 105;
        if (TextUtils.isEmpty(data.getPoster())) {//跳过保存海报
            String videoPath = null;
            if (!TextUtils.isEmpty(data.getVideo())) {
                videoPath = data.getVideo();
            }
            // With no poster, ShareHandler does the fetching and calls back with the Uris. The
            // LiveData becomes loading only when onStart fires, and an empty Uri list is reported
            // as an error.
            ShareHandler.getInstance().shareSelectedImages(context, null, data.getImages(), videoPath, shareImage, new ShareHandler.OnImageListener() {
                @Override
                public void onImagesReady(List<Uri> imageNoteDir) {
                    if (imageNoteDir.size() > 0) {
                        shareMaterial.setValue(Status.success(new MaterialSaveShare(type, imageNoteDir)));
                    } else {
                        shareMaterial.setValue(Status.error(null, "操作失败"));
                    }
                }

                @Override
                public void onImageError(String msg) {
                    shareMaterial.setValue(Status.error(null, msg));
                }

                @Override
                public void onStart() {
                    shareMaterial.setValue(Status.loading(null));
                }
            });
        } else {
            // Loading is set here on the calling thread before work moves to the background, so
            // this method must be called on the main thread.
            shareMaterial.setValue(Status.loading(null));
            List<String> images = data.getImages();
            if (images.size() > 1) {
                // Every URL except the last is downloaded as an image; for example, three URLs
                // give two downloads. The poster is rendered separately from data.getPoster().
                // subList is a view over images, which the lambda reads later on the background
                // thread.
                List<String> bitmaps = images.subList(0, data.getImages().size() - 1);
                BasicApp.getInstance().backgroundExecutor().execute(() -> shareSquareImages(bitmaps, data, shareImage, type, shareMaterial));
            } else if (images.size() == 1) {
                // With one URL, no image is downloaded and only the poster is produced.
                BasicApp.getInstance().backgroundExecutor().execute(() -> shareSquarePoster(data, shareImage, shareMaterial, type));
            }
        }
        return shareMaterial;
    }

    /**
     * 只有图片跟海报
     *
     * @param images 请求到的图片的列表
     * @param noteMe 文章数据
     * @param type   分享类型
     */
    private void shareSquareImages(List<String> images, MaterialSquare.Data noteMe, boolean ifCut, int type, MutableLiveData<Status<MaterialSaveShare>> shareComment) {
        // Runs on the background executor: it blocks on each download and on the synchronous
        // poster request, then posts one result to the main thread.
        List<Uri> imageNoteDir = new ArrayList<>();
        Uri imageUri;
        for (int i = 0; i < images.size(); i++) {
            String url = images.get(i);
            String filePath = FileUtils.getFileName(url) + ".jpg";
            // Each image is fetched and saved on its own, and a failed download or decode is
            // logged and skipped, so the list may hold fewer Uris than there were URLs. Downloaded
            // images always go through saveShareBitmapImage, whatever ifCut is.
            try (InputStream is = new URL(url).openConnection().getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                imageUri = FileUtils2.saveShareBitmapImage(bitmap);
                if (imageUri != null) {
                    imageNoteDir.add(imageUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        try {
            // The poster text is Base64-encoded with DEFAULT flags, which insert line breaks and a
            // trailing newline, and sent as the content of getShareImage; execute() blocks this
            // background thread.
            String encodeString = Base64.encodeToString(noteMe.getPoster().getBytes(), Base64.DEFAULT);
            Response<ShareAppBannerImage> shareAppBannerImageBaseResponse = retrofitManager.createService(MineApi.class).getShareImage(encodeString).execute();
            String base64 = shareAppBannerImageBaseResponse.body().getData().getBase64();
            // Strips the data-URI prefix. For "data:image/png;base64,AAAA" the marker starts at
            // index 15, so decoding starts at 22 and reads "AAAA". Without the marker, indexOf
            // gives -1 and the first six characters are skipped.
            byte[] decode = Base64.decode(base64.substring(base64.indexOf("base64,") + 7), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            String filePath = FileUtils.getFileName(noteMe.getPoster()) + ".jpg";
            if (ifCut) {
                imageUri = FileUtils2.saveShareBitmapImage(bitmap);
            } else {
                imageUri = FileUtils2.saveBitmapImage(bitmap);
            }
            if (imageUri != null) {
                imageNoteDir.add(imageUri);
            }
        } catch (Exception e) {
            // Any exception in the poster step, including one from a missing response body, ends
            // the share with a single error even if images were saved above.
            e.printStackTrace();
            BasicApp.getInstance().mainThreadExecutor().execute(() -> shareComment.setValue(Status.error(null, "操作失败")));
            return;
        }

        // For type 104 the list is reversed so that the poster, added last, comes first: images A
        // and B followed by poster P become P, B, A.
        if (type == 104) {
            Collections.reverse(imageNoteDir);
        }
        // setValue must run on the main thread. Success is reported once the poster step ran,
        // even if some images were skipped.
        BasicApp.getInstance().mainThreadExecutor().execute(() -> shareComment.setValue(Status.success(new MaterialSaveShare(type, imageNoteDir))));
    }

    /**
     * 只有海报
     */
    private void shareSquarePoster(MaterialSquare.Data noteMe, boolean shareImage, MutableLiveData<Status<MaterialSaveShare>> shareMaterial, int typeOriginal) {
        // Runs the same poster steps as shareSquareImages without any image downloads, so the
        // result holds at most one Uri.
        List<Uri> imageNoteDir = new ArrayList<>();
        Uri imageUri;
        try {
            String encodeString = Base64.encodeToString(noteMe.getPoster().getBytes(), Base64.DEFAULT);
            Response<ShareAppBannerImage> shareAppBannerImageBaseResponse = retrofitManager.createService(MineApi.class).getShareImage(encodeString).execute();
            String base64 = shareAppBannerImageBaseResponse.body().getData().getBase64();
            byte[] decode = Base64.decode(base64.substring(base64.indexOf("base64,") + 7), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            String filePath = FileUtils.getFileName(noteMe.getPoster()) + ".jpg";
            if (shareImage) {
                imageUri = FileUtils2.saveShareBitmapImage(bitmap);
            } else {
                imageUri = FileUtils2.saveBitmapImage(bitmap);
            }
            if (imageUri != null) {
                imageNoteDir.add(imageUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            BasicApp.getInstance().mainThreadExecutor().execute(() -> shareMaterial.setValue(Status.error(null, "操作失败")));
            return;
        }
        // Unlike shareSquareImages, no reordering is applied here, since the list has at most one
        // entry.
        BasicApp.getInstance().mainThreadExecutor().execute(() -> shareMaterial.setValue(Status.success(new MaterialSaveShare(typeOriginal, imageNoteDir))));
    }

//资料部分↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓


    /**
     * 分享资料
     *
     * @param data  笔记
     * @param type  分享类型
     */
    public MutableLiveData<Status<MaterialSaveShare>> shareMaterialBean(Context context, MaterialBean data, int type) {
        // Mirrors shareMaterialSquare for MaterialBean. Images are read with getImages(true), and
        // type 105 again selects the share variant of bitmap saving.
        MutableLiveData<Status<MaterialSaveShare>> shareMaterial = new MutableLiveData<>();
        boolean share = type == 105;
        if (TextUtils.isEmpty(data.getPoster())) {//跳过保存海报
            String videoPath = null;
            if (!TextUtils.isEmpty(data.getVideo())) {
                videoPath = data.getVideo();
            }
            ShareHandler.getInstance().shareSelectedImages(context, null, data.getImages(true), videoPath, share, new ShareHandler.OnImageListener() {
                @Override
                public void onImagesReady(List<Uri> imageNoteDir) {
                    if (imageNoteDir.size() > 0) {
                        shareMaterial.setValue(Status.success(new MaterialSaveShare(type, imageNoteDir)));
                    } else {
                        shareMaterial.setValue(Status.error(null, "操作失败"));
                    }
                }

                @Override
                public void onImageError(String msg) {
                    shareMaterial.setValue(Status.error(null, msg));
                }

                @Override
                public void onStart() {
                    shareMaterial.setValue(Status.loading(null));
                }
            });
        } else {
            shareMaterial.setValue(Status.loading(null));
            List<String> images = data.getImages(true);
            if (images.size() > 1) {
                // As in the Square path, the last URL is left out and the remaining ones are
                // downloaded; getImages(true) is called again here to get the size.
                List<String> bitmaps = images.subList(0, data.getImages(true).size() - 1);
                BasicApp.getInstance().backgroundExecutor().execute(() -> shareBeanImages(bitmaps, data, share, type, shareMaterial));
            } else if (images.size() == 1) {
                BasicApp.getInstance().backgroundExecutor().execute(() -> shareBeanPoster(data, share, shareMaterial, type));
            }
        }
        return shareMaterial;
    }

    /**
     * 只有图片跟海报
     *
     * @param images 请求到的图片的列表
     * @param noteMe 文章数据
     * @param type   分享类型
     */
    private void shareBeanImages(List<String> images, MaterialBean noteMe, boolean ifCut, int type, MutableLiveData<Status<MaterialSaveShare>> shareComment) {
        // Runs the same image-then-poster sequence as shareSquareImages, applied to a
        // MaterialBean.
        List<Uri> imageNoteDir = new ArrayList<>();
        Uri imageUri;
        for (int i = 0; i < images.size(); i++) {
            String url = images.get(i);
            String filePath = FileUtils.getFileName(url) + ".jpg";
            try (InputStream is = new URL(url).openConnection().getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                imageUri = FileUtils2.saveShareBitmapImage(bitmap);
                if (imageUri != null) {
                    imageNoteDir.add(imageUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        try {
            String encodeString = Base64.encodeToString(noteMe.getPoster().getBytes(), Base64.DEFAULT);
            Response<ShareAppBannerImage> shareAppBannerImageBaseResponse = retrofitManager.createService(MineApi.class).getShareImage(encodeString).execute();
            String base64 = shareAppBannerImageBaseResponse.body().getData().getBase64();
            byte[] decode = Base64.decode(base64.substring(base64.indexOf("base64,") + 7), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            String filePath = FileUtils.getFileName(noteMe.getPoster()) + ".jpg";
            if (ifCut) {
                imageUri = FileUtils2.saveShareBitmapImage(bitmap);
            } else {
                imageUri = FileUtils2.saveBitmapImage(bitmap);
            }
            if (imageUri != null) {
                imageNoteDir.add(imageUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            BasicApp.getInstance().mainThreadExecutor().execute(() -> shareComment.setValue(Status.error(null, "操作失败")));
            return;
        }

        // Type 104 puts the poster first by reversing the order in which the images were added.
        if (type == 104) {
            Collections.reverse(imageNoteDir);
        }
        BasicApp.getInstance().mainThreadExecutor().execute(() -> shareComment.setValue(Status.success(new MaterialSaveShare(type, imageNoteDir))));
    }

    /**
     * 只有海报
     */
    private void shareBeanPoster(MaterialBean noteMe, boolean shareImage, MutableLiveData<Status<MaterialSaveShare>> shareMaterial, int typeOriginal) {
        // This is the poster-only counterpart for MaterialBean; failures post the same fixed error
        // text.
        List<Uri> imageNoteDir = new ArrayList<>();
        Uri imageUri;
        try {
            String encodeString = Base64.encodeToString(noteMe.getPoster().getBytes(), Base64.DEFAULT);
            Response<ShareAppBannerImage> shareAppBannerImageBaseResponse = retrofitManager.createService(MineApi.class).getShareImage(encodeString).execute();
            String base64 = shareAppBannerImageBaseResponse.body().getData().getBase64();
            byte[] decode = Base64.decode(base64.substring(base64.indexOf("base64,") + 7), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            String filePath = FileUtils.getFileName(noteMe.getPoster()) + ".jpg";
            if (shareImage) {
                imageUri = FileUtils2.saveShareBitmapImage(bitmap);
            } else {
                imageUri = FileUtils2.saveBitmapImage(bitmap);
            }
            if (imageUri != null) {
                imageNoteDir.add(imageUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            BasicApp.getInstance().mainThreadExecutor().execute(() -> shareMaterial.setValue(Status.error(null, "操作失败")));
            return;
        }
        // The caller's type is passed unchanged into MaterialSaveShare alongside the Uris.
        BasicApp.getInstance().mainThreadExecutor().execute(() -> shareMaterial.setValue(Status.success(new MaterialSaveShare(typeOriginal, imageNoteDir))));
    }

}
