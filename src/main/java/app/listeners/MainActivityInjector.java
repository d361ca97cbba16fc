package app.listeners;

import com.cyrezo.ui.base.activity.MainActivity;

/**
 * The activity's generated component is cast to this to inject MainActivity.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
