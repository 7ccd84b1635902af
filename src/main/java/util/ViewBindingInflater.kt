/*
 * Creates a ViewBinding for an owner whose superclass type arguments name the binding class, so
 * the owner never passes that class itself. bindingClass walks up the superclass chain and tracks
 * what each type variable resolves to. inflate then reflectively calls the found class's static
 * inflate(LayoutInflater, ViewGroup, boolean).
 */
package util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

object ViewBindingInflater {
    /** Inflates the ViewBinding named by the owner's generic argument, walking up its superclasses. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false): T {
        // Throws when no level of the chain binds a ViewBinding class, for example when the
        // owner's superclasses take no type arguments.
        val cls = bindingClass(owner.javaClass) ?: throw IllegalStateException("no ViewBinding argument on ${owner.javaClass}")
        return cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, attach) as T
    }

    private fun bindingClass(start: Class<*>): Class<*>? {
        val resolved = HashMap<TypeVariable<*>, Type>()
        var c: Class<*>? = start
        while (c != null && c != Any::class.java) {
            val sup = c.genericSuperclass
            if (sup is ParameterizedType) {
                val raw = sup.rawType as Class<*>
                raw.typeParameters.zip(sup.actualTypeArguments).forEach { (v, a) ->
                    resolved[v] = if (a is TypeVariable<*>) resolved[a] ?: a else a
                }
                for (v in raw.typeParameters) {
                    val t = resolved[v]
                    if (t is Class<*> && ViewBinding::class.java.isAssignableFrom(t)) return t
                }
            }
            c = c.superclass
        }
        return null
    }
}
