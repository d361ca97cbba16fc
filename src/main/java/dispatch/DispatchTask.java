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
    public final Object listener;
    public final Object loadData;
    public final Object mediaPeriodId;
    public final Object dispatcher;
    public final int mode;

    public DispatchTask(MediaSourceEventListener.EventDispatcher dispatcher, MediaSourceEventListener listener, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData loadData) {
        this.mode = 1;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.mediaPeriodId = mediaPeriodId;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        // The dispatcher supplies the window the discarded media belonged to.
        MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) this.dispatcher;
        ((MediaSourceEventListener) this.listener).onUpstreamDiscarded(dispatcher.windowIndex,
                (MediaSource.MediaPeriodId) this.mediaPeriodId, (MediaLoadData) this.loadData);
    }
}
