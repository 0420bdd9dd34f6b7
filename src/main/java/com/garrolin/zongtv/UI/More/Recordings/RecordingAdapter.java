/*
 * Shows a list of recording files as swipeable rows and passes row taps, delete taps and share
 * taps to listeners that the owner sets. The owner replaces files and calls notifyDataSetChanged,
 * and getItemViewType sorts each entry into a recording row or a loading row. onBindViewHolder
 * loads a thumbnail for a recording row and shows its file name. It also wires the row's click
 * handlers, which read itemClickListener and deleteListener only when a click arrives, so these
 * may be set after the adapter is attached.
 */
package com.garrolin.zongtv.UI.More.Recordings;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.Utils.DebouncedClickListener;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.SwipeRevealLayout;
import com.garrolin.zongtv.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.ArrayList;

public  class RecordingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Handles both the delete and the share action. Taps are ignored while it is null.
     */
    public DeleteListener deleteListener;
    /**
     * The owner replaces this list whole and then calls notifyDataSetChanged. Click handlers read
     * it when clicked, not when bound.
     */
    public ArrayList<File> files = new ArrayList<>();
    public ItemClickListener itemClickListener;
    public Activity activity;

    /**
     * Shared by the share and delete views of every row holder.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // keeps the parent from intercepting touches on the swipe actions
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            return false;
        }
    };

    public RecordingAdapter(Activity activity) {
        this.activity = activity;
    }


    @Override
    public int getItemViewType(int position) {
        // A null entry in files becomes type 2, a loading row; any non-null file becomes type 1.
        if (files.get(position) != null && files.size() > 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new RecordingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recording_list, parent, false));

            case 2:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load, parent, false));

            default:
                // Only types 1 and 2 are ever returned by getItemViewType, so this branch is not
                // reached from this adapter.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Loading rows keep their inflated layout as it is and get no data.
        if (getItemViewType(position) != 1) {
            return;
        }
        RecordingViewHolder recordingViewHolder = (RecordingViewHolder) holder;

        File file = files.get(position);
        MediaMetadataRetriever m = new MediaMetadataRetriever();

        try {
            m.setDataSource(String.valueOf(file));
        } catch (RuntimeException ignored) {
            // an unreadable file still gets its row, bound from the file name
        }


        // Glide loads a drawable from the file's URI and fills the image view; the title shows the
        // bare file name, such as "clip.mp4".
        RequestManager requestManager = Glide.with(activity);
        Uri uri = Uri.fromFile( new File(file.getAbsolutePath()));
        RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable().load(uri);
        requestBuilder.into(recordingViewHolder.imageView);
        recordingViewHolder.titleName.setText(file.getName());
        file.getName().split(":");

        try {
            // sneakyThrow lets any Throwable from release leave this method unchanged, without
            // wrapping and without a throws clause.
            m.release();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

        // The captured position and the files field are read together at click time, so the
        // listener receives the list as it then stands. Taps within 400 ms of each other are
        // debounced.
        recordingViewHolder.lyMain.setOnClickListener(new DebouncedClickListener(400) {
            @Override
            public void onDebouncedClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position,files);
                }
            }
        });
        recordingViewHolder.delete.setOnClickListener(new DebouncedClickListener(400) {
            @Override
            public void onDebouncedClick(View v) {
                if (deleteListener != null) {
                    deleteListener.delete(files.get(position));
                }
            }
        });
        // Share uses a shorter 100 ms debounce. It goes to the same deleteListener, through its
        // share method.
        recordingViewHolder.share.setOnClickListener(new DebouncedClickListener(100) {
            @Override
            public void onDebouncedClick(View v) {
                if (deleteListener != null) {
                    deleteListener.share(files.get(position));
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked, so the original exception propagates as
        // itself. The return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    /**
     * Inner class, so each holder can reach the adapter's touchListener.
     */
    public class RecordingViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleName;
        public ImageView ivOptions;
        public FrameLayout lyMain;
        public ImageView delete;
        public ImageView share;
        public SwipeRevealLayout swipeReveal;

        public RecordingViewHolder(View view) {
            super(view);
            // Binding must come before the next two lines, because share and delete are null until
            // ButterKnife fills them.
            ButterKnife.bind(this, view);
            share.setOnTouchListener(touchListener);
            delete.setOnTouchListener(touchListener);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Receives the tapped position together with the adapter's whole list, so the handler picks
     * the file itself.
     */
    public interface ItemClickListener {
        void onItemClick(int position, ArrayList<File> files);
    }

    /**
     * Groups both row actions, delete and share, each given the row's File.
     */
    public interface DeleteListener {
        void delete(File file);

        void share(File file);
    }

}
