/*
 * Shows a bottom sheet that lists category filter names. Tapping a row hands that CategoryFilter
 * to the FilterResults callback and closes the sheet. initDialog builds and shows the dialog, then
 * calls initView to attach the adapter to the RecyclerView in the layout. The adapter is an inner
 * class, so its dismiss() closes the dialog that created it.
 */
package com.garrolin.zongtv.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.databinding.ItemDialogFilterBinding;
import com.garrolin.zongtv.models.apis.CategoryFilter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class DialogFilter extends BottomSheetDialog {

    public DialogFilter(@NonNull Context context) {
        super(context);
    }

    public DialogFilter(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected DialogFilter(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * The window is fetched after show(), and its background is made transparent so only the
     * layout's own drawing is visible around the sheet. initView must run after setContentView,
     * because it looks up R.id.rv in that layout.
     */
    public static void initDialog(   Context context,  ArrayList<CategoryFilter> list , FilterResults results){
        DialogFilter dialog = new DialogFilter(context, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_filter);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.initView(context , dialog , list ,results);
    }


    RecyclerView rv ;
    /**
     * It works on the dialog argument rather than on this. initDialog passes the same instance for
     * both, so the adapter created here belongs to that dialog.
     */
    void initView(Context context , DialogFilter dialog , ArrayList<CategoryFilter> list  , FilterResults results){
        dialog.rv = dialog.findViewById(R.id.rv);
        adapter ad = new adapter(list, results);
        dialog.rv .setLayoutManager(new   LinearLayoutManager(dialog.rv.getContext(), RecyclerView.VERTICAL , false));
        dialog.rv.setAdapter(ad);
    }

    /**
     * The adapter is non-static, so dismiss() in the click handler calls the enclosing
     * DialogFilter.
     */
    class adapter extends RecyclerView.Adapter<adapter.FilterHolder> {

        ArrayList<CategoryFilter> list ;
        FilterResults listener;

        public adapter(ArrayList<CategoryFilter> list, FilterResults listener) {
            this.list = list;
            this.listener = listener;
        }

        @NonNull
        @Override
        public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_filter , parent ,false);
            return new FilterHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
            holder.binding.tv .setText(list.get(position).getName());
            // The position is captured when the row is bound. The listener is called before
            // dismiss(), so the callback runs while the sheet is still showing.
            holder.binding.tv.setOnClickListener(v->{
                listener.onFilterResults(list.get(position));
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty, so the sheet opens with no rows instead of
            // throwing.
            return  list == null ? 0 : list.size();
        }

        class FilterHolder extends RecyclerView.ViewHolder{

            ItemDialogFilterBinding binding ;

            public FilterHolder(@NonNull View itemView) {
                super(itemView);
                binding = ItemDialogFilterBinding.bind(itemView);
            }
        }
    }
}
