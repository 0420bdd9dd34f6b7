/*
 * Debounced click listener for an episode tile that serves two adapters. Each constructor captures
 * its adapter, the tile's position and its holder in a Runnable, and onDebouncedClick runs that
 * Runnable once the base class lets a tap through. The adapter's listener field is read at tap
 * time, so a listener assigned after binding still gets the call, and a null one makes the tap do
 * nothing.
 */
package app.common.base.adapters.bottom.listeners;

import android.view.View;

import com.garrolin.zongtv.UI.BottomFragment.Adapter.EpisodeAdapter;
import com.garrolin.zongtv.UI.Home.Adapters.EpisodeGridAdapter;
import com.garrolin.zongtv.Utils.DebouncedClickListener;

/**
 * A debounced tap on an episode tile: hands the adapter's listener the tapped position, the episodes and the tile.
 */
public class EpisodeItemClickListener extends DebouncedClickListener {
    /**
     * Set by whichever constructor ran, so one onDebouncedClick serves both adapter types.
     */
    private final Runnable click;

    public EpisodeItemClickListener(EpisodeGridAdapter adapter, long minimumIntervalMillis, int position, EpisodeGridAdapter.MyViewHolder holder) {
        super(minimumIntervalMillis);
        click = () -> {
            if (adapter.listener != null) adapter.listener.onItemClick(position, adapter.episodes, holder.imageView);
        };
    }

    public EpisodeItemClickListener(EpisodeAdapter adapter, long minimumIntervalMillis, int position, EpisodeAdapter.MyViewHolder holder) {
        super(minimumIntervalMillis);
        click = () -> {
            if (adapter.episodeClickListener != null) adapter.episodeClickListener.onItemClick(position, adapter.episodes, holder.imageView);
        };
    }

    @Override
    public void onDebouncedClick(View view) {
        click.run();
    }
}
