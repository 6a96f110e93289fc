/*
 * Stateless singleton Rx Func1 that casts each emitted object to ClivListResponse and returns what
 * AppApi.mapClivInfoNew produces from it.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.ClivListResponse;

import rx.functions.Func1;

final class ClivInfoNewMapper implements Func1 {
    private static final ClivInfoNewMapper instance = new ClivInfoNewMapper();

    private ClivInfoNewMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AppApi.mapClivInfoNew((ClivListResponse) obj);
    }
}
