/*
 * Gives Gson a concrete answer type whose data is a TImageInfo list.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TImageInfo;

import java.util.List;

public class ImageListResponse extends BaseResponse<List<TImageInfo>> {
}
