/*
 * Gives Gson a concrete answer type whose data is a TDutyDesc list.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TDutyDesc;

import java.util.List;

public class DutyDescResponse extends BaseResponse<List<TDutyDesc>> {
}
