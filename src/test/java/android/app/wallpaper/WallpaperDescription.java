package android.app.wallpaper;

/**
 * For the host, not the app: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16
 * class in its method signatures, so on SDK 35 WallpaperManager cannot load without it. Empty:
 * nothing on SDK 35 calls it.
 */
public final class WallpaperDescription {}
