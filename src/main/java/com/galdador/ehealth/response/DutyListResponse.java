/*
 * Gives Gson a concrete answer type whose data is a TDutyInfo list.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TDutyInfo;

import java.util.List;

public class DutyListResponse extends BaseResponse<List<TDutyInfo>> {
}
