package com.garrolin.zongtv.UI.LiveTV;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.LiveTV.Adapters.LiveMainAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import standin.StandInServer;

import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LiveAdaptersTest {

    @Test
    public void aTapOnAChannelTileReachesTheLiveScreensCallbackWithThatChannel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An AppCompat theme is set before any inflation so the row and tile layouts can be
        // inflated.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        JsonObject news = new JsonObject();
        news.addProperty("type", "channel");
        news.addProperty("heading", "News");
        // The section's channel list comes from the channels array of data.json, so the expected
        // name depends on that file's second entry.
        news.add("channel", JsonParser.parseReader(new InputStreamReader(StandInServer.class.getResourceAsStream("data.json")))
                .getAsJsonObject().get("channels"));
        MainModel.Body body = new Gson().fromJson(news, MainModel.Body.class);
        ArrayList<MainModel.Body> bodies = new ArrayList<>();
        bodies.add(body);
        LiveMainAdapter live = new LiveMainAdapter(activity);
        live.setBodies(bodies);
        String[] picked = new String[1];
        // Records the name at whatever index the callback receives, plus the slug, so a wrong
        // index shows up in the assertion.
        live.callback = (index, channels, slug) -> picked[0] = channels.get(index).getName() + "/" + slug;

        FrameLayout parent = new FrameLayout(activity);
        RecyclerView.ViewHolder row = live.onCreateViewHolder(parent, live.getItemViewType(0));
        live.onBindViewHolder(row, 0);
        RecyclerView grid = row.itemView.findViewById(com.garrolin.zongtv.R.id.recyclerview);
        RecyclerView.ViewHolder tile = grid.getAdapter().onCreateViewHolder(grid, 0);
        // Binds position 1, the second channel, so the test proves the index is passed through
        // rather than always 0.
        grid.getAdapter().onBindViewHolder(tile, 1);
        // The tile's click handler is debounced by time, so the clock is moved on a second before
        // the single tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tile.itemView.findViewById(com.garrolin.zongtv.R.id.lyMain).performClick();

        assertEquals("Drama One/drama-one", picked[0]);
    }
}
