package app.tv.core.more.history.adapter;

import android.view.View;

import com.garrolin.zongtv.UI.More.Adapter.ProgramGridAdapter;

/** A long press on a program of the grid, passed to the grid's listener. */
public class ProgramLongClickListener implements View.OnLongClickListener {
    private final ProgramGridAdapter adapter;
    private final int position;

    public ProgramLongClickListener(ProgramGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onProgramLongClick(position, adapter.programs);
        }
        return true;
    }
}
