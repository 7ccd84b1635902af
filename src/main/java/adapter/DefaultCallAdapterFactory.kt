/*
 * A Retrofit call adapter factory that serves only service methods returning a parameterized Call.
 * It hands each Call back unchanged and reports the Call's type argument as the response type for
 * the converters.
 */
package adapter

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Hands a service method's Call<T> back as it is. */
class DefaultCallAdapterFactory private constructor() : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory, so raw Call and every
        // other return type are left to those factories.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val type = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = type
            override fun adapt(call: Call<Any>): Call<Any> = call
        }
    }

    companion object {
        @JvmStatic
        fun create() = DefaultCallAdapterFactory()
    }
}
