/*
 * Robolectric tests of the recharge fragment's server calls against a local HTTP server fed from a
 * TSV file. They cover the wallet request that opens EkoPayActivity for a result, the refusals
 * that request can meet, and the transaction check that runs once that screen returns. startServer
 * writes a full signed-in user, id 101, into the session. Tests override single keys before
 * building HomeActivity, and they keep the latest controller so they can check whether that
 * activity is finishing.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.rrechargeapp.R;
import com.rrechargeapp.Session;
import com.rrechargeapp.activity.HomeActivity;
import com.rrechargeapp.activity.LoginActivity;
import com.rrechargeapp.activity.OTPActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import in.co.eko.ekopay.EkoPayActivity;
import server.ApiServer;

/** The wallet request, the Eko pay screen and the transaction check, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private HttpServer server;
    /**
     * Replaced by each open call, so later checks refer to the most recently built activity.
     */
    private ActivityController<HomeActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(ApiServer.DEFAULT_PORT, Paths.get("stubs/server/api-data.tsv"));
        Session.write("user_id", "101", "user_name", "asha", "password", "asha-pass", "device_id", "device-asha",
                "session_id", "session-asha");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private RechargesFragment open() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        return (RechargesFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    private static String dialogText() throws InterruptedException {
        // Waits specifically for a SweetAlertDialog, then returns the content text of the latest
        // dialog.
        Session.await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText();
    }

    /** Leaves the Eko pay screen with Back, as a user would, which starts the transaction check. */
    private ShadowActivity payAndReturn(RechargesFragment recharges, boolean serverStays) throws InterruptedException {
        ShadowActivity home = shadowOf(controller.get());
        recharges.sendWalletRequest();
        // The started activity is awaited by peeking, then taken. The loop drains the queue of
        // for-result starts so it does not hold stale entries.
        Session.await(() -> home.peekNextStartedActivity() != null);
        Intent pay = home.getNextStartedActivity();
        while (home.getNextStartedActivityForResult() != null) {
        }
        // Stopping the server before the result arrives leaves the transaction check with no
        // reply.
        if (!serverStays) server.stop(0);
        // Delivers RESULT_CANCELED with no data for the pay intent, as Back would, which starts
        // the transaction check.
        home.receiveResult(pay, Activity.RESULT_CANCELED, null);
        return home;
    }

    @Test
    public void walletRequestOpensEkoPayWithTheServersValues() throws Exception {
        RechargesFragment recharges = open();
        recharges.sendWalletRequest();
        ShadowActivity home = shadowOf(controller.get());
        Session.await(() -> home.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pay = home.getNextStartedActivityForResult();
        assertEquals(EkoPayActivity.class.getName(), pay.intent.getComponent().getClassName());
        // The Eko intent carries exactly ten extras. user_code and environment match the server's
        // data for user 101, a secret key is present, and the request code is non-zero.
        assertEquals(10, pay.intent.getExtras().size());
        assertEquals("EKO2001", pay.intent.getStringExtra("user_code"));
        assertEquals("uat", pay.intent.getStringExtra("environment"));
        assertNotNull(pay.intent.getStringExtra("secret_key"));
        assertTrue(pay.requestCode != 0);
    }

    @Test
    public void walletRequestRefusalsAreShown() throws Exception {
        // User 102 is refused with a toast, while user 999 is refused with a dialog.
        Session.write("user_id", "102");
        open().sendWalletRequest();
        Session.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The wallet is not enabled for this user.", ShadowToast.getTextOfLatestToast());

        Session.write("user_id", "999");
        open().sendWalletRequest();
        assertEquals("No user with this id.", dialogText());

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the request ends with the network_conn string in a dialog.
        shadowOf(manager).setActiveNetworkInfo(null);
        open().sendWalletRequest();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_conn), dialogText());
    }

    @Test
    public void aCurrentTransactionReloadsTheHomePages() throws Exception {
        RechargesFragment recharges = open();
        // Written after open, so the reloaded fragment shows Bus only because the reload reads the
        // settings again.
        Session.write("show_bus", "true");
        payAndReturn(recharges, true);
        // A successful check replaces fragment 0 with a new instance. The looper is idled so the
        // new grid is built before its titles are read.
        Session.await(() -> controller.get().getSupportFragmentManager().getFragments().get(0) != recharges);
        Fragment reloaded = controller.get().getSupportFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(recharges, reloaded);
        assertTrue(Session.titles(((RechargesFragment) reloaded).gridView).contains("Bus"));
    }

    @Test
    public void aNewDeviceGoesToOtpAndWrongCredentialsToLogin() throws Exception {
        // A device id the server does not match leads to OTPActivity, and a wrong password leads
        // to LoginActivity. Each case uses a fresh activity and finishes it.
        Session.write("device_id", "device-other");
        ShadowActivity home = payAndReturn(open(), true);
        Session.await(() -> home.peekNextStartedActivity() != null);
        assertEquals(OTPActivity.class.getName(), home.getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());

        Session.write("password", "wrong");
        ShadowActivity second = payAndReturn(open(), true);
        Session.await(() -> second.peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), second.getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void anExpiredSessionShowsTheServersMessageAndNoReplyTheGenericOne() throws Exception {
        Session.write("session_id", "session-old");
        payAndReturn(open(), true);
        assertEquals("Your session has expired. Please sign in again.", dialogText());

        // Dialogs are reset so the second wait cannot match the first message. With the server
        // stopped, the generic server string is shown.
        ShadowDialog.reset();
        payAndReturn(open(), false);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.server), dialogText());
    }
}
