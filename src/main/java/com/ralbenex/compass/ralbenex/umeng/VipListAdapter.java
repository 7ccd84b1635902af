/*
 * Adapter for the membership plan list. Each row's holder shows the plan's subtitle and its title,
 * with the month count in front of the title when it is positive. The row whose adapter position
 * equals selectedPosition gets the selected background and colours, and every other row gets the
 * normal style. Code that changes selectedPosition must rebind the rows, because the styling is
 * only applied in setData.
 */
package com.ralbenex.compass.ralbenex.umeng;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralbenex.compass.bean.VipListModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class VipListAdapter extends RecyclerArrayAdapter<VipListModel.DataBean> {

    /**
     * Starts at 0, so the first plan is highlighted until another position is set.
     */
    public int selectedPosition = 0;

    public VipListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public VipViewHolder createHolder(ViewGroup parent) {
        return new VipViewHolder(parent);
    }

    public class VipViewHolder extends com.jude.easyrecyclerview.adapter.BaseViewHolder {

        public AppCompatTextView titleView;
        public AppCompatTextView subtitleView;

        public VipViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_vip_list);
            titleView = $(R.id.tv_title);
            subtitleView = $(R.id.tv_rmb);
        }

        @Override
        public void setData(Object data) {
            VipListModel.DataBean dataBean = (VipListModel.DataBean) data;
            subtitleView.setText(dataBean.subtitle);
            String text;

            // A month count of zero or less shows the title alone. Otherwise the number is joined
            // to the front of the title, so month 3 with title "M" gives "3M".
            text = dataBean.month <= 0 ? dataBean.title : dataBean.month + dataBean.title;

            titleView.setText(text);
            // Both branches set all three style properties, because recycled holders still carry
            // the previous row's style.
            if (getAdapterPosition() == selectedPosition) {
                itemView.setBackgroundResource(R.drawable.bg_item_vip_select);
                titleView.setTextColor(getContext().getResources().getColor(R.color.white));
                titleView.setBackgroundResource(R.drawable.selector_vip);
            } else {
                itemView.setBackgroundResource(R.drawable.bg_item_vip_normal);
                titleView.setTextColor(getContext().getResources().getColor(R.color.black));
                titleView.setBackgroundResource(R.drawable.selector_vip_un);
            }
        }
    }
}
