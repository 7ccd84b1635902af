/*
 * Reduces a BaseModel answer to success, message and code so callers need not null-check the
 * response.
 */
package com.ralbenex.accountservices.moudle

/** Outcome of an account call: success flag, server message and code (0 = OK). */
class ResultModel(val ifSuccess: Boolean, val message: String = "", val code: Int = if (ifSuccess) 0 else -1) {
    companion object {
        /**
         * A null model gives code -1 and "no response"; otherwise success means code 0, and a null
         * msg becomes "".
         */
        @JvmStatic
        fun <T> fromBaseModel(model: BaseModel?): ResultModel =
            if (model == null) ResultModel(false, "no response") else ResultModel(model.code == 0, model.msg ?: "", model.code)
    }
}
