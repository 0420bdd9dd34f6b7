package app.common.base.adapters.bottom.listeners;

import android.view.View;

import com.garrolin.zongtv.UI.Home.Adapters.EpisodeGridAdapter;
import com.garrolin.zongtv.Utils.DebouncedClickListener;

/**
 * A debounced tap on an episode tile: hands the adapter's listener the tapped position, the episodes and the tile.
 */
public class EpisodeItemClickListener extends DebouncedClickListener {
    private final EpisodeGridAdapter adapter;
    private final int position;
    private final EpisodeGridAdapter.MyViewHolder holder;

    public EpisodeItemClickListener(EpisodeGridAdapter adapter, long minimumIntervalMillis, int position, EpisodeGridAdapter.MyViewHolder holder) {
        super(minimumIntervalMillis);
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onDebouncedClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position, adapter.episodes, holder.imageView);
        }
    }
}
