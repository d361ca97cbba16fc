package dispatch;

import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import org.json.JSONObject;

/**
 * One Runnable for two call shapes; mode selects which static call run() makes, and the four
 * Object fields hold that call's arguments.
 */
public final class DispatchTask implements Runnable {
    public final Object argument;
    public final Object details;
    public final Object extra;
    public final Object payload;
    public final int mode;

    // Constructor for mode 0
    public DispatchTask(JSONObject payload, String argument, ViewOnClickListener details, String extra) {
        this.mode = 0;
        this.payload = payload;
        this.argument = argument;
        this.details = details;
        this.extra = extra;
    }

    // Constructor for mode 1
    public DispatchTask(MediaSourceEventListener.EventDispatcher payload, MediaSourceEventListener argument, MediaSource.MediaPeriodId extra, MediaLoadData details) {
        this.mode = 1;
        this.payload = payload;
        this.argument = argument;
        this.extra = extra;
        this.details = details;
    }

    @Override
    public final void run() {
        // mode is final and set only by the constructors, so each branch's casts match what that
        // constructor stored; any mode other than 0 takes the media branch.
        switch (this.mode) {
            case 0:
                ViewOnClickListener.a((JSONObject) this.payload, (String) this.argument, (ViewOnClickListener) this.details, (String) this.extra);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.a((MediaSourceEventListener.EventDispatcher) this.payload,
                        (MediaSourceEventListener) this.argument, (MediaSource.MediaPeriodId) this.extra, (MediaLoadData) this.details);
                return;
        }
    }
}
