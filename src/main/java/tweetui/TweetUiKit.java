package tweetui;

import com.squareup.picasso.Picasso;

import kit.Kit;

import core.CoreKit;

import app.task.priority.TaskDependencies;

@TaskDependencies({CoreKit.class})
public final class TweetUiKit extends Kit {
    // Declares CoreKit as a dependency; the Kit constructor reads this annotation by reflection.
    @Override
    public final Object doInBackground() {
        // Starts the shared image loader that tweet views draw their media with; it is the kit's
        // result. (The kit's usage reporting to the tweet service is not part of this build.)
        return Picasso.get();
    }

    @Override
    public final String getIdentifier() {
        return "com.twitter.sdk.android:tweet-ui";
    }
}
