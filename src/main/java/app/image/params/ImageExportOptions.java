/*
 * Mutable settings for exporting a bitmap: size limits, compression format and quality, output
 * directory and file name, and a background colour.
 */
package app.image.params;

import android.graphics.Bitmap;

public final class ImageExportOptions {
    public int maxWidth;
    public int maxHeight;
    public Bitmap.CompressFormat format;
    /**
     * Not range-checked here; stored exactly as passed.
     */
    public int quality;
    public String directory;
    public String fileName;
    public RgbColor backgroundColor;

    public ImageExportOptions(
        int maxWidth,
        int maxHeight,
        Bitmap.CompressFormat format,
        int quality,
        String directory,
        String fileName,
        RgbColor backgroundColor
    ) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.format = format;
        this.quality = quality;
        this.directory = directory;
        this.fileName = fileName;
        this.backgroundColor = backgroundColor;
    }
}
