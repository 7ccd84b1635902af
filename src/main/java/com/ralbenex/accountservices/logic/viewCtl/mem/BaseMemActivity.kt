/*
 * Base for member screens that host a product list. Subclasses supply a view binding and an
 * adapter through createAdapter. These are combined with activity-scoped account and purchase view
 * models in a MemViewController. On first resume, the activity registers itself as the
 * controller's productInfoUpdate and then lets it bind the views. The list callbacks pass through
 * to interface defaults until subclasses override them.
 */
package com.ralbenex.accountservices.logic.viewCtl.mem

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.logic.viewmodel.PurchaseViewModel
import com.ralbenex.accountservices.proxy.req.ProductQueryBuilder
import com.ralbenex.commonbase.base.act.BaseVBActivity

abstract class BaseMemActivity<T : ViewBinding> : BaseVBActivity<T>(), MemberListView,
    MemCallbacks {

    val purchaseViewModel: PurchaseViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()

    /**
     * Lazy, so createAdapter runs once, on first access in onFirstResume. Anything createAdapter
     * reads must be ready by then.
     */
    val memController by lazy {
        MemViewController(
            this, createAdapter(),
            accountViewModel, purchaseViewModel
        )
    }

    override fun onFirstResume() {
        // productInfoUpdate is assigned before bindView runs.
        memController.productInfoUpdate = this
        memController.bindView(this)
    }

    abstract fun createAdapter(): BaseProductAdapter


    /** 初始化RecyclerView相关界面的回调，由具体的界面自行实现 */
    override fun getEmptyView(): View? {
        // Falls back to MemberListView's default empty view. Subclasses override it to show their
        // own.
        return MemberListView.DefaultImpls.getEmptyView(this)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return MemberListView.DefaultImpls.getLayoutManager(this)
    }

    /**
     * Passes through to the MemCallbacks default, which does nothing with the request.
     */
    override fun onProxyRequest(req: ProductQueryBuilder) {
        super.onProxyRequest(req)
    }

    /**
     * The MemCallbacks default returns the list unchanged.
     */
    override fun transformList(list: List<*>): List<*> {
        return super.transformList(list)
    }

}
