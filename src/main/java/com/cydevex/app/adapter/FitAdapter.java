/*
 * Adapter for FitModel rows with a name, an image and an edge view that marks the single selected
 * row. The selection is an index on the adapter: setSelectedPosition stores it and redraws every
 * row, and each bind compares it with the row's own position.
 */
package com.cydevex.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.cydevex.app.R;
import com.cydevex.app.bean.FitModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class FitAdapter extends RecyclerArrayAdapter<FitModel> {
    /**
     * Starts at 0, so the first row is marked before any selection is made.
     */
    public int selectedPosition = 0;
    public Context context;

    public FitAdapter(Context context) {
        super(context);
        this.context = context;
    }

    // 创建条目的 ViewHolder
    @Override
    public FitViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FitViewHolder(parent);

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * A position outside the list marks no row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public class FitViewHolder extends BaseViewHolder {
        public AppCompatTextView nameView;
        public AppCompatImageView image;
        public View edgeView;

        public FitViewHolder(ViewGroup parent) {
            super(parent, R.layout.fit_item);
            image = $(R.id.iv_main);
            nameView = $(R.id.tv_name);
            edgeView = $(R.id.v_edge);
        }

        // 绑定条目数据
        @Override
        public void setData(Object data) {
            bindModel((FitModel) data);
        }

        public void bindModel(FitModel data) {
            nameView.setText(data.name);
            Glide.with(context).load(data.res).into(image);
            // Example: after setSelectedPosition(2), row 2 shows its edge and rows 0, 1 and 3 hide
            // theirs; INVISIBLE keeps the row's layout size unchanged.
            if (selectedPosition == getBindingAdapterPosition())
                edgeView.setVisibility(View.VISIBLE);
            else
                edgeView.setVisibility(View.INVISIBLE);

        }
    }
}
