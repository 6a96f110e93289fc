/*
 * Stateless singleton Rx Func1 that casts each emitted object to ReportListResponse and returns
 * what AppApi.mapReportList produces from it.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.ReportListResponse;

import rx.functions.Func1;

final class ReportListMapper implements Func1 {
    private static final ReportListMapper instance = new ReportListMapper();

    private ReportListMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AppApi.mapReportList((ReportListResponse) obj);
    }
}
