/*
 * Accepts exactly 11 digits that start with 1 followed by a digit from 3 to 9.
 */
package util

object PhoneValidator {
    @JvmStatic
    fun isValid(phone: String?): Boolean = phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)
}
