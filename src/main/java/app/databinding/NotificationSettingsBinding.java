/*
 * Abstract binding for a notification settings layout with an icon, push and email switches and a
 * description, plus a bindable NotificationViewModel. Subclasses implement setViewModel, and
 * getViewModel returns the stored value, which is null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.profile.viewModel.NotificationViewModel;

public abstract class NotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final Switch pushSwitch;

  @NonNull
  public final Switch emailSwitch;

  @NonNull
  public final AppCompatTextView descriptionText;

  @Bindable
  protected NotificationViewModel mViewModel;

  public NotificationSettingsBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, Switch pushSwitch, Switch emailSwitch,
      AppCompatTextView descriptionText) {
    // Zero observable fields means the switches are only referenced here, and no view model
    // property is registered for change tracking.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.pushSwitch = pushSwitch;
    this.emailSwitch = emailSwitch;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

    @Nullable
    public NotificationViewModel getViewModel() {
        return mViewModel;
    }
}
