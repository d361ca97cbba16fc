/*
 * Geocoder listener that appends the first result's first address line to a shared StringBuilder.
 * It counts the latch down after a result or an error, so a caller waiting on answered can read
 * the builder after either outcome.
 */
package app.geocode;

import android.location.Address;
import android.location.Geocoder;

import androidx.annotation.NonNull;

import com.cyrezo.ui.address.viewModel.AddNewAddressViewModel;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class PostalAddressAppender implements Geocoder.GeocodeListener {
  public final StringBuilder builder;
  /** Counted down once the geocoder has answered, with addresses or with an error. */
  public final CountDownLatch answered = new CountDownLatch(1);

  /**
   * The view model argument is not stored.
   */
  public PostalAddressAppender(AddNewAddressViewModel addNewAddressViewModel, StringBuilder builder) {
    this.builder = builder;
  }

  @Override
  public void onGeocode(@NonNull List<Address> list) {
    if (!list.isEmpty()) {
      list.get(0).getPostalCode();
    }

    if (!list.isEmpty() && list.get(0).getMaxAddressLineIndex() > -1) {
      this.builder.append(list.get(0).getAddressLine(0));
    }
    // Counted down after the append, so a waiter sees the finished text.
    this.answered.countDown();
  }

  @Override
  public void onError(String errorMessage) {
    this.answered.countDown();
  }
}
