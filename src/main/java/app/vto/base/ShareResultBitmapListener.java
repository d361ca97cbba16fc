package app.vto.base;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import com.cyrezo.ui.vto.fragment.VTOShareResultFragment;
import com.cyrezo.ui.vto.fragment.ShareResultImageCallbacks.FragmentShareImageCallback;

public final class ShareResultBitmapListener implements PixelCopy.OnPixelCopyFinishedListener {
   public final kotlin.jvm.functions.Function1 callback;
   public final Bitmap bitmap;

   public ShareResultBitmapListener(Bitmap bitmap, FragmentShareImageCallback callback) {
      this.callback = callback;
      this.bitmap = bitmap;
   }

   public final void onPixelCopyFinished(int copyResult) {
      kotlin.jvm.functions.Function1 callback = this.callback;
      Bitmap bitmap = this.bitmap;
      // reading a static field initializes VTOShareResultFragment
      int classInitField = VTOShareResultFragment.classInitField;
      // 0 is PixelCopy.SUCCESS
      if (copyResult == 0) {
         callback.invoke(bitmap);
      }
   }
}
