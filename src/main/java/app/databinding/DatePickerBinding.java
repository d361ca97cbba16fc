/*
 * Abstract binding for a layout holding a single DatePicker with no bindable variables. It
 * reserves zero observable field slots, and subclasses supply the picker through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DatePickerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final DatePicker datePicker;

    static {
        DEFAULT_VALUE = 0;
    }

    public DatePickerBinding(Object bindingComponent, View root, DatePicker datePicker) {
        super(bindingComponent, root, 0);
        this.datePicker = datePicker;
    }
}
