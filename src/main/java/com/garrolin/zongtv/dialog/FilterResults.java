/*
 * Callback that receives the CategoryFilter the user tapped in DialogFilter.
 */
package com.garrolin.zongtv.dialog;

import com.garrolin.zongtv.models.apis.CategoryFilter;

public interface FilterResults {
    void onFilterResults(CategoryFilter filter );
}
