/*
 * Stands in for the core kit of the Twitter kit (twitter-core), which no registry here serves: the kit
 * that the tweet UI kit names as its dependency. Starting it loads nothing; it reports that it has
 * started.
 */
package core;

import kit.Kit;

public final class CoreKit extends Kit<Boolean> {

    @Override
    public final Boolean doInBackground() {
        return Boolean.TRUE;
    }

    @Override
    public final String getIdentifier() {
        return "com.twitter.sdk.android:twitter-core";
    }
}
