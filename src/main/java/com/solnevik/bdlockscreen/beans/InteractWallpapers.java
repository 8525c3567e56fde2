/*
 * Describes an interactive wallpaper as a MediaBean with two integer lists, an archive link, a
 * selection flag, a local message and a wallpaper type. Its Parcel constructor and readFromParcel
 * both read the base fields first and then these six fields in the exact order writeToParcel
 * writes them.
 */
package com.solnevik.bdlockscreen.beans;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动壁纸
 */
public class InteractWallpapers extends MediaBean {

    /**互动方向列表**/
    public List<Integer> directionList;

    /**互动方向列表**/
    public List<Integer> directionNumList;

    /**互动壁纸的地址**/
    public String zipUrl;

    /**当前选中状态**/
    public String indexFlag;

    /**本地留言**/
    public String words;

    /**互动壁纸类型**/
    public int wallpaperType;

    public InteractWallpapers(Parcel in) {
        super(in);
        // readList fills a list it is handed rather than returning one, so an empty list has to
        // exist first.
        directionList = new ArrayList<>();
        in.readList(directionList, Integer.class.getClassLoader());
        directionNumList = new ArrayList<>();
        in.readList(directionNumList, Integer.class.getClassLoader());
        zipUrl = in.readString();
        indexFlag = in.readString();
        words = in.readString();
        wallpaperType = in.readInt();
    }

    public InteractWallpapers() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.directionList);
        dest.writeList(this.directionNumList);
        dest.writeString(this.zipUrl);
        dest.writeString(this.indexFlag);
        dest.writeString(this.words);
        dest.writeInt(this.wallpaperType);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // Replacing the list instead of reusing it keeps readList from appending to whatever the
        // instance already held.
        this.directionList = new ArrayList<>();
        in.readList(this.directionList, Integer.class.getClassLoader());
        this.directionNumList = new ArrayList<>();
        in.readList(this.directionNumList, Integer.class.getClassLoader());
        this.zipUrl = in.readString();
        this.indexFlag = in.readString();
        this.words = in.readString();
        this.wallpaperType = in.readInt();
    }

    /**
     * Parcelable lookups use this CREATOR, so unparcelling yields an InteractWallpapers with its
     * own fields rather than a plain MediaBean.
     */
    public static final Creator<InteractWallpapers> CREATOR = new Creator<InteractWallpapers>() {
        @Override
        public InteractWallpapers createFromParcel(Parcel source) {
            return new InteractWallpapers(source);
        }

        @Override
        public InteractWallpapers[] newArray(int size) {
            return new InteractWallpapers[size];
        }
    };

}
