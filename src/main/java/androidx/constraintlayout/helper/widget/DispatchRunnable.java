package androidx.constraintlayout.helper.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Work posted to run after a product page has scrolled; {@code kind} picks which work runs and
 * {@code target} holds the view it acts on.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Opens the page's collapsed header again once the page is back at the top.
     */
    public static final int EXPAND_HEADER = 9;

    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case EXPAND_HEADER:
                ((AppBarLayout) this.target).setExpanded(true, true);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
