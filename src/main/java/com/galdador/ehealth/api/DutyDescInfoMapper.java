/*
 * Stateless singleton Rx Func1 that casts each emitted object to DutyDescResponse and returns what
 * AppApi.mapDutyDescInfo produces from it.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.DutyDescResponse;

import rx.functions.Func1;

final class DutyDescInfoMapper implements Func1 {
    private static final DutyDescInfoMapper instance = new DutyDescInfoMapper();

    private DutyDescInfoMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AppApi.mapDutyDescInfo((DutyDescResponse) obj);
    }
}
