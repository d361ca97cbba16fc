package app.binding.adapter;

import android.media.MediaPlayer;

/**
 * Set on the product video each time its path is bound: once prepared, the clip loops, so the
 * short lens demonstration keeps playing in place on the product page.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
    }
}
