package com.garrolin.zongtv.base;

import app.core.main.base.BaseViewModelFragment;

/**
 * Base of the fragments that are shown as sheets or dialogs as well as in a container.
 */
public abstract class BaseFragment extends BaseViewModelFragment {
}
