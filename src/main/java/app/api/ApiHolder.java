/*
 * Exposes the single shared ApiService, which the Lazy holder creates on the first getApiClient
 * call.
 */
package app.api;

import kotlin.Lazy;
import network.ApiService;

public final class ApiHolder {
    // Lazily created API client
    public static final Lazy<ApiService> apiClient = ApiService.instance;

    public static ApiService getApiClient() {
        return apiClient.getValue();
    }
}
