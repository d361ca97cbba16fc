/*
 * Wraps a layout whose only exposed view is a bottom navigation bar; nothing is bound or watched.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {
   @NonNull
   public final BottomNavigationView navigationView;

   public BottomNavBinding(Object component, View view, BottomNavigationView navigationView) {
      // Zero observable slots, since nothing in this layout is tracked for changes.
      super(component, view, 0);
      this.navigationView = navigationView;
   }
}
