/*
 * Retrofit callback for the login request that does nothing unless DebugFlags.enabled is set. On a
 * response it logs the method and URL together with the parsed body. When the body is null, as
 * Retrofit leaves it for error statuses, it logs the HTTP code instead. On failure it logs the
 * throwable.
 */
package callback;

import android.util.Log;

import com.dev.timerthread.http.bean.ResponseBean;

import debug.DebugFlags;

import network.HttpRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the login API. The login is only recorded, so the answer is only logged when
 * debugging.
 */
public final class ResponseCallback implements Callback<ResponseBean<Object>> {
    @Override
    public final void onResponse(Call<ResponseBean<Object>> call, Response<ResponseBean<Object>> response) {
        if (DebugFlags.enabled) {
            HttpRequest request = new HttpRequest(call.request().method(), call.request().url().toString());
            ResponseBean<Object> body = response.body();
            Log.d("Api-logLogin", body != null ? body.log2String(request) : request + " -> HTTP " + response.code());
        }
    }

    @Override
    public final void onFailure(Call<ResponseBean<Object>> call, Throwable t) {
        if (DebugFlags.enabled) {
            Log.d("Api-logLogin", "logLogin failed: " + t);
        }
    }
}
