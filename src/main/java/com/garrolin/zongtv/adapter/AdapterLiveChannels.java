/*
 * Shows LiveChannels thumbnails in the live-item layout and reports a tapped channel through an
 * AdapterChannel.Listener, passing null where that interface takes the list. It also nests an M3U8
 * helper that downloads a playlist on an AsyncTask background thread. The helper finds the first
 * line ending in .ts and resolves it against the playlist's directory. It then delivers that
 * segment URL, or null, to a callback on the main thread.
 */
package com.garrolin.zongtv.adapter;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.activities.PlayerActivity;
import com.garrolin.zongtv.databinding.ItemRvLiveBinding;
import com.garrolin.zongtv.models.LiveChannels;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class AdapterLiveChannels extends RecyclerView.Adapter<AdapterLiveChannels.LiveChannelsHolder> {
    ArrayList<LiveChannels> list;
    AdapterChannel.Listener listener;
    public boolean gridLayout = false;
    public boolean mainPLayer = false;

    /**
     * Stores the list reference and rebinds every row.
     */
    public void setData(ArrayList<LiveChannels> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LiveChannelsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new LiveChannelsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_live, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveChannelsHolder holder, int position) {
        try {
            // The channel thumbnail is cropped to an 80sdp square, and onlyScaleDown leaves
            // smaller images at their own size.
            Picasso.get().load(list.get(position).getChannel_thumb_cc()).placeholder(R.drawable.default_img).centerCrop().resize((int) holder.itemView.getContext().getResources().getDimension(com.intuit.sdp.R.dimen._80sdp), (int) holder.itemView.getContext().getResources().getDimension(com.intuit.sdp.R.dimen._80sdp)).onlyScaleDown().into(holder.binding.imgChannel);
            // Set on each bind, so a click reports the channel at the position captured here; the
            // second argument is null, so listeners must accept a null list.
            holder.binding.item.setOnClickListener(view -> {
                listener.onItemClick(list.get(position), null);

            });
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setListener(AdapterChannel.Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onItemClick(LiveChannels channel);
    }

    class LiveChannelsHolder extends RecyclerView.ViewHolder {
        ItemRvLiveBinding binding;

        public LiveChannelsHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemRvLiveBinding.bind(itemView);
            itemView.findViewById(R.id.item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.getContext().startActivity(new Intent(view.getContext(), PlayerActivity.class));
                }
            });
        }
    }

    class M3U8Parser {

        /**
         * Returns the given playlist URL at once; the segment URL arrives later, only through the
         * callback.
         */
        public static String parseM3u8AndGetTsUrl(String m3u8Url, M3U8ParserCallback callback) {
            ParseM3U8Task parseM3U8Task = new ParseM3U8Task(callback);
            // AsyncTask.execute must be called from the main thread.
            parseM3U8Task.execute(m3u8Url);
            return m3u8Url;
        }

        /**
         * Static nested task, so it holds no reference to an outer instance; it keeps only the
         * callback.
         */
        private static class ParseM3U8Task extends AsyncTask<String, Void, String> {

            private M3U8ParserCallback callback;

            public ParseM3U8Task(M3U8ParserCallback callback) {
                this.callback = callback;
            }

            @Override
            protected String doInBackground(String... params) {
                // Only the first argument is used.
                String m3u8Url = params[0];
                try {
                    URL url = new URL(m3u8Url);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    int responseCode = connection.getResponseCode();
                    // Any status other than 200 skips reading and yields null.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // First segment URL, resolved against the playlist's directory
                            if (line.endsWith(".ts")) {
                                // Example: for a playlist at .../live/index.m3u8 and a line
                                // seg1.ts, everything up to and including the last slash is kept,
                                // giving .../live/seg1.ts. A line with text after .ts does not
                                // match.
                                return m3u8Url.substring(0, m3u8Url.lastIndexOf("/") + 1) + line;
                            }
                        }
                        reader.close();
                    }
                } catch (IOException e) {
                    // Network and read errors are printed and end in a null result.
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String tsUrl) {
                // Runs on the main thread; a null tsUrl means the request failed, returned a
                // status other than 200, or the playlist had no .ts line.
                if (callback != null) {
                    callback.onTsUrlParsed(tsUrl);
                }
            }
        }

        /**
         * Receives the parsed segment URL, or null, on the main thread.
         */
        public interface M3U8ParserCallback {
            void onTsUrlParsed(String tsUrl);
        }
    }
}
