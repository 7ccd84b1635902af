/*
 * Sign-in response whose nullable data holds the token and user fields; every part defaults to
 * null.
 */
package com.ralbenex.accountservices.moudle.v2

import com.ralbenex.accountservices.moudle.BaseModel

/** Sign-in answer: the session token and the user. */
class LoginModel(var data: LoginData? = null) : BaseModel()

class LoginData(
    var token: String? = null,
    var userNo: String? = null,
    var userName: String? = null,
    var userAvatar: String? = null,
    var mobile: String? = null
)
