/*
 * Adapter for a list of plain strings where one row, chosen by index, is drawn highlighted.
 * setSelectedPosition stores the index and redraws every row. Each bind then compares it with the
 * row's position to pick the background and text colour.
 */
package com.cydevex.app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydevex.app.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class GodListAdapter extends RecyclerArrayAdapter<String> {

    /**
     * Defaults to 0, so the first row is highlighted until another index is set.
     */
    public int selectedPosition;

    public GodListAdapter(Context context) {
        super(context);
    }

    // 创建条目的 ViewHolder
    @Override
    public GodListViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new GodListViewHolder(parent);

    }

    //设置当前选择项
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public class GodListViewHolder extends BaseViewHolder {
        public AppCompatTextView nameView;

        public GodListViewHolder(ViewGroup parent) {
            super(parent, R.layout.god_item);
            nameView = $(R.id.tv_name);
        }

        // 绑定条目数据
        @Override
        public void setData(Object data) {
            bindName((String) data);
        }

        public void bindName(String data) {
            // Both branches set background and colour, so a recycled row never keeps the other
            // state. Example: selecting 1 gives row 1 main_shape_7 with white text, and all others
            // white_shape7 with _333333.
            if (getBindingAdapterPosition() == selectedPosition) {
                itemView.setBackgroundResource(R.drawable.main_shape_7);
                nameView.setTextColor(getContext().getColor(R.color.white));
            } else {
                itemView.setBackgroundResource(R.drawable.white_shape7);
                nameView.setTextColor(getContext().getColor(R.color._333333));
            }
            nameView.setText(data);
        }
    }
}
