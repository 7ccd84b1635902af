package com.ralbenex.accountservices.moudle.v2

import com.ralbenex.accountservices.moudle.BaseModel

/** The server's product list, in the fields the member page reads. */
class ProductListModel(var data: List<ProductDataV2>? = null) : BaseModel()
