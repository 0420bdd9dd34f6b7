/*
 * Forwards a tap on one grid cell to the adapter's listener, together with the cell's position and
 * the adapter's program list.
 */
package app.tv.core.more.history.adapter;

import android.view.View;

import com.garrolin.zongtv.UI.More.Adapter.ProgramGridAdapter;
import com.garrolin.zongtv.Utils.DebouncedClickListener;

/** A tap on a program of the grid, passed to the grid's listener. */
public class ProgramClickListener extends DebouncedClickListener {
    private final ProgramGridAdapter adapter;
    private final int position;

    public ProgramClickListener(ProgramGridAdapter adapter, long minimumIntervalMillis, int position) {
        super(minimumIntervalMillis);
        this.adapter = adapter;
        // The position is fixed when the listener is built.
        this.position = position;
    }

    @Override
    public void onDebouncedClick(View v) {
        // A tap made before a listener is set is dropped. The programs field is read at tap time,
        // so the listener gets the list the adapter holds then.
        if (adapter.listener != null) {
            adapter.listener.onProgramClick(position, adapter.programs);
        }
    }
}
