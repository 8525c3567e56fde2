/*
 * Describes a charging animation as a MediaBean that carries animation image links and an effect
 * id. It crosses process boundaries through Parcel, always writing and reading the base MediaBean
 * fields first and then its own six fields in one fixed order. Duplication goes through copy(),
 * which fills a new instance with the base fields first and then the animation fields.
 */
package com.solnevik.bdlockscreen.beans;

import android.os.Parcel;

import androidx.annotation.NonNull;

/**
 * 充电动画
 */
public class ChargeAnimBean extends MediaBean{
    /**
     * effectsId keeps this value whenever a constructor doesn't assign it, as with the no-argument
     * constructor; the Parcel paths overwrite it.
     */
    public static final long DEFAULT_EFFECT_ID = 39L;

    /**gif文件的名称**/
    public String animationName;
    /**原图gif的动图下载路径**/
    public String animationUrl;
    /**gif的显示预览图**/
    public String animationPicUrl;
    /**去重评率样式图**/
    public String pureAnimationPicUrl;
    /**频率选择界面显示的gif图**/
    public String effectsUrl;
    /**充电效果ID**/
    public long effectsId = DEFAULT_EFFECT_ID;

    public ChargeAnimBean(Parcel in) {
        // The base fields must be read first because writeToParcel writes them first; any change
        // to the order on one side must be mirrored on the other.
        super(in);
        animationName = in.readString();
        animationUrl = in.readString();
        animationPicUrl = in.readString();
        pureAnimationPicUrl = in.readString();
        effectsUrl = in.readString();
        effectsId = in.readLong();
    }

    public ChargeAnimBean() {
    }

    /**
     * Sets the custom flag on the base class; every other base field keeps its MediaBean default,
     * such as id -1.
     */
    public ChargeAnimBean(String animationName, long effectsId, boolean isCustom) {
        this.animationName = animationName;
        this.effectsId = effectsId;
        this.isCustom = isCustom;
    }

    public ChargeAnimBean(String animationName, String animationUrl, String animationPicUrl, String pureAnimationPicUrl, String effectsUrl, long effectsId) {
        this.animationName = animationName;
        this.animationUrl = animationUrl;
        this.animationPicUrl = animationPicUrl;
        this.pureAnimationPicUrl = pureAnimationPicUrl;
        this.effectsUrl = effectsUrl;
        this.effectsId = effectsId;
    }

    /**
     * Copies only the six animation fields, not the base fields; a target that isn't a
     * ChargeAnimBean is returned untouched.
     */
    @Override
    public <T extends MediaBean> T copy(T t) {
        if (t instanceof ChargeAnimBean){
            ChargeAnimBean chargeAnimBean = (ChargeAnimBean) t;
            chargeAnimBean.animationName = this.animationName;
            chargeAnimBean.animationUrl = this.animationUrl;
            chargeAnimBean.animationPicUrl = this.animationPicUrl;
            chargeAnimBean.pureAnimationPicUrl = this.pureAnimationPicUrl;
            chargeAnimBean.effectsUrl = this.effectsUrl;
            chargeAnimBean.effectsId = this.effectsId;
        }
        return t;
    }

    /**
     * Reads in the same order as the Parcel constructor, so an existing instance can be refilled.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.animationName = in.readString();
        this.animationUrl = in.readString();
        this.animationPicUrl = in.readString();
        this.pureAnimationPicUrl = in.readString();
        this.effectsUrl = in.readString();
        this.effectsId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.animationName);
        dest.writeString(this.animationUrl);
        dest.writeString(this.animationPicUrl);
        dest.writeString(this.pureAnimationPicUrl);
        dest.writeString(this.effectsUrl);
        dest.writeLong(this.effectsId);
    }

    public static final Creator<ChargeAnimBean> CREATOR = new Creator<ChargeAnimBean>() {
        @Override
        public ChargeAnimBean createFromParcel(Parcel source) {
            return new ChargeAnimBean(source);
        }

        @Override
        public ChargeAnimBean[] newArray(int size) {
            return new ChargeAnimBean[size];
        }
    };

    /**
     * vipFlag, storeFlag, resourceType, isAd and isUserCustom don't appear in the output.
     */
    @Override
    public String toString() {
        return "ChargeAnimBean{" +
                "animationName='" + animationName + '\'' +
                ", animationUrl='" + animationUrl + '\'' +
                ", animationPicUrl='" + animationPicUrl + '\'' +
                ", pureAnimationPicUrl='" + pureAnimationPicUrl + '\'' +
                ", effectsUrl='" + effectsUrl + '\'' +
                ", effectsId=" + effectsId +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", typeId=" + typeId +
                ", videoUrl='" + videoUrl + '\'' +
                ", voiceUrl='" + voiceUrl + '\'' +
                ", mediaType=" + mediaType +
                ", nickName='" + nickName + '\'' +
                ", isSelected=" + isSelected +
                ", isCustom=" + isCustom +
                '}';
    }

    @Override
    public ChargeAnimBean copy(){
        ChargeAnimBean bean = new ChargeAnimBean();
        // Calls the base version directly because the override below copies no base fields;
        // reversing or dropping either call leaves part of the copy at its defaults.
        super.copy(bean);
        copy(bean);
        return bean;
    }
}
