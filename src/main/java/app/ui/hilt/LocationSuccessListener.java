/*
 * Forwards a successful Tasks result, as an untyped Object, to LocationSettingsHandler by calling
 * it as a Kotlin one-argument function.
 */
package app.ui.hilt;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class LocationSuccessListener implements OnSuccessListener {
  public final Function1 callback;

  public LocationSuccessListener(LocationSettingsHandler handler) {
    callback = handler;
  }

  @Override
  public final void onSuccess(Object result) {
    callback.invoke(result);
  }
}
