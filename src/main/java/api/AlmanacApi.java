/*
 * Runs each query as an asynchronous request on one shared OkHttp client and posts its outcome to
 * the main looper's Handler, so callbacks may update views directly. The background response
 * handler sorts the outcome into HTTP errors, application errors signalled by a nonzero code, and
 * parse or read failures, and turns each into onError with a message and a code. Only a parsed
 * model with code 0 reaches onSuccess.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import com.cydevex.app.bean.HlModel;
import com.google.gson.Gson;
import com.ralbenex.accountservices.remote.RemoteConfig;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Almanac client: GET {privacyUrl}/api/almanac/day?date=yyyy-MM-dd answering {code, msg, data} as an HlModel. */
public final class AlmanacApi {
    private static final String PATH = "/api/almanac/day";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AlmanacApi() {
    }

    public static void query(String date, final ApiCallback callback) {
        // HttpUrl.get throws IllegalArgumentException on the calling thread if the combined URL is
        // not valid http or https, and then no callback runs.
        HttpUrl url = HttpUrl.get(RemoteConfig.getPrivacyUrl() + PATH).newBuilder().addQueryParameter("date", date).build();
        Request request = new Request.Builder().url(url).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures report code -1; String.valueOf turns a missing message into
                // "null".
                MAIN.post(() -> callback.onError(String.valueOf(e.getMessage()), -1));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early HTTP-error
                // return.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        int code = response.code();
                        MAIN.post(() -> callback.onError("HTTP " + code, code));
                        return;
                    }
                    HlModel model = GSON.fromJson(body.charStream(), HlModel.class);
                    // A null model comes from an empty body; e.g. {"code": 3, "msg": "x"} calls
                    // onError("x", 3).
                    if (model == null || model.code != 0) {
                        String msg = model == null ? "empty body" : model.msg;
                        int code = model == null ? -1 : model.code;
                        MAIN.post(() -> callback.onError(msg, code));
                    } else {
                        MAIN.post(() -> callback.onSuccess(model));
                    }
                } catch (Exception e) {
                    // Parse and read exceptions are reported as code -1.
                    MAIN.post(() -> callback.onError(String.valueOf(e.getMessage()), -1));
                }
            }
        });
    }
}
