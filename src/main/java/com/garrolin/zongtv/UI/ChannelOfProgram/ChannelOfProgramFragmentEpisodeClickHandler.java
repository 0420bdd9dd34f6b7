package com.garrolin.zongtv.UI.ChannelOfProgram;

import com.garrolin.zongtv.UI.ChannelOfProgram.Adapters.ChannelOfProgramMainAdapter;

/**
 * The channel page's episode tap handler: the adapter plays the tapped episode through this fragment.
 */
public class ChannelOfProgramFragmentEpisodeClickHandler implements ChannelOfProgramMainAdapter.ChannelOfProgramEpisodeClickListener {
    public final ChannelOfProgramFragment fragment;

    public ChannelOfProgramFragmentEpisodeClickHandler(ChannelOfProgramFragment fragment) {
        this.fragment = fragment;
    }
}
