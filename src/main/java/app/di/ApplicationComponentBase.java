package app.di;

import javax.inject.Singleton;

@Singleton
public abstract class ApplicationComponentBase implements ApplicationInjector, k9.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, p9.a_2 {
}
