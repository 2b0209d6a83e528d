package app.melverex.rest;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit ApiService once, on first use. The backend address comes from the system
 * property "melverex.base_url" (default http://localhost:8080/), so it must be set before the
 * first call.
 */
public class RestHandler {
    private static ApiService apiService;

    /**
     * Synchronized so two first callers cannot build two instances; after the first call a changed
     * property has no effect.
     */
    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            // Retrofit throws IllegalArgumentException if the base URL does not end in '/'.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("melverex.base_url", "http://localhost:8080/"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }
}
