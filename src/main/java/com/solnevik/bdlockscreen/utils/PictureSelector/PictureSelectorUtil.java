package com.solnevik.bdlockscreen.utils.PictureSelector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.R$anim;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import g9.h_2;

import i8.t_2;
import i8.u_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import z8.g_2;

public class PictureSelectorUtil {


    /**
     * 获取选中图地址
     */
    public static String getSelectedPicturePath(LocalMedia media) {
        // When o is set, e is returned whatever j is; otherwise j picks f over b.
        if (media.j && !media.o) {
            //裁剪过
            return media.f;
        }
        if (!media.j && !media.o) {
            //原图
            return media.b;
        }
        return media.e;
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
        openGalleryWithCrop(activity, 188);
    }

    /**
     * 打开单独图片选择  裁剪
     *
     * @param activity
     */
    public static void openGalleryWithCropReslut(Activity activity, g_2 onResultCallbackListener) {
        u_2 pictureSelector = new u_2(activity);
        t_2 selectionModel = new t_2(pictureSelector, 1);
        selectionModel.b(GlideEngine.createGlideEngine());
        PictureSelectionConfig selectionSpec = selectionModel.a;
        selectionSpec.U = true;  //微信样式
        selectionSpec.s = 1;   //最大选择张数
        selectionModel.c(true);  //开启裁剪
        selectionSpec.f0 = true;
        selectionSpec.b0 = true;
        // Alpha 0x80 is 128 of 255, about half-transparent black.
        selectionSpec.o0 = Color.parseColor("#80000000");  //背景色
        selectionSpec.k0 = true;
        selectionSpec.v0 = false;
        selectionModel.a(onResultCallbackListener);
    }


    /**
     * 打开单独图片选择  裁剪
     *
     * @param activity
     */
    public static void openGalleryWithCropReslutForHeader(Activity activity, g_2 onResultCallbackListener) {
        u_2 pictureSelector = new u_2(activity);
        t_2 selectionModel = new t_2(pictureSelector, 1);
        selectionModel.b(GlideEngine.createGlideEngine());
        PictureSelectionConfig selectionSpec = selectionModel.a;
        selectionSpec.U = true;  //微信样式
        selectionSpec.s = 1;   //最大选择张数
        selectionModel.c(true);  //开启裁剪
        selectionSpec.f0 = true;
        selectionSpec.b0 = true;
        selectionSpec.o0 = Color.parseColor("#80000000");  //背景色
        selectionSpec.k0 = true;
        selectionSpec.v0 = false;
        selectionSpec.n0 = true;
        selectionSpec.s0 = false;
        selectionSpec.t0 = false;
        // 1 by 1 gives a square crop; the other crop entries use 9 by 16.
        selectionModel.d(1, 1);   //裁剪宽高
        selectionModel.a(onResultCallbackListener);

    }


    /**
     * 打开单独图片选择  裁剪
     *
     * @param activity
     */
    public static void openGalleryWithCrop(Activity activity, int requestCode) {
        u_2 pictureSelector = new u_2(activity);
        t_2 selectionModel = new t_2(pictureSelector, 1);
        selectionModel.b(GlideEngine.createGlideEngine());
        PictureSelectionConfig selectionSpec = selectionModel.a;
        selectionSpec.U = true;  //微信样式
        selectionSpec.s = 1;   //最大选择张数
        selectionModel.c(true);  //开启裁剪
        selectionSpec.f0 = true;
        selectionSpec.b0 = true;
        selectionSpec.o0 = Color.parseColor("#80000000");  //背景色
        selectionSpec.k0 = true;
        selectionSpec.v0 = false;
        selectionModel.d(9, 16);   //裁剪宽高
        // 启动选择页面并等待结果
        if (!h_2.c()) {
            Activity hostActivity = pictureSelector.getActivity();
            if (hostActivity != null) {
                PictureSelectionConfig config = selectionModel.a;
                if (config != null) {
                    // Throws NullPointerException before any Intent is built when
                    // PictureSelectionConfig.r1 is null.
                    Objects.requireNonNull(PictureSelectionConfig.r1,
                            "api imageEngine is null,Please implement ImageEngine");
                    Intent intent;
                    // With b and V both set, the custom camera opens; b alone opens the empty
                    // camera screen; otherwise U, set true above, picks the WeChat-style page.
                    if (config.b && config.V) {
                        intent = new Intent(hostActivity, PictureCustomCameraActivity.class);
                    } else {
                        intent = new Intent(hostActivity,
                                config.b ? PictureSelectorCameraEmptyActivity.class
                                : config.U ? PictureSelectorWeChatStyleActivity.class : PictureSelectorActivity.class);
                    }
                    config.d1 = false;
                    WeakReference<Fragment> fragmentRef = pictureSelector.b;
                    Fragment fragment;
                    if (fragmentRef != null) {
                        fragment = fragmentRef.get();
                    } else {
                        fragment = null;
                    }
                    // A live fragment receives the result in its own onActivityResult; otherwise
                    // the host activity does.
                    if (fragment != null) {
                        fragment.startActivityForResult(intent, requestCode);
                    } else {
                        hostActivity.startActivityForResult(intent, requestCode);
                    }
                    // Must follow the start call so the transition applies to the page just
                    // launched.
                    hostActivity.overridePendingTransition(PictureSelectionConfig.q1.a, R$anim.picture_anim_fade_in);
                }
            }
        }
    }

    /**
     * 打开单独图片选择  裁剪
     *
     * @param activity
     */
    public static void openGalleryWithCrop(Activity activity, g_2<LocalMedia> requestCode) {
        // Here requestCode is a g_2 listener handed to a(), not an int code; o0 is left unset,
        // unlike the other crop entries.
        u_2 pictureSelector = new u_2(activity);
        t_2 selectionModel = new t_2(pictureSelector, 1);
        selectionModel.b(GlideEngine.createGlideEngine());
        PictureSelectionConfig selectionSpec = selectionModel.a;
        selectionSpec.U = true;  //微信样式
        selectionSpec.s = 1;   //最大选择张数
        selectionModel.c(true);  //开启裁剪
        selectionSpec.f0 = true;
        selectionSpec.b0 = true;
        selectionSpec.k0 = true;
        selectionSpec.v0 = false;
        selectionModel.d(9, 16);   //裁剪宽高
        selectionModel.a(requestCode);
    }


}
