/*
 * Builds a Retrofit proxy for an API interface, reading JSON bodies with Gson and letting its
 * methods return RxJava 2 Observables.
 */
package app.base.client;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services. The system property app.base.url, when set, replaces the given base URL.
 */
public class ServiceFactory {

    /**
     * A new Retrofit is built on every call and the property is read only then, so changing
     * app.base.url later leaves services created earlier on their old address.
     */
    public static <T> T create(String baseUrl, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("app.base.url", baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
