/*
 * Stateless singleton Rx Func1 that casts each emitted object to ClivListResponse and returns what
 * AppApi.mapClivInfo produces from it.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.ClivListResponse;

import rx.functions.Func1;

final class ClivInfoMapper implements Func1 {
    private static final ClivInfoMapper instance = new ClivInfoMapper();

    private ClivInfoMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AppApi.mapClivInfo((ClivListResponse) obj);
    }
}
