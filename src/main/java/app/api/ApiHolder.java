package app.api;

import network.ApiService;

import y8.j_2;

public final class ApiHolder {
    // Lazily created API client
    public static final j_2 apiClient = ApiService.instance;

    public static ApiService getApiClient() {
        return (ApiService) apiClient.getValue();
    }
}
