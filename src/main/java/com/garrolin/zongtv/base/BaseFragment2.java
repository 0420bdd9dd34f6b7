package com.garrolin.zongtv.base;

import app.core.main.base.BaseViewModelFragment;

/**
 * Base of the full-screen fragments shown in MainActivity's container.
 */
public abstract class BaseFragment2 extends BaseViewModelFragment {
}
