/*
 * Result handler for almanac queries; errors are dropped unless a subclass overrides onError.
 */
package api;

import com.cydevex.app.bean.BaseModel;

/** Answer of an AlmanacApi call, delivered on the main thread. */
public abstract class ApiCallback {
    public abstract void onSuccess(BaseModel model);

    public void onError(String message, int code) {
    }
}
