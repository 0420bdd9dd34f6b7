package lib.app.tv.ui.home.adapters;

import android.view.View;

import com.garrolin.zongtv.UI.Home.Adapters.ChannelAdapter;
import com.garrolin.zongtv.Utils.DebouncedClickListener;

/**
 * A debounced tap on a channel tile: hands the adapter's listener the tapped position, the channels and the tile.
 */
public class ChannelItemClickListener extends DebouncedClickListener {
    private final ChannelAdapter adapter;
    private final int position;
    private final ChannelAdapter.MyViewHolder holder;

    public ChannelItemClickListener(ChannelAdapter adapter, long minimumIntervalMillis, int position, ChannelAdapter.MyViewHolder holder) {
        super(minimumIntervalMillis);
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onDebouncedClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position, adapter.channels, holder.imageView);
        }
    }
}
