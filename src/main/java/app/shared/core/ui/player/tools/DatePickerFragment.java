package app.shared.core.ui.player.tools;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * The rewind date picker: opens on the year, month and day in its arguments and hands the choice to its listener;
 * a cancelled picker tells its cancel listener.
 */
public class DatePickerFragment extends DialogFragment {
    public DatePickerDialog.OnDateSetListener onDateSetListener;
    public Runnable onCancelListener;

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
