/*
 * Response carrying its payload as the string dataStr, plus a caller-set type tag defaulting to 0.
 */
package com.ralbenex.accountservices.moudle

/** A response whose data is kept as raw JSON text. */
class StringDataModel(var type: Int = 0) : BaseModel() {
    var dataStr: String? = null
}
