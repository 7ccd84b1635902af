/*
 * Holds one update description as an immutable data class value.
 */
package bean

data class UpdateBean(val description: String)
