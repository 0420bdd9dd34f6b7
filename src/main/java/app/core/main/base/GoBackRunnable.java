package app.core.main.base;

/** Leaves a screen after a short delay, if it is still shown; the edit screens post it once a save succeeds. */
public class GoBackRunnable implements Runnable {
    private final BaseViewModelFragment fragment;

    public GoBackRunnable(BaseViewModelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.goBack();
        }
    }
}
