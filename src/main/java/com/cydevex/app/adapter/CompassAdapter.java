/*
 * Adapter for compass images. Each row loads the bean's res with Glide and hides its shadow and
 * lock views. The checked flag lives on the adapter, and setChecked redraws every row after
 * changing it.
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

public class CompassAdapter extends RecyclerArrayAdapter<CompassBean> {
    public Context context;
    public boolean checked;

    public CompassAdapter(Context context) {
        super(context);
        this.context = context;
    }

    // 创建条目的 ViewHolder
    @Override
    public CompassViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompassViewHolder(parent);

    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyDataSetChanged();
    }

    public class CompassViewHolder extends BaseViewHolder {
        public final AppCompatImageView icon;
        public final AppCompatImageView shadowView;
        public final View lockView;

        /**
         * super inflates compass_item first, and the view lookups that follow depend on that
         * layout.
         */
        public CompassViewHolder(ViewGroup parent) {
            super(parent, R.layout.compass_item);
            icon = $(R.id.iv_compass);
            shadowView = $(R.id.v_shaw);
            lockView = $(R.id.iv_lock);
        }

        // 绑定条目数据
        @Override
        public void setData(Object data) {
            bindCompass((CompassBean) data);
        }

        public void bindCompass(CompassBean data) {
            // Uses the holder's own Context for Glide rather than the adapter field.
            Glide.with(getContext()).load(data.res).into(icon);
            // Both overlays are reset on every bind so recycled rows do not keep them visible.
            shadowView.setVisibility(View.INVISIBLE);
            lockView.setVisibility(View.INVISIBLE);
        }
    }
}
