package com.solnevik.bdlockscreen.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import builder.PictureSelectorBuilder;

import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solnevik.wengine.widget.CropEngine2;
import com.solnevik.wengine.widget.GlideEngine;

import helper.PictureHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import coroutine.CoroutineUtils;

import listener.OnResultListener;

/**
 * 图片选择util
 */
public class PictureSelectorUtil {


    /**
     * Returns x only when z() is true and y() is false, and t only when both are false. Whenever
     * y() is true the result is w, whatever z() returns.
     */
    public static String getSelectedPicturePath(LocalMedia media) {
        String selectPicturePath;
        if (media.z() && !media.y()) { //开启了裁剪
            //使用裁剪后的图片
            selectPicturePath = media.x;
        } else if (!media.z() && !media.y()) { //未裁剪，未压缩
            //使用原始图片
            selectPicturePath = media.t;
        } else {
            //使用压缩后的图片
            selectPicturePath = media.w;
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
     * 头像选择（单选）
     */
    public static void openGalleryWithCrop(Activity activity, int code) {
        PictureHelper pictureHelper = PictureHelper.create(activity);
        PictureSelectionConfig selectionModel = PictureSelectionConfig.a();

        selectionModel.x();
        selectionModel.n = 1;
        selectionModel.E = selectionModel.n == 2 ?
                0 : selectionModel.E;
        // d1 and e1 are static and shared by every launch. Each launcher assigns them again, so
        // the most recent call decides the engines.
        PictureSelectionConfig.d1 = GlideEngine.Companion.getInstance();
        selectionModel.C = 1;
        selectionModel.U0 = false;
        selectionModel.u = selectionModel.B == 1;
        selectionModel.Y = true;
        selectionModel.U = true;
        PictureSelectionConfig.e1 = CropEngine2.Companion.getInstance();

        // launch picture selector
        if (CoroutineUtils.isFastClick()) {
            return;
        }
        Activity hostActivity = pictureHelper.getActivity();
        Objects.requireNonNull(hostActivity, "Activity cannot be null");
        selectionModel.L0 = false;
        selectionModel.N0 = true;
        // d1 was assigned above, so this only throws if getInstance() returned null.
        if (PictureSelectionConfig.d1 == null && selectionModel.n != 3) {
            throw new NullPointerException("imageEngine is null,Please implement ImageEngine");
        }
        Intent intent = new Intent(hostActivity, PictureSelectorSupporterActivity.class);
        Fragment fragment = null;
        if (pictureHelper.fragmentReference != null) {
            fragment = pictureHelper.fragmentReference.get();
        }
        // Starting from the fragment sends the result to the fragment's onActivityResult instead
        // of the activity's.
        if (fragment != null) {
            fragment.startActivityForResult(intent, code);
        } else {
            hostActivity.startActivityForResult(intent, code);
        }
        // overridePendingTransition must follow startActivityForResult, because it applies to the
        // transition that was just started.
        hostActivity.overridePendingTransition(PictureSelectionConfig.g1.a().n, R.anim.ps_anim_fade_in);
    }

    /**
     * 头像选择（单选）
     */
    public static void openGalleryWithCrop(Activity activity) {
        // The default request code is 188, so the caller's onActivityResult must check for 188.
        openGalleryWithCrop(activity, 188);
    }

    public static void openGalleryWithCrop(Activity activity, OnResultListener<LocalMedia> listener) {
        PictureHelper pictureHelper = PictureHelper.create(activity);
        PictureSelectorBuilder builder = new PictureSelectorBuilder(pictureHelper, 1);
        // Each of these launchers sets both static engines before forResult, so the picker never
        // runs with an engine left by another screen.
        PictureSelectionConfig.d1 = GlideEngine.Companion.getInstance();

        builder.setSingleSelection();
        builder.applyDisplayOptions();
        builder.applyPreviewOptions();
        builder.setDirectReturn(true);
        PictureSelectionConfig.e1 = CropEngine2.Companion.getInstance();

        builder.forResult(listener);
    }

    /**
     * 全屏头像选择（单选）
     */
    public static void openGalleryWithCropResult(Activity activity, OnResultListener listener) {
        PictureHelper pictureHelper = PictureHelper.create(activity);
        PictureSelectorBuilder builder = new PictureSelectorBuilder(pictureHelper, 1);
        PictureSelectionConfig.d1 = GlideEngine.Companion.getInstance();

        builder.setSingleSelection();
        builder.applyDisplayOptions();
        builder.applyPreviewOptions();
        builder.setDirectReturn(true);
        PictureSelectionConfig.e1 = CropEngine2.Companion.getInstance();

        builder.forResult(listener);
    }


    public static void openGalleryWithCropResultForHeader(Activity activity, OnResultListener<LocalMedia> listener) {

        Bundle options = new Bundle();
        options.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", true);    // 圆形裁剪框
        options.putBoolean("com.yalantis.ucrop.ShowCropFrame", false); // 不现实裁剪框
        options.putBoolean("com.yalantis.ucrop.ShowCropGrid", false);   // 不现实裁剪框内网格
        PictureHelper pictureHelper = PictureHelper.create(activity);
        PictureSelectorBuilder builder = new PictureSelectorBuilder(pictureHelper, 1);
        PictureSelectionConfig.d1 = GlideEngine.Companion.getInstance();

        builder.setSingleSelection();
        builder.applyDisplayOptions();
        builder.applyPreviewOptions();
        builder.setDirectReturn(true);
        PictureSelectionConfig.e1 = CropEngine2.Companion.getInstance();

        builder.forResult(listener);
    }

}
