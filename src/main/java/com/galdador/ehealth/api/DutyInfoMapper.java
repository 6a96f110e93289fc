/*
 * Stateless singleton Rx Func1 that casts each emitted object to DutyListResponse and returns what
 * AppApi.mapDutyInfo produces from it.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.DutyListResponse;

import rx.functions.Func1;

final class DutyInfoMapper implements Func1 {
    private static final DutyInfoMapper instance = new DutyInfoMapper();

    private DutyInfoMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AppApi.mapDutyInfo((DutyListResponse) obj);
    }
}
