/*
 * Stateless singleton Rx Func1 that casts each emitted object to ImageListResponse and returns
 * what AppApi.mapImgInfoNew produces from it.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.ImageListResponse;

import rx.functions.Func1;

final class ImgInfoNewMapper implements Func1 {
    private static final ImgInfoNewMapper instance = new ImgInfoNewMapper();

    private ImgInfoNewMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AppApi.mapImgInfoNew((ImageListResponse) obj);
    }
}
