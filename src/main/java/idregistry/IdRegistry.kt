/*
 * Hands out integer ids per class, keyed by the class's qualified name in a concurrent map.
 * newTypeId and getOrAssignId pass the map, the key and a counter-backed generator to the
 * subclass's computeId, which decides when a new number is drawn.
 */
package idregistry

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass

abstract class IdRegistry {


    protected val idPerType = ConcurrentHashMap<String, Int>()

    /**
     * Starts at 0 and each call of the generator consumes one number, so a computeId that calls it
     * for keys already present leaves gaps.
     */
    private val idCounter = AtomicInteger(0)

    fun newTypeId(kClass: KClass<out Any>): TypeKey {
        return TypeKey(kClass, getOrAssignId(kClass))
    }

    /**
     * Receives idPerType, the key and the generator; the returned value is the id used for that
     * class.
     */
    abstract fun computeId(
        idMap: ConcurrentHashMap<String, Int>,
        key: String,
        computeIfAbsent: (String) -> Int
    ): Int

    fun getOrAssignId(kClass: KClass<out Any>): Int {
        // The map key is kClass.qualifiedName; the !! throws NullPointerException when it is null.
        return computeId(idPerType, kClass.qualifiedName!!,
            computeIfAbsent = { idCounter.getAndIncrement() })
    }

    /**
     * Returns the map's live values view, so later assignments show up in it.
     */
    fun getAllIds(): Collection<Int> {
        return idPerType.values
    }

}
