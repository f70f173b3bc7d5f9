/*
 * Opens the image picker for one still image, with optional square circular cropping and
 * compression into the app's compress folder, and later chooses which file path of the picked
 * LocalMedia to use. openGallery only launches the picker; the selection arrives in the Activity's
 * onActivityResult, where getFinalPath turns each LocalMedia into one path.
 */
package com.selnelin.fdsh.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.ImageEngineFactory;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.utils.FileUtils2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

public class PictureSelectorHelper {

    private static final String TAG = "PictureSelectorHelper";

    /**
     * 头像图片选择
     */
    public static void openPictureSelector(Activity activity, boolean crop, boolean compress) {
        // Avatar entry point: images under 150 KB are left uncompressed.
        openGallery(activity, crop, compress, 150);
    }

    /**
     * requestHeadMaxSize is the size below which compression is skipped; crop and compress switch
     * those two steps, and every other option is fixed.
     */
    public static void openGallery(Activity activity, boolean crop, boolean compress, int requestHeadMaxSize) {
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        // Single image selection, with no camera and no GIFs. Cropping, when requested, is 1:1 and
        // circular. The result comes back to onActivityResult with request code
        // PictureConfig.CHOOSE_REQUEST (188).
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.getImageEngine())
                .theme(R.style.picture_selector_fdsh_style)//picture自己的样式
                .selectionMode(PictureConfig.SINGLE)//单选
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .isPageStrategy(true, true)//分页
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .imageFormat(SdkVersionUtils.isQ() ? "image/jpeg" : ".jpeg")// 拍照保存图片格式
                .isGif(false)// 是否显示gif图片
                .withAspectRatio(1, 1)// 裁剪比例
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .isEnableCrop(crop)
                .isCompress(compress) // -是否压缩
                .compressSavePath(FileUtils2.getCompressDir())
                .minimumCompressSize(requestHeadMaxSize)// 小于多少kb的图片不压缩
                .synOrAsy(true) //同步or异步压缩
                .isMaxSelectEnabledMask(true)
                .showCropFrame(true) // 是否显示裁剪矩形边框
                .showCropGrid(false) // 是否显示裁剪矩形网格
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 是否开启了裁剪、压缩、沙盒之后，路经处理
     */
    public static String getFinalPath(LocalMedia media) {
        // Later checks override earlier ones, so an image both cropped and compressed yields the
        // compressed path; only when neither gives a non-empty path does the original apply, the
        // Android Q copy on Q and above and the plain path below it.
        String resultPath = "";
        if (media.isCut()) {
            //裁剪路径
            ReportUtils.logError(TAG, "剪裁路径:" + media.getCutPath());
            resultPath = media.getCutPath();
        }

        if (media.isCompressed()) {
            //压缩路径
            ReportUtils.logError(TAG, "压缩路径:" + media.getCompressPath());
            resultPath = media.getCompressPath();
        }

        if (TextUtils.isEmpty(resultPath)) {
            //原路径
            resultPath = SdkVersionUtils.isQ() ? media.getAndroidQToPath() : media.getPath();
            ReportUtils.logError(TAG, "原路径(AndroidQ会复制到ExternalFilesDir/Picture/)路径:" + resultPath);
        }

        return resultPath;
    }
}
