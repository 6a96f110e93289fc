/*
 * Stateless singleton Rx Func1 that casts each emitted object to ReportListResponse and returns
 * what AppApi.mapReportListNew produces from it.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.ReportListResponse;

import rx.functions.Func1;

final class ReportListNewMapper implements Func1 {
    private static final ReportListNewMapper instance = new ReportListNewMapper();

    private ReportListNewMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AppApi.mapReportListNew((ReportListResponse) obj);
    }
}
