package api;

import com.cydevex.app.bean.BaseModel;

/** Answer of an AlmanacApi call, delivered on the main thread. onError's default forwards to onFailure. */
public abstract class ApiCallback {
    public abstract void onSuccess(BaseModel model);

    public void onError(String message, int code) {
        onFailure(message, code);
    }

    public void onFailure(String message, int code) {
    }
}
