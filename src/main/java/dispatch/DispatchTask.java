package dispatch;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * Tells one media source listener that media it had buffered was discarded upstream; the four
 * Object fields hold the call's arguments. (The Facebook suggested-events prediction that once
 * shared this class runs private code of that SDK, which schedules it itself.)
 */
public final class DispatchTask implements Runnable {
    public final Object argument;
    public final Object details;
    public final Object extra;
    public final Object payload;
    public final int mode;

    public DispatchTask(MediaSourceEventListener.EventDispatcher payload, MediaSourceEventListener argument, MediaSource.MediaPeriodId extra, MediaLoadData details) {
        this.mode = 1;
        this.payload = payload;
        this.argument = argument;
        this.extra = extra;
        this.details = details;
    }

    @Override
    public final void run() {
        // The dispatcher supplies the window the discarded media belonged to.
        MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) this.payload;
        ((MediaSourceEventListener) this.argument).onUpstreamDiscarded(dispatcher.windowIndex,
                (MediaSource.MediaPeriodId) this.extra, (MediaLoadData) this.details);
    }
}
