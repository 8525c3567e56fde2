/*
 * Bottom popup that lists wallpapers in three 3-column grids and reports a picked wallpaper to
 * OnSingleWallpaperSelectedDelegate. onCreate wires the close button, builds the three adapters
 * (the first seeded with a "custom" and an "auto" tile), then fills them from
 * LocalCacheHelper.localWallpapers or, if that map is empty, from a network request keyed by the
 * current scenes type. updateList spreads map keys 1, 2 and 0 over the first, second and third
 * grids and saves the combined list through SPConfig. A delayed task then scrolls to the current
 * wallpaper, using the selectedView that WallpaperAdapter.convert records while binding items.
 */
package com.solnevik.bdlockscreen.pages.wallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.p_2;
import com.blankj.utilcode.util.q_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnevik.baselib.log.ICallback;
import com.solnevik.baselib.network.NetUtils;
import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.bean.DefaultWallpaperData;
import com.solnevik.bdlockscreen.bean.Wallpaper;
import com.solnevik.bdlockscreen.bean.WallpaperDatas;
import com.solnevik.bdlockscreen.config.SPConfig;
import com.solnevik.bdlockscreen.databinding.WallpaperPopupBinding;
import com.solnevik.bdlockscreen.net.NetUrl;
import com.solnevik.bdlockscreen.popup.BaseBottomPopup;
import com.solnevik.bdlockscreen.utils.LocalCacheHelper;
import com.solnevik.bdlockscreen.utils.PictureSelector.PictureSelectorUtil;
import com.solnevik.bdlockscreen.utils.PopupUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("ViewConstructor")
public class WallpaperPopup extends BaseBottomPopup {
    /**
     * Assigned in getBindingRoot; onCreate and every later step dereference it, so getBindingRoot
     * must have run first.
     */
    private WallpaperPopupBinding binding;
    private final OnSingleWallpaperSelectedDelegate delegate;
    private WallpaperAdapter moreWallpaperAdapter;
    private WallpaperAdapter newWallpaperAdapter;
    /**
     * Backing list of the first grid: the two marker tiles from initWallpapers at positions 0 and
     * 1, then the key-1 wallpapers.
     */
    private List<Wallpaper> wallpapers;
    private WallpaperAdapter wallpaperAdapter;

    
    public interface OnSingleWallpaperSelectedDelegate {
        void onSelected(Wallpaper item);
    }

    public WallpaperPopup(Context context, OnSingleWallpaperSelectedDelegate delegate) {
        super(context);
        this.delegate = delegate;
    }

    @Override 
    public View getBindingRoot() {
        this.binding = WallpaperPopupBinding.inflate(LayoutInflater.from(getContext()), this.bottomPopupContainer, false);
        return this.binding.getRoot();
    }

    @Override 
    public void onCreate() {
        super.onCreate();
        this.binding.close.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public void onClick(View view) {
                WallpaperPopup.this.dismiss();
            }
        });
        initWallpaperView();
        initMoreWallpaperView();
        initNewWallpaperView();
        // Data loading starts before the delayed scroll check is posted, so the grids may already
        // hold items when it runs 200 ms later.
        loadData();
        calculateSelectedViewPosition();
    }

    
    private void calculateSelectedViewPosition() {
        // Wallpaper types 1, 2 and 3 mark the custom or auto tile (see convert), which sit at the
        // top of the first grid; only type 0 names a single wallpaper by id and needs a scroll.
        if (SPConfig.getCurrentWallpaperType() != 0) {
            return;
        }
        this.binding.scrollView.postDelayed(new Runnable() { 
            @Override // java.lang.Runnable
            public final void run() {
                int currentWallpaperId = SPConfig.getCurrentWallpaperId();
                // An id of -1 means no single wallpaper is stored, so nothing is scrolled.
                if (currentWallpaperId == -1) {
                    return;
                }
                // Grids are searched first, more, new; the target is the selected item's top
                // inside its RecyclerView plus that RecyclerView's top in the scroll content,
                // minus p_2.a(154.0f): an item top of 300 in a RecyclerView at 500 scrolls to 800
                // minus that value.
                for (Wallpaper wallpaper : WallpaperPopup.this.wallpaperAdapter.getData()) {
                    if (currentWallpaperId == wallpaper.getZid()) {
                        WallpaperPopup.this.binding.scrollView.scrollTo(0, WallpaperPopup.this.wallpaperAdapter.getSelectedView().getTop() + WallpaperPopup.this.binding.wallpaperRv.getTop() - p_2.a(154.0f));
                        return;
                    }
                }
                for (Wallpaper wallpaper2 : WallpaperPopup.this.moreWallpaperAdapter.getData()) {
                    if (currentWallpaperId == wallpaper2.getZid()) {
                        WallpaperPopup.this.binding.scrollView.scrollTo(0, WallpaperPopup.this.moreWallpaperAdapter.getSelectedView().getTop() + WallpaperPopup.this.binding.moreWallpaperRv.getTop() - p_2.a(154.0f));
                        return;
                    }
                }
                for (Wallpaper wallpaper3 : WallpaperPopup.this.newWallpaperAdapter.getData()) {
                    if (currentWallpaperId == wallpaper3.getZid()) {
                        WallpaperPopup.this.binding.scrollView.scrollTo(0, WallpaperPopup.this.newWallpaperAdapter.getSelectedView().getTop() + WallpaperPopup.this.binding.newWallpaperRv.getTop() - p_2.a(154.0f));
                        return;
                    }
                }
            }
        }, 200L);
    }

    
    private void loadData() {
        Map<Integer, List<Wallpaper>> map = LocalCacheHelper.localWallpapers;
        // A non-empty cache skips the request; the same updateList path fills the grids either
        // way.
        if (map.size() > 0) {
            updateList(map);
        } else {
            // Errors are ignored, leaving the first grid with only the two marker tiles and the
            // other grids empty.
            NetUtils.get(NetUrl.host("/picApi/getWallpapersNew") + "?type=" + SPConfig.getCurrentScenesType(), null, new ICallback<WallpaperDatas>() { 
                @Override // com.solnevik.baselib.log.ICallback
                public void onError(String str) {
                }

                @Override // com.solnevik.baselib.log.ICallback
                public void onSucceed(final WallpaperDatas datas) {
                    // The list update is wrapped in a Runnable handed to q_2.b rather than run
                    // directly in the callback.
                    q_2.b(new Runnable() { 
                        @Override 
                        public void run() {
                            WallpaperPopup.this.updateList(datas.getData().getData());
                        }
                    });
                }
            });
        }
    }

    
    /**
     * Keys map to grids as 1 to first, 2 to more, 0 to new; a missing key leaves that grid as it
     * was and adds nothing to the saved list.
     */
    private void updateList(Map<Integer, List<Wallpaper>> wallpapers) {
        List<Wallpaper> list = wallpapers.get(0);
        List<Wallpaper> list2 = wallpapers.get(1);
        List<Wallpaper> list3 = wallpapers.get(2);
        // Collects every fetched wallpaper in key order 1, 2, 0 without the marker tiles: sizes 4,
        // 6 and 3 give a first grid of 6 items and a saved list of 13.
        ArrayList arrayList = new ArrayList();
        if (list2 != null) {
            arrayList.addAll(list2);
            // Rebuilding the list puts the two markers back at the front, so repeated updates do
            // not stack old entries; the adapter is handed the new list.
            initWallpapers();
            this.wallpapers.addAll(list2);
            this.wallpaperAdapter.setList(this.wallpapers);
        }
        if (list3 != null) {
            arrayList.addAll(list3);
            this.moreWallpaperAdapter.setList(list3);
        }
        if (list != null) {
            arrayList.addAll(list);
            this.newWallpaperAdapter.setList(list);
        }
        // The combined list is wrapped in DefaultWallpaperData, passed through i_2.c and stored,
        // including when the map held no known keys.
        SPConfig.setWallpaperData(i_2.c(new DefaultWallpaperData(arrayList)));
    }

    
    /**
     * The two marker entries differ only in picUrlOne, which convert matches as the exact strings
     * "custom" and "auto"; the click listener relies on them being at positions 0 and 1.
     */
    private void initWallpapers() {
        this.wallpapers = new ArrayList();
        for (int i = 0; i < 2; i++) {
            Wallpaper wallpaper = new Wallpaper();
            if (i == 0) {
                wallpaper.setPicUrlOne("custom");
            } else {
                wallpaper.setPicUrlOne("auto");
            }
            this.wallpapers.add(wallpaper);
        }
    }

    
    private void initWallpaperView() {
        initWallpapers();
        this.binding.wallpaperRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.wallpaperAdapter = new WallpaperAdapter(this.wallpapers);
        this.binding.wallpaperRv.setAdapter(this.wallpaperAdapter);
        this.wallpaperAdapter.setOnItemClickListener(new OnItemClickListener() { 
            @Override 
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Position 0 opens the gallery with crop using request code 111 and casts the
                // popup's context to Activity, so the popup must be created with an Activity
                // context; position 1 opens AutoWallpaperPopup; any other position goes to the
                // delegate.
                if (i == 0) {
                    PictureSelectorUtil.openGalleryWithCrop((Activity) WallpaperPopup.this.getContext(), 111);
                } else if (i != 1) {
                    Wallpaper item = WallpaperPopup.this.wallpaperAdapter.getItem(i);
                    if (WallpaperPopup.this.delegate != null) {
                        WallpaperPopup.this.delegate.onSelected(item);
                    }
                } else {
                    PopupUtils.showPopup(new AutoWallpaperPopup(WallpaperPopup.this.getContext()));
                }
            }

        });
    }

    
    private void initMoreWallpaperView() {
        this.binding.moreWallpaperRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Starts with no data; updateList fills it from key 2.
        this.moreWallpaperAdapter = new WallpaperAdapter(null);
        this.binding.moreWallpaperRv.setAdapter(this.moreWallpaperAdapter);
        this.moreWallpaperAdapter.setOnItemClickListener(new OnItemClickListener() { 
            @Override 
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Wallpaper item = WallpaperPopup.this.moreWallpaperAdapter.getItem(i);
                if (WallpaperPopup.this.delegate != null) {
                    WallpaperPopup.this.delegate.onSelected(item);
                }
            }

             
        });
    }

    
    private void initNewWallpaperView() {
        this.binding.newWallpaperRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Starts with no data; updateList fills it from key 0.
        this.newWallpaperAdapter = new WallpaperAdapter(null);
        this.binding.newWallpaperRv.setAdapter(this.newWallpaperAdapter);
        this.newWallpaperAdapter.setOnItemClickListener(new OnItemClickListener() { 
            @Override 
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Wallpaper item = WallpaperPopup.this.newWallpaperAdapter.getItem(i);
                if (WallpaperPopup.this.delegate != null) {
                    WallpaperPopup.this.delegate.onSelected(item);
                }
            }

             
        });
    }

    public static class WallpaperAdapter extends BaseQuickAdapter<Wallpaper, BaseViewHolder> {
        /**
         * Item view last bound in the selected state, read by calculateSelectedViewPosition to
         * find the scroll target.
         */
        private View selectedView;

        
        public View getSelectedView() {
            return this.selectedView;
        }

        public WallpaperAdapter(List<Wallpaper> data) {
            super(R.layout.item_wallpaper, data);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Wallpaper wallpaper) {
            View wallpaperBg = baseViewHolder.getView(R.id.wallpaperBg);
            // The item's original background is stored in a view tag on first bind so a recycled
            // view that showed the selected background can restore it when rebound as unselected.
            if (wallpaperBg.getTag(R.id.wallpaperBg) == null) {
                wallpaperBg.setTag(R.id.wallpaperBg, wallpaperBg.getBackground());
            }
            if (wallpaper.getPicUrlOne().equals("custom")) {
                // The custom tile counts as selected for wallpaper type 1.
                if (SPConfig.getCurrentWallpaperType() == 1) {
                    baseViewHolder.setVisible(R.id.selectedImg, true);
                    baseViewHolder.setBackgroundResource(R.id.wallpaperBg, R.drawable.shape_wallpaper_selected_bg);
                    this.selectedView = baseViewHolder.itemView;
                }
                ImageView imageView = (ImageView) baseViewHolder.findView(R.id.wallpaperImg);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(R.mipmap.ic_item_custom_wallpaper);
                baseViewHolder.setText(R.id.wallpaperName, "自定义");
            } else if (wallpaper.getPicUrlOne().equals("auto")) {
                // The auto tile counts as selected for wallpaper types 2 and 3.
                if (SPConfig.getCurrentWallpaperType() == 3 || SPConfig.getCurrentWallpaperType() == 2) {
                    baseViewHolder.setVisible(R.id.selectedImg, true);
                    baseViewHolder.setBackgroundResource(R.id.wallpaperBg, R.drawable.shape_wallpaper_selected_bg);
                    this.selectedView = baseViewHolder.itemView;
                }
                ImageView imageView2 = (ImageView) baseViewHolder.findView(R.id.wallpaperImg);
                imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView2.setImageResource(R.mipmap.ic_item_auto_wallpaper);
                baseViewHolder.setText(R.id.wallpaperName, "自动换壁纸");
            } else {
                // A regular item is selected only under type 0 when its zid equals the stored
                // wallpaper id.
                if (SPConfig.getCurrentWallpaperType() == 0 && SPConfig.getCurrentWallpaperId() == wallpaper.getZid()) {
                    baseViewHolder.setVisible(R.id.selectedImg, true);
                    baseViewHolder.setBackgroundResource(R.id.wallpaperBg, R.drawable.shape_wallpaper_selected_bg);
                    this.selectedView = baseViewHolder.itemView;
                } else {
                    baseViewHolder.setVisible(R.id.selectedImg, false);
                    wallpaperBg.setBackground((Drawable) wallpaperBg.getTag(R.id.wallpaperBg));
                    // Only clears the reference when this recycled view was the one holding it, so
                    // another item's selection is kept.
                    if (this.selectedView == baseViewHolder.itemView) {
                        this.selectedView = null;
                    }
                }
                ImageView imageView3 = (ImageView) baseViewHolder.findView(R.id.wallpaperImg);
                // The thumbnail URL is handed through the Glide calls only when the image view
                // exists in this item.
                if (imageView3 != null) {
                    com.bumptech.glide.b_2.d(getContext()).d(wallpaper.getThumbnailOne()).B(imageView3);
                }
                baseViewHolder.setText(R.id.wallpaperName, wallpaper.getPicName());
            }
        }
    }
}
