/*
 * Adapter for a list of compass images. Each row loads the bean's res into an image view with
 * Glide and hides its shadow and lock views. setSelected stores a flag on the adapter and redraws
 * every row.
 */
package com.cydevex.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.cydevex.app.R;
import com.cydevex.app.bean.CompassBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class AdvanceCompassAdapter extends RecyclerArrayAdapter<CompassBean> {
    public final Context context;
    public boolean selected;

    public AdvanceCompassAdapter(Context context) {
        super(context);
        this.context = context;
    }

    // 创建条目的 ViewHolder
    @Override
    public AdvanceCompassViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdvanceCompassViewHolder(parent);

    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public class AdvanceCompassViewHolder extends BaseViewHolder {
        /**
         * These initializers run after the super constructor has inflated advance_compass_item, so
         * the lookups find views in the row layout.
         */
        public final AppCompatImageView icon = $(R.id.iv_compass);
        public final AppCompatImageView shadowView = $(R.id.v_shaw);
        public final View lockView = $(R.id.iv_lock);

        public AdvanceCompassViewHolder(ViewGroup parent) {
            super(parent, R.layout.advance_compass_item);
        }

        // 绑定条目数据
        @Override
        public void setData(Object data) {
            bindCompass((CompassBean) data);
        }

        public void bindCompass(CompassBean data) {
            // Glide loads through the Context passed to the adapter's constructor.
            Glide.with(context).load(data.res).into(icon);
            // Shadow and lock are hidden on every bind, so a recycled row never keeps them
            // visible.
            shadowView.setVisibility(View.INVISIBLE);
            lockView.setVisibility(View.INVISIBLE);
        }

    }
}
