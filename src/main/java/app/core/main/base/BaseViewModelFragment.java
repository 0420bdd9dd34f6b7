package app.core.main.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.garrolin.zongtv.BuildConfig;
import com.garrolin.zongtv.UI.Login.Model.User;
import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.common.config.AppConfig;
import com.garrolin.zongtv.utils.preferences.UserPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates getLayoutId() and binds its views, builds the view model, and hands out
 * the stored user, its token, the device facts and the preferences. It is a bottom-sheet dialog fragment, so the
 * same screen can be shown as a sheet; added to a container it behaves as a plain fragment.
 */
public abstract class BaseViewModelFragment extends BottomSheetDialogFragment {
    public BaseViewModel viewModel;

    public abstract BaseViewModel createViewModel();

    /** The layout that onCreateView inflates; a fragment that builds its own view leaves it at 0. */
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public UserPreferences getPreferences() {
        return UserPreferences.getInstance(requireContext());
    }

    public Context getAppContext() {
        return requireContext().getApplicationContext();
    }

    /** The signed-in user, or null for a guest. */
    public User getUser() {
        return getPreferences().getUser();
    }

    public String getUserId() {
        User user = getUser();
        return user == null || user.getUid() == null ? "" : String.valueOf(user.getUid());
    }

    public String getUserToken() {
        return getPreferences().getToken();
    }

    public String getDeviceId() {
        return ((AnalyticsActivity<?>) requireActivity()).getAndroidDeviceId();
    }

    public String getDeviceModel() {
        return ((AnalyticsActivity<?>) requireActivity()).getDeviceModel();
    }

    public String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public void goBack() {
        FragmentActivity activity = getActivity();
        if (activity != null) activity.onBackPressed();
    }

    public void showLoader() {
        ((AnalyticsActivity<?>) requireActivity()).showLoading();
    }

    public void hideLoader() {
        ((AnalyticsActivity<?>) requireActivity()).hideLoading();
    }

    /** Shares the item's link, which the app's deep links open: live/, program/ or watch/ and the slug. */
    public void shareItem(String slug, String type) {
        String path = "channel".equalsIgnoreCase(type) ? "live" : "episode".equalsIgnoreCase(type) ? "watch" : "program";
        String base = AppConfig.getInstance().shareUrl == null ? "" : AppConfig.getInstance().shareUrl;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, base.replaceAll("/+$", "") + "/" + path + "/" + slug);
        startActivity(Intent.createChooser(share, "Share via"));
    }
}
