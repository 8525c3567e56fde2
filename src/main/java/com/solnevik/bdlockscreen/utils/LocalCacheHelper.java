/*
 * Holds wallpaper lists keyed by integer in one static map shared across the process;
 * putWallpaperData replaces the whole content rather than merging into it.
 */
package com.solnevik.bdlockscreen.utils;

import com.solnevik.bdlockscreen.bean.Wallpaper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 本地缓存
public class LocalCacheHelper {

  public static final Map<Integer, List<Wallpaper>> localWallpapers = new HashMap<>();

  public static void putWallpaperData(Map<Integer, List<Wallpaper>> data) {
    localWallpapers.clear();
    localWallpapers.putAll(data);
  }
}
