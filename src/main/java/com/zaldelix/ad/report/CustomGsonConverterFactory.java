/*
 * Gives Retrofit request and response converters backed by one Gson instance built in the
 * constructor. Both converter methods only forward to a GsonConverterFactory that wraps it. The
 * only change from Gson's defaults is how field names map to JSON keys.
 */
package com.zaldelix.ad.report;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import json.JsonName;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson 转换器：字段按 @JsonName 命名（没有注解的字段用字段名）
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    private final GsonConverterFactory factory;

    public CustomGsonConverterFactory() {
        Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
            JsonName name = field.getAnnotation(JsonName.class);
            // Checked per field: a field userId annotated with JsonName whose value is "user_id"
            // reads and writes the key user_id, while an unannotated field stays userId.
            return name == null ? field.getName() : name.value();
        }).create();
        factory = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
