/*
 * Gives Gson a concrete answer type whose data is a TClaimInfo list.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TClaimInfo;

import java.util.List;

public class ClaimListResponse extends BaseResponse<List<TClaimInfo>> {
}
