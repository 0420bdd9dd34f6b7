package app.shared.core.ui.player.tools;

import android.app.DatePickerDialog;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Calendar;

/**
 * The rewind date picker: opens on the year, month and day in its arguments and hands the choice to its listener;
 * a cancelled picker tells its cancel listener.
 */
public class DatePickerFragment extends DialogFragment {
    public DatePickerDialog.OnDateSetListener onDateSetListener;
    public Runnable onCancelListener;

    /** Opens on today, hands the choice to the listener and a cancel to onCancel. */
    public static void showToday(Activity activity, DatePickerDialog.OnDateSetListener listener, Runnable onCancel) {
        Calendar calendar = Calendar.getInstance();
        Bundle args = new Bundle();
        args.putInt("year", calendar.get(Calendar.YEAR));
        args.putInt("month", calendar.get(Calendar.MONTH));
        args.putInt("day", calendar.get(Calendar.DAY_OF_MONTH));
        DatePickerFragment date = new DatePickerFragment();
        date.setArguments(args);
        date.onDateSetListener = listener;
        date.onCancelListener = onCancel;
        date.show(activity.getFragmentManager(), "Date Picker");
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) onCancelListener.run();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new DatePickerDialog(getActivity(), onDateSetListener, args.getInt("year"), args.getInt("month"), args.getInt("day"));
    }
}
