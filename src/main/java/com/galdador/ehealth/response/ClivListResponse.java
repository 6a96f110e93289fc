/*
 * Gives Gson a concrete answer type whose data is a TClivInfo list.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TClivInfo;

import java.util.List;

public class ClivListResponse extends BaseResponse<List<TClivInfo>> {
}
