package com.galdador.ehealth;

import android.os.Looper;
import android.view.View;

import com.galdador.ehealth.app.AppContext;
import com.galdador.model.TUserInfo;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Base of the screen tests: the backend stand-in on the app's port, and waiting for its answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static HttpServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(8089);
        }
    }

    /** Signs in as a seeded member, as a registration would. */
    protected static AppContext signIn(String userId, String compId, String cardNo) {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        app.getAppConfig().setUserInfo(new Gson().fromJson("{USER_ID:'" + userId + "',COMP_ID:'" + compId
                + "',YFZF_MEME_CARD_NO:'" + cardNo + "'}", TUserInfo.class));
        return app;
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done, for five seconds at most. */
    protected static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** The next toast's text; it is then forgotten. */
    protected static String toast() throws Exception {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }
}
