/*
 * Adapter for LuckBean rows, each a single text view showing the title, with its colour chosen by
 * the bean's ji flag.
 */
package com.cydevex.app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydevex.app.R;
import com.cydevex.app.bean.LuckBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class LuckAdapter extends RecyclerArrayAdapter<LuckBean> {

    public LuckAdapter(Context context) {
        super(context);

    }

    // 创建条目的 ViewHolder
    @Override
    public LuckViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new LuckViewHolder(parent);
    }

    public class LuckViewHolder extends BaseViewHolder {
        /**
         * Looked up once in the constructor after super inflates luck_item, and reused for every
         * bind.
         */
        public final AppCompatTextView luckView;

        public LuckViewHolder(ViewGroup parent) {
            super(parent, R.layout.luck_item);
            luckView = $(R.id.tv_luck);
        }

        // 绑定条目数据
        @Override
        public void setData(Object data) {
            bindLuck((LuckBean) data);
        }

        public void bindLuck(LuckBean data) {
            // True gives _333333 text and false gives _666666; both branches set a colour, so
            // recycled rows are always recoloured.
            if (data.ji) {
                luckView.setTextColor(getContext().getColor(R.color._333333));
            } else {
                luckView.setTextColor(getContext().getColor(R.color._666666));
            }
            luckView.setText(data.title);
        }
    }
}
