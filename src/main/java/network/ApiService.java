/*
 * Builds one Retrofit client with a Gson converter and exposes its generated Api; instance creates
 * it on first access and reuses it afterwards. The base URL is read once, at construction, so
 * changing the system property later does not affect an existing instance.
 */
package network;

import com.dev.timerthread.http.bean.ResponseBean;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Client of the app's login API. The server address is the system property "timer.api.url",
 * by default this machine (http://127.0.0.1:8731/), where the stand-in login server answers.
 */
public final class ApiService {
    public static final String BASE_URL_PROPERTY = "timer.api.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8731/";
    public static final Lazy<ApiService> instance = LazyKt.lazy(ApiService::new);

    public final Api api;

    public ApiService() {
        // Retrofit requires a base URL ending in a slash, so a property value without one makes
        // baseUrl throw IllegalArgumentException.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        this.api = retrofit.create(Api.class);
    }

    public interface Api {
        /** Records one start of the app: appId, deviceId, deviceType, appChannel. */
        @POST("api/login")
        Call<ResponseBean<Object>> logLogin(@Body Map<String, Object> params);
    }
}
