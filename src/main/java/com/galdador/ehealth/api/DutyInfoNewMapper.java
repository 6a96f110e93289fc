/*
 * Stateless singleton Rx Func1 that casts each emitted object to DutyListResponse and returns what
 * AppApi.mapDutyInfoNew produces from it.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.DutyListResponse;

import rx.functions.Func1;

final class DutyInfoNewMapper implements Func1 {
    private static final DutyInfoNewMapper instance = new DutyInfoNewMapper();

    private DutyInfoNewMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AppApi.mapDutyInfoNew((DutyListResponse) obj);
    }
}
