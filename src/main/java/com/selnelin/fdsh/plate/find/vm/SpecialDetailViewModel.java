/*
 * Loads a special topic's product data over HTTP and, separately, cuts a remote image into pieces.
 * The image path downloads the bitmap with Glide and redraws it scaled onto a 900×900 white
 * canvas. It then passes that canvas image and the count 3 to ImageUtils.splitIntoPieces and posts
 * the list that comes back. Each public method returns a new LiveData that is filled later.
 */
package com.selnelin.fdsh.plate.find.vm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.ImagePiece;
import com.selnelin.fdsh.entity.SpecialProdData;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.FindApi;
import com.selnelin.fdsh.utils.ImageUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpecialDetailViewModel extends ViewModel {
    private HttpClientManager retrofitClient;

    {
        retrofitClient = HttpClientManager.getInstance();
    }

    /**
     * Drawing into a fixed 900×900 square gives every source the same size before splitting; the
     * whole bitmap is stretched to the full rect, so a non-square source loses its proportions.
     */
    private List<ImagePiece> splitBitmap(Bitmap source) {
        Bitmap output = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();//创建画笔
        // The white fill shows through wherever the source is transparent.
        canvas.drawColor(Color.WHITE);
        paint.setDither(true);
        // Filtering, dithering and anti-aliasing smooth the scaled drawing.
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);

        //创建即将要画在Canvas上的矩形（这个矩形不一定与Canvas一样大）
        Rect rect = new Rect();
        rect.left = 0;
        rect.top = 0;
        rect.right = 900;//左上角第一个点坐标是（0,0）
        rect.bottom = 900;//界面坐标系的右下角点坐标是(界面宽度,界面高度)

        //开始在画布即Canvas上画图片bitmap，放置在即将要画的矩形处,区别于drawRect画矩形
        canvas.drawBitmap(source, null, rect, paint);

        canvas.save();
        canvas.restore();

        // The pieces come from the scaled 900×900 copy, not from the downloaded original.
        return ImageUtils.splitIntoPieces(output, 3);
    }

    private void loadBitmap(String url, MutableLiveData<Status<List<ImagePiece>>> data) {
        Glide.with(BasicApp.getContext())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        List<ImagePiece> imagePieces = splitBitmap(resource);
                        // postValue may be called from any thread, so this works on whichever
                        // thread Glide uses to deliver the result.
                        data.postValue(Status.success(imagePieces));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Hands the load to the network executor and returns an empty LiveData at once; it stays empty
     * until the pieces are posted.
     */
    public MutableLiveData<Status<List<ImagePiece>>> loadImagePieces(String url) {
        MutableLiveData<Status<List<ImagePiece>>> data = new MutableLiveData<>();
        BasicApp.getExecutors()
                .networkIO()
                .execute(() -> loadBitmap(url, data));
        return data;
    }

    /**
     * Loads the products for the given ssid; unlike the list view models, it sets no loading
     * status first and posts a plain success or error.
     */
    public MutableLiveData<Status<Base<SpecialProdData>>> loadSpecialProducts(String ssid) {
        MutableLiveData<Status<Base<SpecialProdData>>> result = new MutableLiveData<>();
        retrofitClient.createService(FindApi.class)
                .getSpecialProducts(ssid)
                .enqueue(new Callback<Base<SpecialProdData>>() {
                    @Override
                    public void onFailure(@NonNull Call<Base<SpecialProdData>> call,
                                          @NonNull Throwable t) {
                        // Falls back to the generic failure text when the throwable carries no
                        // message.
                        result.setValue(Status.error(null,
                                t.getMessage() == null ? "加载失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(@NonNull Call<Base<SpecialProdData>> call,
                                           @NonNull Response<Base<SpecialProdData>> response) {
                        // The body is null for non-2xx responses; those are posted as errors.
                        if (response.isSuccessful()) {
                            result.setValue(Status.success(response.body()));
                        } else {
                            result.setValue(Status.error(null, "加载失败"));
                        }
                    }
                });
        return result;
    }
}
