/*
 * A bottom sheet that offers share and delete actions for a channel or program picked from a
 * favorites or history list. onCreate reads the "from" source and the serialized "data" item into
 * channel or program. The view binding's click handlers read those fields to share or to call the
 * view model's delete methods. onViewCreated observes both delete responses and, on success, shows
 * the server message, notifies the listener and dismisses. The source string is shared state that
 * decides which item field is filled, which delete call runs, and whether share is shown.
 */
package com.garrolin.zongtv.UI.BottomSheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.Program;
import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;

import support.utils.AppUtils;

import com.garrolin.zongtv.base.BaseFragment;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.shared.core.viewmodel.bottomsheet.BottomSettingsViewModel;

public class BottomSettingsFragment extends BaseFragment {

    public TextView share;

    public static BottomSettingsFragment current;
    /**
     * Optional callback run after a successful delete and before the sheet closes; when null,
     * nobody is notified.
     */
    public OnActionDoneListener listener;
    /**
     * Starts empty so the equalsIgnoreCase checks never see null; with no "from" argument it falls
     * to the last else, leaving channel and program null.
     */
    public String source = "";
    public Channel channel;
    public Program program;

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(new BottomSettingsViewModel(AppContainer.getInstance(), getActivity(), getApiService())))
                .get(BottomSettingsViewModel.class);
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

        // "from" tells which list opened the sheet, "data" holds the selected item
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.getString("from") != null) {
                source = arguments.getString("from");
            }

            // Both channel sources reach the shared cast below only when an item is present; a
            // missing item returns early with channel still null.
            if (source.equalsIgnoreCase("favorite-channel")) {
                if (arguments.getSerializable("data") == null) {
                    return;
                }

            } else if (source.equalsIgnoreCase("favorite-program")) {

                // Program sources return right after this, so the channel cast below is skipped.
                if (arguments.getSerializable("data") != null) {
                    program = (Program) arguments.getSerializable("data");
                }
                return;

            } else if (source.equalsIgnoreCase("history-channel")) {
                if (arguments.getSerializable("data") == null) {
                    return;
                }
            } else {
                // Any unrecognised source, for example "favorite" with no suffix, returns with
                // neither item set.
                return;
            }

            // The channel sources must carry a Channel here, or this cast throws
            // ClassCastException.
            channel = (Channel) arguments.getSerializable("data");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bottom_sheet_setting, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        ((BottomSettingsViewModel) viewModel).getFavoriteDeleteResponse().observe(getViewLifecycleOwner(), s -> {

            // The LiveData value arrives untyped, so each emission is cast to MainAddModel.
            MainAddModel mainAddModel = (MainAddModel) s;
            // Success needs error equal to "no", ignoring case, and a non-null true status; any
            // other response is ignored and the sheet stays open.
            if (mainAddModel.getError().equalsIgnoreCase("no")) {
                if (mainAddModel.getStatus() != null && mainAddModel.getStatus()) {
                    AppUtils.showMessage(getContext(), mainAddModel.getMessage(), true);
                    // The host is told before dismiss so it can refresh the list the item came
                    // from.
                    if (listener != null)
                        listener.onActionDone();
                    dismiss();
                }
            }
        });

        ((BottomSettingsViewModel) viewModel).getHistoryDeleteResponse().observe(getViewLifecycleOwner(), s -> {

            // Same success test as the favorite response, applied to history deletes.
            MainAddModel mainAddModel = (MainAddModel) s;
            if (mainAddModel.getError().equalsIgnoreCase("no")) {
                if (mainAddModel.getStatus() != null && mainAddModel.getStatus()) {
                    AppUtils.showMessage(getContext(), mainAddModel.getMessage(), true);
                    if (listener != null)
                        listener.onActionDone();
                    dismiss();
                }
            }
        });

        // History entries never show the share button, so only favorites can be shared from this
        // sheet.
        if (source.equalsIgnoreCase("history-channel")) {
            share.setVisibility(View.GONE);
        }
    }

    public interface OnActionDoneListener {
        void onActionDone();
    }
}
