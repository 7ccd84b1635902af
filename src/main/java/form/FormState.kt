/*
 * Observable text holders for form inputs and messages, each starting empty and exposed as a plain
 * field for bindings.
 */
package form

import androidx.databinding.ObservableField

class FormState {
    @JvmField val phoneNumber = ObservableField("")
    @JvmField val password = ObservableField("")
    @JvmField val code = ObservableField("")
    @JvmField val hint = ObservableField("")

    @JvmField val label = ObservableField("")
}
