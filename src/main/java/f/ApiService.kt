/*
 * Retrofit endpoints for the product list, an order's payment status and app version info. Each is
 * a suspend call that returns its model directly.
 */
package f

import com.ralbenex.accountservices.moudle.CheckAppInfoModel
import com.ralbenex.accountservices.moudle.PayStatusModel
import com.ralbenex.accountservices.moudle.v2.ProductListModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** V1 account API (net.ServerAPI): fields travel encrypted as encData. */
interface ApiService {
    @FormUrlEncoded
    @POST("/api/product/list")
    suspend fun productList(
        @Field("productType") productType: Int? = null,
        @Field("payType") payType: Int? = null
    ): ProductListModel

    @FormUrlEncoded
    @POST("/api/order/payStatus")
    suspend fun payStatus(@Field("orderNo") orderNo: String): PayStatusModel

    @GET("/api/app/info")
    suspend fun appInfo(@Query("appId") appId: String?, @Query("versionName") versionName: String? = null): CheckAppInfoModel
}
