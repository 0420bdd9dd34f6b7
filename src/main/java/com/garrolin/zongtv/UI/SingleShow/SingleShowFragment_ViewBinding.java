/*
 * Wires SingleShowFragment's view fields and two click handlers to the fragment's inflated layout.
 * The constructor assigns each required view, and fails if an id is absent. It attaches debounced
 * handlers to the back button and the playNow button. playNow builds a PlayerModel from the loaded
 * program and hands it to the hosting MainActivity. unbind nulls the view fields once; a second
 * call throws.
 */
package com.garrolin.zongtv.UI.SingleShow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Player.Model.PlayerModel;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SingleShowFragment_ViewBinding implements Unbinder {
    private SingleShowFragment target;

    public SingleShowFragment_ViewBinding(SingleShowFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", LinearLayout.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'ivBanner'", ImageView.class);
        target.titleMain = Utils.findRequiredViewAsType(source, R.id.titleMain, "field 'titleMain'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'tvDesc'", TextView.class);
        target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        // DebouncingOnClickListener drops rapid repeat clicks, so one press triggers a single
        // goBack or play.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.goBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.playNow, "method 'playNow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Before the first successful program reply data is null, so a tap on playNow is
                // ignored.
                if (target.data == null) return;
                // The slug, topic and id all come from the loaded program; the type is the
                // key_type_episode string resource.
                PlayerModel playerModel = new PlayerModel(target.data.getSlug()
                        , target.getResources().getString(R.string.key_type_episode)
                        , target.data.getTopic()
                        , String.valueOf(target.data.getId())
                        , ""
                        , false);
                ((MainActivity)target.getActivity()).playChannel(playerModel);
            }
        });
    }

    @Override
    public void unbind() {
        SingleShowFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above. Only the view
        // fields are reset; the click listeners stay on their views.
        this.target = null;
        target.recyclerView = null;
        target.lyMain = null;
        target.ivBanner = null;
        target.titleMain = null;
        target.tvDesc = null;
        target.favorite = null;
        target.scrollView = null;
    }
}
