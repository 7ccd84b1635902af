/*
 * Membership status response; MemberData defaults to isVip false, vipType 99 and no expiry time.
 */
package com.ralbenex.accountservices.moudle.v2

import com.ralbenex.accountservices.moudle.BaseModel

/** /api/vipUser/status answer; vipType follows api.v2.RightsType (99 = none). */
class MemberModel(var data: MemberData? = null) : BaseModel()

class MemberData(
    var isVip: Boolean = false,
    var vipType: Int = 99,
    var expireTime: String? = null
)
