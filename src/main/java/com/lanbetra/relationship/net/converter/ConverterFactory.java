package com.lanbetra.relationship.net.converter;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import retrofit2.Converter;

/**
 * Decodes replies ({code, message, data}) into the Api methods' BaseResult types with fastjson, which
 * reads the beans' @JSONField names.
 */
public class ConverterFactory {
    public static Converter.Factory create() {
        return Retrofit2ConverterFactory.create();
    }
}
