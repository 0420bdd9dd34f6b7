package app.shared.core.common.rotation;

/** Told when the device turns, with the Surface rotation codes (0 portrait, 1 and 3 the two landscapes). */
public interface RotationListener {
    void onRotationChanged(int from, int to);
}
