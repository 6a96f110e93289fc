/*
 * Stateless singleton Rx Func1 that casts each emitted object to ImageListResponse and returns
 * what AppApi.mapImgInfo produces from it.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.ImageListResponse;

import rx.functions.Func1;

final class ImgInfoMapper implements Func1 {
    private static final ImgInfoMapper instance = new ImgInfoMapper();

    private ImgInfoMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AppApi.mapImgInfo((ImageListResponse) obj);
    }
}
