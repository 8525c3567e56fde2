/*
 * Base record shared by the app's media items, including ad entries and user-defined ones, and
 * extended by subclasses such as ChargeAnimBean and InteractWallpapers. It serves both as a list
 * item, whose view type is resourceType, and as a Parcelable. writeToParcel, the Parcel
 * constructor and readFromParcel share one field order, and subclasses extend it by handling the
 * base fields first. copy(T) moves every base field onto another instance and is the step that
 * subclass copies build on.
 */
package com.solnevik.bdlockscreen.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.anythink.nativead.api.NativeAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 对各种资源的base
 */
public class MediaBean implements MultiItemEntity, Parcelable {

    /**资源的id**/
    public long id = -1;
    /**资源的名称**/
    public String name = "";
    /**资源的预览图+右下角按钮的背景**/
    public String picUrl = "";
    /**资源的类型**/
    public int typeId = - 1;
    /**视频预览图**/
    public String videoUrl = "";
    /**音频预览图和按钮**/
    public String voiceUrl = "";
    /**资源的所属类型**/
    public int mediaType = 1;
    /**资源的昵称**/
    public String nickName = "";
    /**资源的是否被选中**/
    public boolean isSelected = false;
    /**是否是用户自己定义的资源**/
    public boolean isCustom = false;
    /**是否是广告**/
    public boolean isAd = false;
    /**对应的原信息流广告**/
    public transient NativeAd nativeAd;
    /**是否是vip资源 - 0-普通 1-收费 2-vip**/
    public int vipFlag = 0;
    /**手动用户自己添加的**/
    public boolean isUserCustom = false;
    /**是否喜欢 - 0-否 1-喜欢**/
    public int storeFlag = 0;
    /**资源的区分类型 0-锁屏 1-日历 2-桌面**/
    public int resourceType;

    public MediaBean(boolean isAd) {
        this.isAd = isAd;
    }

    public MediaBean() {
    }

    public MediaBean(String name, boolean isCustom) {
        this.name = name;
        this.isCustom = isCustom;
    }

    public MediaBean(long id, boolean isCustom) {
        this.id = id;
        this.isCustom = isCustom;
    }

    /**
     * Reads in writeToParcel's order, not declaration order: isUserCustom is declared before
     * storeFlag but travels last.
     */
    public MediaBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        picUrl = in.readString();
        typeId = in.readInt();
        videoUrl = in.readString();
        voiceUrl = in.readString();
        mediaType = in.readInt();
        nickName = in.readString();
        // Booleans travel as single bytes, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isSelected = in.readByte() != 0;
        isCustom = in.readByte() != 0;
        isAd = in.readByte() != 0;
        vipFlag = in.readInt();
        storeFlag = in.readInt();
        resourceType = in.readInt();
        isUserCustom = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * nativeAd is transient and never written, so an unparcelled copy has isAd set but a null
     * nativeAd.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.picUrl);
        dest.writeInt(this.typeId);
        dest.writeString(this.videoUrl);
        dest.writeString(this.voiceUrl);
        dest.writeInt(this.mediaType);
        dest.writeString(this.nickName);
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(isCustom ? (byte) 1 : (byte) 0);
        dest.writeByte(isAd ? (byte) 1 : (byte) 0);
        dest.writeInt(this.vipFlag);
        dest.writeInt(this.storeFlag);
        dest.writeInt(this.resourceType);
        dest.writeByte(isUserCustom ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.picUrl = in.readString();
        this.typeId = in.readInt();
        this.videoUrl = in.readString();
        this.voiceUrl = in.readString();
        this.mediaType = in.readInt();
        this.nickName = in.readString();
        this.isSelected = in.readByte() != 0;
        this.isCustom = in.readByte() != 0;
        this.isAd = in.readByte() != 0;
        this.vipFlag = in.readInt();
        this.storeFlag = in.readInt();
        this.resourceType = in.readInt();
        this.isUserCustom = in.readByte() != 0;
    }

    /**
     * Lets a multi-type list adapter pick the layout for each item from resourceType, so items
     * with the same resourceType share a view type.
     */
    @Override
    public int getItemType() {
        return resourceType;
    }

    /**是否是喜欢的**/
    public boolean isLike(){
        // Only the value 1 counts as liked; 0 or any other value reads as not liked.
        return this.storeFlag == 1;
    }

    /**设置是否喜欢**/
    public void setLike(boolean isLike){
        this.storeFlag = isLike ? 1 : 0;
    }

    /**
     * The target is a plain MediaBean, so subclass fields are not carried over unless the subclass
     * overrides this method.
     */
    public MediaBean copy(){
       return copy(new MediaBean());
    }

    /**
     * Copies field by field into the given target and returns it for chaining; strings and
     * nativeAd are shared references, not duplicated.
     */
    public <T extends MediaBean> T copy(T t){
        t.id = this.id;
        t.name = this.name;
        t.picUrl = this.picUrl;
        t.typeId = this.typeId;
        t.videoUrl = this.videoUrl;
        t.voiceUrl = this.voiceUrl;
        t.mediaType = this.mediaType;
        t.nickName = this.nickName;
        t.isSelected = this.isSelected;
        t.isCustom = this.isCustom;
        t.isAd = this.isAd;
        t.nativeAd = this.nativeAd;
        t.vipFlag = this.vipFlag;
        t.storeFlag = this.storeFlag;
        t.resourceType = this.resourceType;
        t.isUserCustom = this.isUserCustom;
        return t;
    }

    /**
     * Builds plain MediaBean instances only; subclasses supply their own CREATOR so that their
     * extra fields are read.
     */
    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel source) {
            return new MediaBean(source);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };

}
