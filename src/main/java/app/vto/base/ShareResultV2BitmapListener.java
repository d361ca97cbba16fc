package app.vto.base;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import com.cyrezo.ui.vto.fragment.VTOShareResultV2Fragment;
import com.cyrezo.ui.vto.fragment.ShareResultV2ImageCallbacks.V2ShareImageCallback;

public final class ShareResultV2BitmapListener implements PixelCopy.OnPixelCopyFinishedListener {
   public final kotlin.jvm.functions.Function1 callback;
   public final Bitmap bitmap;

   public ShareResultV2BitmapListener(Bitmap bitmap, V2ShareImageCallback callback) {
      this.callback = callback;
      this.bitmap = bitmap;
   }

   public final void onPixelCopyFinished(int copyResult) {
      kotlin.jvm.functions.Function1 callback = this.callback;
      Bitmap bitmap = this.bitmap;
      // reading a static field initializes VTOShareResultV2Fragment
      int classInitField = VTOShareResultV2Fragment.classInitField;
      // 0 is PixelCopy.SUCCESS
      if (copyResult == 0) {
         callback.invoke(bitmap);
      }
   }
}
