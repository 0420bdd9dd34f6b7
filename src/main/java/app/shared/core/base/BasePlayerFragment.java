package app.shared.core.base;

import com.garrolin.zongtv.base.BaseFragment2;

/**
 * Base of the fragments that carry a player.
 */
public abstract class BasePlayerFragment extends BaseFragment2 {
}
