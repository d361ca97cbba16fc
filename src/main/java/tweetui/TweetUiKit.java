package tweetui;

import com.squareup.picasso.l_2;

import kit.Kit;

import core.CoreKit;

import app.task.priority.TaskDependencies;

@TaskDependencies({CoreKit.class})
public final class TweetUiKit extends Kit {
    // Declares CoreKit as a dependency; the Kit constructor reads this annotation by reflection.
    @Override
    public final Object doInBackground() {
        l_2.e(null);
        new com.twitter.sdk.android.core.internal.scribe.a_2(this);
        throw null;
    }

    @Override
    public final String getIdentifier() {
        return "com.twitter.sdk.android:tweet-ui";
    }
}
