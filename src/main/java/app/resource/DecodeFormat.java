package app.resource;

/**
 * Preferred pixel format for decoded bitmaps.
 */
public enum DecodeFormat {
    PREFER_ARGB_8888,

    /**
     * Two bytes per pixel with no alpha channel, half the size of ARGB_8888.
     */
    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
