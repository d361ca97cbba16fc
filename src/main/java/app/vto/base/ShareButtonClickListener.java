/*
 * Handles clicks on one share-option button: it maps the button id fixed at construction to a
 * ShareTarget and reports it to the dialog's listener.
 */
package app.vto.base;

import android.view.View;

import com.cyrezo.ui.vto.fragment.ShareOptionsDialog;

public final class ShareButtonClickListener implements View.OnClickListener {
   public final int buttonId;
   public final ShareOptionsDialog dialog;

   public ShareButtonClickListener(ShareOptionsDialog dialog, int buttonId) {
      this.buttonId = buttonId;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // id 0 shares to Facebook, any other id to Instagram
      switch(this.buttonId) {
      case 0: {
         // The listener is read at click time, so one set after this handler was built is still
         // used. A null listener makes the click do nothing.
         ShareOptionsDialog.ShareOptionListener listener = this.dialog.getListener();
         if (listener != null) {
            listener.onShareTargetSelected(ShareOptionsDialog.ShareTarget.FACEBOOK);
         }
         return;
      }
      default: {
         ShareOptionsDialog.ShareOptionListener listener = this.dialog.getListener();
         if (listener != null) {
            listener.onShareTargetSelected(ShareOptionsDialog.ShareTarget.INSTAGRAM);
         }
         return;
      }
      }
   }
}
