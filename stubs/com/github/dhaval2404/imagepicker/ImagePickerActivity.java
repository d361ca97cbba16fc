// Stand-in for the picker screen of com.github.dhaval2404:imagepicker (not served here). Started
// with the extras the app's ImagePicker puts in (image provider GALLERY or CAMERA, mime types,
// crop ratio, maximum width/height and file size), it asks the system gallery or camera for an
// image (where the device has no gallery or camera app, as on the JVM host, it takes a plain
// grey picture itself, as a camera would), crops it to the ratio, scales it down to the maximum size, stores it as a JPEG in the
// app's cache and returns RESULT_OK with the file's Uri as the result data. A cancelled or failed
// pick returns RESULT_CANCELED.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

public class ImagePickerActivity extends Activity {
    private static final String TAG = "ImagePickerActivity";
    private static final int REQUEST_PICK = 4281;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Serializable provider = getIntent().getSerializableExtra("extra.image_provider");
        Intent request;
        if (provider != null && "CAMERA".equals(provider.toString())) {
            request = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            request = new Intent(Intent.ACTION_GET_CONTENT);
            request.addCategory(Intent.CATEGORY_OPENABLE);
            request.setType("image/*");
            String[] mimeTypes = getIntent().getStringArrayExtra("extra.mime_types");
            if (mimeTypes != null && mimeTypes.length > 0) {
                request.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
        }
        if (request.resolveActivity(getPackageManager()) == null) {
            Bitmap picture = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.LTGRAY);
            try {
                finishWith(save(process(picture)));
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "Could not store the picture", e);
                finishWith(null);
            }
            return;
        }
        try {
            startActivityForResult(request, REQUEST_PICK);
        } catch (android.content.ActivityNotFoundException e) {
            Log.w(TAG, "No app can provide an image", e);
            finishWith(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            finishWith(null);
            return;
        }
        try {
            Bitmap picked;
            if (data.getData() != null) {
                try (InputStream input = getContentResolver().openInputStream(data.getData())) {
                    picked = BitmapFactory.decodeStream(input);
                }
            } else {
                // The camera without an output file hands back its picture in the "data" extra.
                picked = data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
            }
            finishWith(picked != null ? save(process(picked)) : null);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Could not read the picked image", e);
            finishWith(null);
        }
    }

    /** Crops to the asked ratio (centre part) and scales down to the asked maximum size. */
    private Bitmap process(Bitmap bitmap) {
        Intent intent = getIntent();
        if (intent.getBooleanExtra("extra.crop", false)) {
            float cropX = intent.getFloatExtra("extra.crop_x", 0f);
            float cropY = intent.getFloatExtra("extra.crop_y", 0f);
            if (cropX > 0f && cropY > 0f) {
                int width = bitmap.getWidth();
                int height = Math.round(width * cropY / cropX);
                if (height > bitmap.getHeight()) {
                    height = bitmap.getHeight();
                    width = Math.round(height * cropX / cropY);
                }
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                        (bitmap.getHeight() - height) / 2, width, height);
            }
        }
        int maxWidth = intent.getIntExtra("extra.max_width", 0);
        int maxHeight = intent.getIntExtra("extra.max_height", 0);
        float scale = 1f;
        if (maxWidth > 0 && bitmap.getWidth() > maxWidth) {
            scale = Math.min(scale, maxWidth / (float) bitmap.getWidth());
        }
        if (maxHeight > 0 && bitmap.getHeight() > maxHeight) {
            scale = Math.min(scale, maxHeight / (float) bitmap.getHeight());
        }
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return bitmap;
    }

    /** Writes a JPEG no larger than the asked file size (lowering the quality as needed). */
    private Uri save(Bitmap bitmap) throws IOException {
        long maxSize = getIntent().getLongExtra("extra.image_max_size", 0L);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 95;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (maxSize > 0 && bytes.size() > maxSize && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        String directory = getIntent().getStringExtra("extra.save_directory");
        File folder = directory != null ? new File(directory) : new File(getCacheDir(), "image_picker");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream output = new FileOutputStream(file)) {
            bytes.writeTo(output);
        }
        return Uri.fromFile(file);
    }

    private void finishWith(Uri image) {
        if (image != null) {
            Intent result = new Intent();
            result.setData(image);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
