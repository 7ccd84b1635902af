/*
 * A list adapter for FitModel rows: each row shows the model's name and its drawable res. The row
 * whose adapter position equals selectedPosition shows a selection mark. Each holder reads
 * selectedPosition only when it binds, so a caller that changes the field must refresh the rows
 * before the mark moves.
 */
package com.ralbenex.compass.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralbenex.compass.R;
import com.ralbenex.compass.bean.FitModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class FitAdapter extends RecyclerArrayAdapter<FitModel> {

    /**
     * Builds every row through createHolder, so all view types get the same FitViewHolder layout.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public FitViewHolder createHolder(ViewGroup viewGroup) {
        return new FitViewHolder(viewGroup);
    }

    public FitAdapter(Context context) {
        super(context);
    }

    /**
     * Starts at 0, so the first row is marked until this is changed.
     */
    public int selectedPosition = 0;

    public class FitViewHolder extends BaseViewHolder {

        public AppCompatImageView icon = $(R.id.icon);
        public AppCompatTextView title = $(R.id.title);
        public View selectedMark = $(R.id.selected_mark);

        public FitViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_fit);
        }

        @Override
        public void setData(Object data) {
            // The cast means every item in this adapter must be a FitModel, or a
            // ClassCastException is thrown here.
            FitModel model = (FitModel) data;
            title.setText(model.name);
            icon.setImageResource(model.res);

            // INVISIBLE, unlike GONE, keeps the mark's space in the layout, so rows keep the same
            // size whether or not they are selected.
            if (selectedPosition == getAdapterPosition()) {
                selectedMark.setVisibility(View.VISIBLE);
            } else {
                selectedMark.setVisibility(View.INVISIBLE);
            }
        }
    }


}
