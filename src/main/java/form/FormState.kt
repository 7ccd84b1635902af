package form

import androidx.databinding.ObservableField

class FormState {
    val phoneNumber = ObservableField("")
    val password = ObservableField("")
    val code = ObservableField("")
    val hint = ObservableField("")

    val label = ObservableField("")
}
