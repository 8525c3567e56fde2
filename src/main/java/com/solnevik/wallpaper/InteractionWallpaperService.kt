/*
 * Wallpaper service that inherits all of its behaviour from LiveWallpaperService.
 */
package com.solnevik.wallpaper

class InteractionWallpaperService : LiveWallpaperService()
