package app.binding.listener;

import android.view.View;

/**
 * A utility class that allows a single [callback] method
 * to be invoked with the item position.
 */
public final class PositionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so each click reports this stored position rather than the view's
     * current one.
     */
    public final PositionCallback callback;
    public final int position;

    public PositionClickListener(PositionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // A null callback is not checked and throws on the first click.
        callback.onPositionSelected(position);
    }

    /**
     * The callback interface to be notified about item tapped.
     */
    public interface PositionCallback {

        /**
         * Invoked with the given [position] when an item tap is detected.
         */
        void onPositionSelected(int position);
    }
}
