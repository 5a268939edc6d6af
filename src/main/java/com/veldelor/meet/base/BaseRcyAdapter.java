/*
 * Inflates every row from the single layout id and sends each bind to the subclass's bindView. The
 * holder caches child views by id, so each id is searched once per row view, and its setters
 * return the holder so calls can be chained in bindView.
 */
package com.veldelor.meet.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one item layout: subclasses fill each row in bindView through the holder.
 */
public abstract class BaseRcyAdapter<T> extends RecyclerView.Adapter<BaseRcyAdapter.BaseViewHolder> {
    /**
     * May be null, which counts as zero rows; setmData stores the caller's list itself, so the
     * adapter and caller share it.
     */
    protected List<T> mData;
    private final int layoutId;

    public BaseRcyAdapter(List<T> data, @LayoutRes int layoutId) {
        this.mData = data;
        this.layoutId = layoutId;
    }

    public abstract void bindView(BaseViewHolder holder, int position);

    public List<T> getmData() {
        return mData;
    }

    /**
     * Replaces the rows.
     */
    public void setmData(List<T> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends the next page of rows.
     */
    public void setLoadmData(List<T> data) {
        // Example: 10 rows plus a page of 10 gives 20; a null page adds nothing but still redraws,
        // and a null list starts empty first.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params without attaching; RecyclerView adds the row view
        // itself.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(@IdRes int id) {
            View view = views.get(id);
            // The first lookup of an id searches the row; later ones come from the cache.
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            // The cast is unchecked: asking for the wrong view type fails with ClassCastException
            // where the caller assigns it.
            return (V) view;
        }

        public BaseViewHolder setText(@IdRes int id, CharSequence text) {
            // The view at id must be a TextView.
            TextView view = getView(id);
            view.setText(text);
            return this;
        }

        public BaseViewHolder setVisibility(@IdRes int id, int visibility) {
            getView(id).setVisibility(visibility);
            return this;
        }

        /**
         * Shows the view, or takes it out of the layout (GONE).
         */
        public BaseViewHolder setVisible(@IdRes int id, boolean visible) {
            return setVisibility(id, visible ? View.VISIBLE : View.GONE);
        }

        public BaseViewHolder setAdapter(@IdRes int id, RecyclerView.Adapter adapter) {
            RecyclerView view = getView(id);
            view.setAdapter(adapter);
            return this;
        }

        public BaseViewHolder setOnClickListener(@IdRes int id, View.OnClickListener listener) {
            getView(id).setOnClickListener(listener);
            return this;
        }
    }
}
