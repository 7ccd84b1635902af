/*
 * Retrofit converter factory that checks the shared response envelope before Gson deserialises it.
 * Request bodies are left to Gson's own factory, built on the same Gson instance. Each response is
 * parsed once into a JSON tree. An object carrying a numeric non-zero code becomes an
 * ApiException, and anything else is mapped from that same tree to the requested type.
 */
package converter

import com.google.gson.Gson
import com.google.gson.JsonParser
import exception.ApiException
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/** Gson converter for the {code, msg, data} envelope: a non-zero code is thrown as ApiException(code, msg). */
class JsonConverters private constructor(private val gson: Gson) : Converter.Factory() {
    private val delegate = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
        Converter<ResponseBody, Any?> { body ->
            body.use {
                val tree = JsonParser.parseReader(gson.newJsonReader(it.charStream()))
                if (tree.isJsonObject) {
                    val envelope = tree.asJsonObject
                    val code = envelope.get("code")
                    // A missing, non-numeric or zero code passes. For example,
                    // {"code":0,"data":[]} is converted, while {"code":401,"msg":"x"} throws
                    // ApiException(401, "x").
                    if (code != null && code.isJsonPrimitive && code.asJsonPrimitive.isNumber && code.asInt != 0) {
                        val msg = envelope.get("msg")
                        throw ApiException(code.asInt, if (msg != null && msg.isJsonPrimitive) msg.asString else null)
                    }
                }
                // Gson receives the whole envelope, not only data, so the target type must model
                // code and msg itself.
                gson.fromJson<Any?>(tree, type)
            }
        }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? = delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    companion object {
        @JvmStatic
        fun create(gson: Gson = Gson()) = JsonConverters(gson)
    }
}
