package com.solnevik.bdlockscreen.utils.PictureSelector;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DoubleUtils;
import com.solnevik.wengine.widget.CropEngine;
import com.solnevik.wengine.widget.CropEngine2;
import com.solnevik.wengine.widget.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectorUtil {


    /**
     * 获取选中图地址
     */
    public static String getSelectedPicturePath(LocalMedia media) {
        // A compressed picture gives the compressed file whether or not it was cropped.
        if (media.isCut() && !media.isCompressed()) {
            //裁剪过
            return media.getCutPath();
        }
        if (!media.isCut() && !media.isCompressed()) {
            //原图
            return media.getRealPath();
        }
        return media.getCompressPath();
    }

    /**
     * One path per media, in input order; an empty list gives an empty list.
     */
    public static List<String> medias2Paths(List<LocalMedia> medias) {
        ArrayList<String> paths = new ArrayList();
        for (LocalMedia media : medias) {
            paths.add(PictureSelectorUtil.getSelectedPicturePath(media));
        }
        return paths;
    }


    /**
     * 打开单独图片选择  裁剪
     *
     * @param activity
     */
    public static void openGalleryWithCrop(Activity activity) {
        // Results for this launch arrive in onActivityResult with request code 188.
        openGalleryWithCrop(activity, PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 打开单独图片选择  裁剪
     *
     * @param activity
     */
    public static void openGalleryWithCropReslut(Activity activity, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        //开启裁剪: the picture is cropped to the shape of the screen
        singleSelection(activity, CropEngine2.Companion.getInstance()).forResult(onResultCallbackListener);
    }


    /**
     * 打开单独图片选择  裁剪
     *
     * @param activity
     */
    public static void openGalleryWithCropReslutForHeader(Activity activity, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // 1 by 1 gives a square crop; the other crop entries use 9 by 16.
        singleSelection(activity, new CropEngine(1, 1)).forResult(onResultCallbackListener);   //裁剪宽高
    }


    /**
     * 打开单独图片选择  裁剪
     *
     * @param activity
     */
    public static void openGalleryWithCrop(Activity activity, int requestCode) {
        // 启动选择页面并等待结果: the result arrives in onActivityResult under requestCode.
        if (!DoubleUtils.isFastDoubleClick()) {
            singleSelection(activity, new CropEngine(9, 16)).forResult(requestCode);   //裁剪宽高
        }
    }

    /**
     * 打开单独图片选择  裁剪
     *
     * @param activity
     */
    public static void openGalleryWithCrop(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        singleSelection(activity, new CropEngine(9, 16)).forResult(listener);   //裁剪宽高
    }

    /**
     * The gallery for one picture (最大选择张数 1), shown with the app's Glide engine and cropped
     * by cropEngine.
     */
    private static PictureSelectionModel singleSelection(Activity activity, CropFileEngine cropEngine) {
        return PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .setCropEngine(cropEngine);
    }


}
