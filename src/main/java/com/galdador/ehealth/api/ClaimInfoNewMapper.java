/*
 * Stateless singleton Rx Func1 that casts each emitted object to ClaimListResponse and returns
 * what AppApi.mapClaimInfoNew produces from it.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.ClaimListResponse;

import rx.functions.Func1;

final class ClaimInfoNewMapper implements Func1 {
    private static final ClaimInfoNewMapper instance = new ClaimInfoNewMapper();

    private ClaimInfoNewMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AppApi.mapClaimInfoNew((ClaimListResponse) obj);
    }
}
