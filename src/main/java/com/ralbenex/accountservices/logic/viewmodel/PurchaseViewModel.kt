/*
 * Loads product data for a purchase screen and publishes it through two LiveData fields that
 * callers read via the getters. queryProductInfo runs in viewModelScope, may first post cached
 * products, then posts the queried list or flags failure.
 */
package com.ralbenex.accountservices.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.accountservices.proxy.req.ProductQueryBuilder
import kotlinx.coroutines.launch
import repository.ProductRepository

class PurchaseViewModel : ViewModel() {
    // Set to true when the product query fails
    private val result = MutableLiveData<Boolean>()
    // Receives the cached and the queried product data
    private val failed = MutableLiveData<List<ProductDataV2>>()

    fun getResult(): MutableLiveData<Boolean> {
        return result
    }

    fun getFailed(): MutableLiveData<List<ProductDataV2>> {
        return failed
    }

    /**
     * With checkOrder set, observers can get the cached list and then the queried list on the same
     * LiveData, while a failed query leaves any cached value in place.
     */
    fun queryProductInfo(productInfoReq: ProductQueryBuilder) {
        viewModelScope.launch {
            if (productInfoReq.checkOrder) {
                val localSubInfo =
                    ProductRepository.getCachedProducts(productInfoReq.purchaseClass)
                if (localSubInfo != null) {
                    failed.value = localSubInfo
                }
            }
            val result = ProductRepository.queryProducts(productInfoReq)
            if (result.isSuccess) {
                failed.value = result.getOrNull()
            } else {
                // Qualified with the class name because the local val result shadows the field.
                this@PurchaseViewModel.result.value = true
            }
        }
    }
}
