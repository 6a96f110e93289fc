/*
 * Gives Gson a concrete answer type whose data is a TReportInfo list.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TReportInfo;

import java.util.List;

public class ReportListResponse extends BaseResponse<List<TReportInfo>> {
}
