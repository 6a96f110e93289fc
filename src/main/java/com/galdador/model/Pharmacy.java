package com.galdador.model;

import com.galdador.ehealth.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Pharmacy direct pay.
 */
public class Pharmacy {

    /** The backend's answer to queryUserFund: one page of the card's funds. */
    public static class UserFund extends BaseResponse<List<UserFund.Fund>> {

        public static class Fund implements Serializable {

            private String AMT;

            /** The fund's remaining amount in yuan. */
            public String getAmt() {
                return AMT;
            }
        }
    }
}
