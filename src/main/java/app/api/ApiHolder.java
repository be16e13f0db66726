package app.api;

import app.provider.ComponentFactory;

import y8.j_2;

public final class ApiHolder {
    // Lazily created API client
    public static final j_2 apiClient = new j_2(ComponentFactory.KIND_12);
}
