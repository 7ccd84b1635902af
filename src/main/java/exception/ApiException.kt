/*
 * Holds a server error code and its message; the message is also used as the exception message.
 */
package exception

class ApiException(val code: Int, val msg: String?, cause: Throwable? = null) : Exception(msg, cause)
