/*
 * Base for widgets whose public fields hold colors as strings, a transparency value, picture
 * paths, a name and thumbnails; each subclass builds its view from these in updateView.
 */
package com.solnevik.bdlockscreen.widget;

import android.view.View;

public abstract class BaseWidget {

    /**
     * 边框色
     */
    public String frameColor;
    public String wordColor;
    public String numColor;
    /**
     * 功能色
     */
    public String mainColor;

    /**
     * 透明度
     */
    public int transparency;

    /**
     * 预览色
     */
    public String previewColor;

    /**
     * 图片路径
     */
    public String picUrlOne;
    public String picUrlTwo;

    public String picName;

    public String thumbnailOne;
    public String thumbnailTwo;

    public abstract View updateView();
}
