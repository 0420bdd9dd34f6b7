/*
 * A ViewModelProvider.Factory that returns the single view model instance it was given, whatever
 * class is requested. The unchecked cast is erased, so a mismatch shows up only where the caller
 * uses the result as another type.
 */
package com.garrolin.zongtv.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hands the ViewModelProvider the one view model it was built with.
 */
public class ViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {
    private final T viewModel;

    public ViewModelFactory(T viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <V extends ViewModel> V create(@NonNull Class<V> modelClass) {
        return (V) viewModel;
    }
}
