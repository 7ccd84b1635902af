/*
 * Profile response; data carries user number, name, avatar and mobile, each nullable, like
 * LoginData without the token.
 */
package com.ralbenex.accountservices.moudle.v2

import com.ralbenex.accountservices.moudle.BaseModel

/** /api/vipUser/userInfo answer. */
class UserInfoModel(var data: UserInfoData? = null) : BaseModel()

class UserInfoData(
    var userNo: String? = null,
    var userName: String? = null,
    var userAvatar: String? = null,
    var mobile: String? = null
)
