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

import f.b.b;
import f.b.c_2;

/**
 * Wires SingleShowFragment's views and its back and play buttons from the given view.
 */
public class SingleShowFragment_ViewBinding implements Unbinder {
    public SingleShowFragment_ViewBinding(SingleShowFragment target, View source) {
        target.recyclerView = c_2.b(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.lyMain = c_2.b(source, R.id.lyMain, "field 'lyMain'", LinearLayout.class);
        // Field and id names differ here: ivBanner uses R.id.imageView and tvDesc uses R.id.desc.
        target.ivBanner = c_2.b(source, R.id.imageView, "field 'ivBanner'", ImageView.class);
        target.titleMain = c_2.b(source, R.id.titleMain, "field 'titleMain'", TextView.class);
        target.tvDesc = c_2.b(source, R.id.desc, "field 'tvDesc'", TextView.class);
        target.favorite = c_2.b(source, R.id.favorite, "field 'favorite'", TextView.class);
        target.scrollView = c_2.b(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        View view;
        view = c_2.a(source, R.id.back, "method 'back'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.back();
            }
        });
        view = c_2.a(source, R.id.playNow, "method 'playNow'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                // target.data is set only by a successful program response. The PlayerModel gets
                // slug, the episode type string, topic, the id as text, an empty string and false.
                PlayerModel playerModel = new PlayerModel(target.data.getSlug()
                        , target.q().getString(R.string.key_type_episode)
                        , target.data.getTopic()
                        , String.valueOf(target.data.getId())
                        , ""
                        , false);
                ((MainActivity)target.h()).playChannel(playerModel);
            }
        });
    }
}
