/*
 * Checks that AppApi calls hand their subscribers either the parsed records or an error carrying
 * the backend's message.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.AppTest;
import com.galdador.model.TClaimInfo;
import com.galdador.model.TDutyDesc;

import org.junit.Test;

import java.util.List;

import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;

public class AppApiTest extends AppTest {

    @Test
    public void mappedCallsDeliverTheRecordsOrTheBackendsMessage() throws Exception {
        signIn("10001", "C000012_FH", "YF0001");
        TestSubscriber<List<TClaimInfo>> claims = new TestSubscriber<>();
        AppApi.getInstance().getClaimInfoNew(claims, "R100001");
        TestSubscriber<List<TDutyDesc>> descs = new TestSubscriber<>();
        // A null duty code makes the backend answer with an error instead of records.
        AppApi.getInstance().getDutyDescInfo(descs, null);
        // Waits until the claims call completes and the description call has failed, for five
        // seconds at most.
        waitFor(() -> claims.getCompletions() + descs.getOnErrorEvents().size() == 2);

        assertEquals("C100001", claims.getOnNextEvents().get(0).get(0).CLAIM_NO);
        assertEquals("DUTY_CODE不能为空", descs.getOnErrorEvents().get(0).getMessage());
    }
}
