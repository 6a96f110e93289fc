/*
 * Runs the pharmacy direct-pay screens against the local backend, with a member signed in through
 * signIn before each activity starts. The tests cover the fund display and its refresh, the error
 * toasts (one of them while the backend is stopped), the links to other screens, and both outcomes
 * of the activation review. Answers arrive asynchronously, so the tests poll with waitFor or toast
 * instead of asserting at once.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.galdador.ehealth.AppTest;
import com.galdador.ehealth.R;
import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.ui.health.web.AboutUsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PharmacyTest extends AppTest {

    @Test
    public void showsTheFirstFundWithTheCompanysLabel() throws Exception {
        signIn("10001", "C000012_FH", "YF0001");
        final PharmacyPayActivity activity = Robolectric.setupActivity(PharmacyPayActivity.class);
        // Waits for more than four characters, which only the loaded amount supplies; "2680.50"
        // has seven.
        waitFor(() -> activity.txtFund.length() > 4);
        assertEquals("2680.50", activity.txtFund.getText().toString());
        // This company id gets the pharmacy label; the next test's company id gets a different
        // one.
        assertEquals("药房购药剩余保额(元):", activity.txtYueComment.getText().toString());
        assertEquals(View.VISIBLE, activity.tvInfo.getVisibility());

        activity.swipeRefreshLayout.setRefreshing(true);
        // Reads the listener from SwipeRefreshLayout's private mListener field and calls onRefresh
        // directly, in place of a pull-down gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(activity.swipeRefreshLayout, "mListener")
                .onRefresh();
        // The spinner is still on right after onRefresh, because the reload runs asynchronously
        // and only its answer turns the spinner off.
        assertTrue(activity.swipeRefreshLayout.isRefreshing());
        waitFor(() -> !activity.swipeRefreshLayout.isRefreshing());
        assertFalse(activity.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void toastsTheBackendsErrorAndANetworkFailure() throws Exception {
        // An empty card number makes the backend answer with an error message, which the screen
        // shows as a toast.
        signIn("10001", "C000012_ZH", "");
        PharmacyPayActivity activity = Robolectric.setupActivity(PharmacyPayActivity.class);
        // The label is already set before the failed call returns.
        assertEquals("当年剩余保额(元):", activity.txtYueComment.getText().toString());
        assertEquals("YFZF_MEME_CARD_NO不能为空", toast());
        assertFalse(activity.swipeRefreshLayout.isRefreshing());

        // With the backend stopped, the next request fails to connect, and the screen shows its
        // network message.
        backend.stop(0);
        try {
            Robolectric.setupActivity(PharmacyPayActivity.class);
            assertEquals("请检查网络连接是否正常!", toast());
        } finally {
            // Restarts the backend on the same port in finally, so the later tests that share the
            // static backend still have one even when the assertion fails.
            backend = Backend.start(8089);
        }
    }

    @Test
    public void linksOpenTheirScreens() {
        signIn("10001", "C000012_FH", "YF0001");
        PharmacyPayActivity activity = Robolectric.setupActivity(PharmacyPayActivity.class);
        // The three arrays line up by index: the view to tap, the activity it must start and that
        // activity's title.
        int[] links = {R.id.queryTrans, R.id.PharmacyDesc, R.id.allPharmacy, R.id.PharmacyPhone};
        Class<?>[] screens = {TransListActivity.class, PharmacyDescActivity.class, PharmaciesActivity.class,
                AboutUsActivity.class};
        String[] titles = {"交易查询", "药房说明", "全部药房", "联系我们"};
        for (int i = 0; i < links.length; i++) {
            click(activity.findViewById(links[i]));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Builds the target from the very intent the link produced, so it must open and set
            // its title from what the link actually sent.
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) screens[i], next).setup().get();
            assertEquals(titles[i], screen.getTitle().toString());
        }
    }

    @Test
    public void anApprovedReviewActivatesTheUserForGood() {
        signIn("10001", "C000012_FH", "YF0001");
        RegisterReivewDescActivity activity = Robolectric.buildActivity(RegisterReivewDescActivity.class,
                new Intent().putExtra("comment", "审核成功")).setup().get();
        assertEquals(View.GONE, activity.btnRegist.getVisibility());
        assertEquals("您的激活申请已经审核通过", activity.txtState.getText().toString());

        // A new AppContext attached to the same base context has nothing in memory, so the state
        // "F" it reads must come from what was saved.
        AppContext restarted = new AppContext();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, restarted, "attachBaseContext",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        assertEquals("F", restarted.getUserInfo().getYFZF_REGISTER_STATE());

        click(activity.btnEdit);
        assertEquals(PharmacyPayActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening the pay screen also finishes this one.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedReviewShowsTheReasonAndOffersToApplyAgain() {
        signIn("10001", "C000012_FH", "YF0001");
        RegisterReivewDescActivity activity = Robolectric.buildActivity(RegisterReivewDescActivity.class,
                new Intent().putExtra("comment", "资料不全")).setup().get();
        // The failure case shows the comment after a fixed prefix.
        assertEquals("失败原因：资料不全", activity.txtFailed.getText().toString());
        click(activity.btnRegist);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LicenseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The apply-again button leads to LicenseActivity, which is built from the same intent and
        // must set its title.
        assertEquals("直付激活", Robolectric.buildActivity(LicenseActivity.class, next).setup().get().getTitle());
    }
}
