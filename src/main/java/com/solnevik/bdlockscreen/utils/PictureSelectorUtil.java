package com.solnevik.bdlockscreen.utils;

import android.app.Activity;
import android.os.Bundle;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DoubleUtils;
import com.solnevik.wengine.widget.CropEngine2;
import com.solnevik.wengine.widget.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择util
 */
public class PictureSelectorUtil {


    /**
     * The cropped file when the picture was cropped and not compressed, the original file when it
     * was neither, else the compressed file.
     */
    public static String getSelectedPicturePath(LocalMedia media) {
        String selectPicturePath;
        if (media.isCut() && !media.isCompressed()) { //开启了裁剪
            //使用裁剪后的图片
            selectPicturePath = media.getCutPath();
        } else if (!media.isCut() && !media.isCompressed()) { //未裁剪，未压缩
            //使用原始图片
            selectPicturePath = media.getRealPath();
        } else {
            //使用压缩后的图片
            selectPicturePath = media.getCompressPath();
        }
        return selectPicturePath;
    }

    /**
     * The result has one path per element, in the same order as the input. An empty list gives an
     * empty list, and a null list throws.
     */
    public static List<String> medias2Paths(List<LocalMedia> medias) {
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : medias) {
            paths.add(getSelectedPicturePath(media));
        }

        return paths;
    }

    /**
     * One picture from the gallery, then cropped; the result comes back to the activity's
     * onActivityResult under requestCode.
     */
    public static void openGalleryWithCrop(Activity activity, int code) {
        // launch picture selector
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        singleCropSelection(activity).isPreviewImage(true).forResult(code);
    }

    /**
     * The gallery for one picture with the app's image and crop engines. Each launch sets both
     * engines, so the picker never runs with an engine left by another screen.
     */
    private static PictureSelectionModel singleCropSelection(Activity activity) {
        return PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.Companion.getInstance())
                .setCropEngine(CropEngine2.Companion.getInstance())
                .setSelectionMode(SelectModeConfig.SINGLE);
    }

    /**
     * 头像选择（单选）
     */
    public static void openGalleryWithCrop(Activity activity) {
        // The default request code is 188, so the caller's onActivityResult must check for 188.
        openGalleryWithCrop(activity, PictureConfig.CHOOSE_REQUEST);
    }

    public static void openGalleryWithCrop(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        singleCropSelection(activity)
                .isPreviewImage(true)
                .isDirectReturnSingle(true)
                .forResult(listener);
    }

    /**
     * 全屏头像选择（单选）
     */
    public static void openGalleryWithCropResult(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        singleCropSelection(activity)
                .isPreviewImage(true)
                .isDirectReturnSingle(true)
                .forResult(listener);
    }


    public static void openGalleryWithCropResultForHeader(Activity activity, OnResultCallbackListener<LocalMedia> listener) {

        Bundle options = new Bundle();
        options.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", true);    // 圆形裁剪框
        options.putBoolean("com.yalantis.ucrop.ShowCropFrame", false); // 不现实裁剪框
        options.putBoolean("com.yalantis.ucrop.ShowCropGrid", false);   // 不现实裁剪框内网格
        singleCropSelection(activity)
                .isPreviewImage(true)
                .isDirectReturnSingle(true)
                .forResult(listener);
    }

}
