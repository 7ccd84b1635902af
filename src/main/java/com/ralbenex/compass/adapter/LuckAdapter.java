/*
 * A list adapter for LuckBean rows: each row shows the bean's title. The text color is picked from
 * two color resources by the ji flag.
 */
package com.ralbenex.compass.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralbenex.compass.R;
import com.ralbenex.compass.bean.LuckBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class LuckAdapter extends RecyclerArrayAdapter<LuckBean> {

    public LuckAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }


    public LuckViewHolder createHolder(ViewGroup viewGroup) {
        return new LuckViewHolder(viewGroup);
    }

    public class LuckViewHolder extends BaseViewHolder {

        /**
         * Bound once with $ when the holder is built, then reused on every setData.
         */
        public final AppCompatTextView titleView = $(R.id.title_view);

        public LuckViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_luck);
        }

        @Override
        public void setData(Object data) {
            // Every item must be a LuckBean, or this cast throws ClassCastException.
            LuckBean luck = (LuckBean) data;
            // When ji is true the row uses color_fe3837, otherwise color_bebcc9. The color is set
            // on each bind, so a reused row never keeps the old color.
            if (luck.ji) {
                titleView.setTextColor(getContext().getColor(R.color.color_fe3837));
            } else {
                titleView.setTextColor(getContext().getColor(R.color.color_bebcc9));
            }

            titleView.setText(luck.title);
        }


    }
}
