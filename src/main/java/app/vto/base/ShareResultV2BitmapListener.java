/*
 * Receives the outcome of a PixelCopy into the given bitmap and passes that bitmap on to a Kotlin
 * callback when the copy succeeded.
 */
package app.vto.base;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareResultV2BitmapListener implements PixelCopy.OnPixelCopyFinishedListener {
   public final Function1<? super Bitmap, Unit> callback;
   public final Bitmap bitmap;

   public ShareResultV2BitmapListener(Bitmap bitmap, Function1<? super Bitmap, Unit> callback) {
      this.callback = callback;
      this.bitmap = bitmap;
   }

   public final void onPixelCopyFinished(int copyResult) {
      Function1<? super Bitmap, Unit> callback = this.callback;
      Bitmap bitmap = this.bitmap;
      // 0 is PixelCopy.SUCCESS
      if (copyResult == 0) {
         // For any failing result code, the callback is skipped and nothing else happens.
         callback.invoke(bitmap);
      }
   }
}
