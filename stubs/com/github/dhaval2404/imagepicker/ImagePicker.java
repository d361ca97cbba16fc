// Stand-in for com.github.dhaval2404:imagepicker (not served here): reads the picked image back out
// of the result that ImagePickerActivity (the stand-in picker screen beside this file) returns.
package com.github.dhaval2404.imagepicker;

import android.content.Intent;
import android.net.Uri;

public final class ImagePicker {
    private ImagePicker() {
    }

    /** The file Uri of the picked (and cropped/resized) image, or null when nothing was picked. */
    public static Uri getFilePath(Intent data) {
        return data != null ? data.getData() : null;
    }
}
