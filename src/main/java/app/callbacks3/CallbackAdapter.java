package app.callbacks3;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * A player listener event. The entry point casts the three stored fields to its own argument
 * types, so an instance only works for the event whose argument order it was built with. A
 * mismatch fails with ClassCastException when the event is delivered, not at construction. (The
 * Sentry options callback and the transport critical section that once shared this class called
 * package-private code of those libraries, which install their own.)
 */
public final class CallbackAdapter implements ListenerSet.Event {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackAdapter(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listenerObject) {
        // Only kind 1 takes the format and decoder-reuse path. Every other value, including 0,
        // takes the load-event path.
        AnalyticsListener listener = (AnalyticsListener) listenerObject;
        switch (this.kind) {
            case 1:
                listener.onVideoInputFormatChanged((AnalyticsListener.EventTime) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            default:
                listener.onLoadCompleted((AnalyticsListener.EventTime) this.first, (LoadEventInfo) this.second, (MediaLoadData) this.third);
                return;
        }
    }
}
