/*
 * Handles the date chosen in the edit-profile date picker. It writes the date into the shared
 * calendar, stores it on the view model's profile data as year-month-day and on the form state as
 * day-month-year, then revalidates the form.
 */
package app.profile.nav;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import app.model.prescription.RegisterFormViewState;
import app.util.MutableRef;
import com.cyrezo.ui.profile.fragment.EditProfileFragment;
import com.cyrezo.ui.profile.viewModel.EditProfileViewModel;

import java.util.Calendar;

public final class EditProfileDateListener implements DatePickerDialog.OnDateSetListener {

    public final EditProfileFragment fragment;
    /**
     * Its value must be a Calendar, or the casts in onDateSet throw.
     */
    public final MutableRef calendarHolder;

    public EditProfileDateListener(MutableRef calendarHolder,
                                   EditProfileFragment fragment) {
        this.fragment = fragment;
        this.calendarHolder = calendarHolder;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        ((Calendar) calendarHolder.value).set(Calendar.YEAR, year);
        ((Calendar) calendarHolder.value).set(Calendar.MONTH, month);
        ((Calendar) calendarHolder.value).set(Calendar.DAY_OF_MONTH, day);
        // Example: day 5 and month 0 give dayStr "05", monthNumber 1 and monthStr "01".
        EditProfileViewModel viewModel = fragment.getViewModel();
        // Day and month are zero-padded to two digits
        String dayStr = String.valueOf(day).length() == 1 ? "0" + day : String.valueOf(day);
        // The picker's month starts at zero, so one is added for the text forms, while the
        // Calendar receives it unchanged.
        int monthNumber = month + 1;
        String monthStr = String.valueOf(monthNumber).length() == 1 ? "0" + monthNumber : String.valueOf(monthNumber);
        // Profile data takes year first, e.g. "year-01-05".
        viewModel.getProfileData().setDob(year + "-" + monthStr + "-" + dayStr);
        RegisterFormViewState formState = viewModel.getFormState();
        // The form shows day first, e.g. "05-01-year".
        formState.setDate(dayStr + "-" + monthStr + "-" + year);
        Log.d("Alex", "onDateSelected: ");
        viewModel.validateForm(false, false);
    }
}
