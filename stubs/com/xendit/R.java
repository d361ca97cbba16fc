// Stand-in for the resource class of the Xendit SDK (com.xendit:xendit-android, not served here).
// As in a merged Android build, the library's ids carry the app's values for the same names.
package com.xendit;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int coordinator = com.cyrezo.R.id.coordinator;
        public static final int line1 = com.cyrezo.R.id.line1;

        private id() {
        }
    }
}
