/*
 * Adapter listing ChineseLuckBean entries, each row showing a name and a detail text. A shared
 * selected flag picks the name colour for every row. An entry whose name matches the all_unluck
 * string is shown as it is, while the others go through the name format string.
 */
package com.cydevex.app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydevex.app.R;
import com.cydevex.app.bean.ChineseLuckBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ChineseLuckAdapter extends RecyclerArrayAdapter<ChineseLuckBean> {
    public boolean selected;

    public ChineseLuckAdapter(Context context) {
        super(context);

    }

    // 创建条目的 ViewHolder
    @Override
    public ChineseLuckViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChineseLuckViewHolder(parent);
    }

    /**
     * Only stores the flag; rows pick up the new colour the next time they are bound.
     */
    public void setSelected(boolean selected) {
        this.selected=selected;
    }

    public class ChineseLuckViewHolder extends BaseViewHolder {
        public AppCompatTextView nameView;
        public AppCompatTextView detailView;

        public ChineseLuckViewHolder(ViewGroup parent) {
            super(parent, R.layout.chinese_luck_item);
            nameView = $(R.id.tv_name);
            detailView = $(R.id.tv_detail);
        }

        // 绑定条目数据
        @Override
        public void setData(Object data) {
            bindLuck((ChineseLuckBean) data);
        }

        public void bindLuck(ChineseLuckBean data) {
            if (selected) {
                nameView.setTextColor(getContext().getColor(R.color._FFBD3F23));
            } else {
                nameView.setTextColor(getContext().getColor(R.color._FF278338));
            }
            // The comparison is against the localized string, so it follows the device language;
            // data.name must not be null here.
            if (data.name.equals(getContext().getString(R.string.all_unluck))) {
                nameView.setText(data.name);
            } else
                nameView.setText(getContext().getString(R.string.name, data.name));
            detailView.setText(data.detail);
        }
    }
}
