// Stand-in for com.xh.http.HttpBuilder (the library is not served): builds a Retrofit service over OkHttp
// for a base URL; without a converter factory given it uses the Scalars then the Gson converters.
package com.xh.http;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpBuilder {

    private final Retrofit.Builder builder;
    private boolean converterAdded = false;

    public HttpBuilder(String baseUrl) {
        builder = new Retrofit.Builder().baseUrl(baseUrl);
    }

    public HttpBuilder addConverterFactory(Converter.Factory factory) {
        builder.addConverterFactory(factory);
        converterAdded = true;
        return this;
    }

    public <T> T create(Class<T> service) {
        if (!converterAdded) {
            // Scalars first, so String / primitive bodies stay plain text; everything else is JSON.
            builder.addConverterFactory(ScalarsConverterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create());
        }
        return builder.build().create(service);
    }
}
