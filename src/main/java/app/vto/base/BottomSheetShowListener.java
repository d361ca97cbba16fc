/*
 * Keeps a bottom sheet from being dismissed by dragging: when its dialog is shown, the sheet is
 * made non-hideable and given a collapsed peek height.
 */
package app.vto.base;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
   public final BottomSheetDialog dialog;

   public BottomSheetShowListener(BottomSheetDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      BottomSheetDialog dialog = this.dialog;
      dialog.getBehavior().setHideable(false);
      // The peek height is in pixels, and false applies it without animation.
      dialog.getBehavior().setPeekHeight(110, false);
   }
}
