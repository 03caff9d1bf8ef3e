/*
 * Robolectric tests for the fragment listing the user's own payment requests inside
 * PaymentRequestActivity, run against a local HTTP server fed from a TSV file. Before each test
 * the server is started and the shared static AppData.paymentRequests list is cleared. Each test
 * then writes a session id that selects which user's data the server returns. Loading is
 * asynchronous, so tests wait with Session.await until the result shows up in the list's adapter
 * or in a dialog.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.rrechargeapp.R;
import com.rrechargeapp.Session;
import com.rrechargeapp.activity.PaymentRequestActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Paths;

import data.AppData;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyPaymentRequestFragmentTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Started on the fixed default port for each test and stopped in stopServer, so only one
        // server holds the port at a time.
        server = ApiServer.start(ApiServer.DEFAULT_PORT, Paths.get("stubs/server/api-data.tsv"));
        // Loaded requests live in a static list, so clearing it keeps one test's rows out of the
        // next.
        AppData.paymentRequests.clear();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private MyPaymentRequestFragment open(String sessionId) {
        Session.write("session_id", sessionId);
        PaymentRequestActivity activity = Robolectric.buildActivity(PaymentRequestActivity.class).setup().get();
        // The payment-request fragment is the activity's first fragment.
        return (MyPaymentRequestFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static StickyListHeadersAdapter shown(MyPaymentRequestFragment fragment) {
        return fragment.stickyListView.getAdapter();
    }

    @Test
    public void listsTheUsersRequestsUnderDateHeaders() throws Exception {
        MyPaymentRequestFragment fragment = open("session-asha");
        // Waits on the adapter count because rows arrive only after the server reply. The adapter
        // is fetched again afterwards so the test holds the one that was finally set.
        Session.await(() -> shown(fragment).getCount() == 3);
        StickyListHeadersAdapter adapter = shown(fragment);
        // Rows 1 and 2 share a date header and row 0 has its own, so requests are grouped by date.
        assertEquals(adapter.getHeaderId(1), adapter.getHeaderId(2));
        assertFalse(adapter.getHeaderId(0) == adapter.getHeaderId(1));
        assertEquals("2026-12-03", AppData.paymentRequests.get(0).getString("date"));
        assertFalse(fragment.swipeRefresh.isRefreshing());
    }

    @Test
    public void aUserWithNoRequestsSeesNoRecords() throws Exception {
        MyPaymentRequestFragment fragment = open("session-ravi");
        // An empty result sets the no_records drawable as the list background instead of adding
        // rows, which is why the wait is on the background.
        Session.await(() -> fragment.stickyListView.getBackground() != null);
        assertEquals(R.drawable.no_records, shadowOf(fragment.stickyListView.getBackground()).getCreatedFromResId());
        assertEquals(0, shown(fragment).getCount());
    }

    @Test
    public void anUnknownSessionShowsTheServersMessage() throws Exception {
        open("session-nobody");
        Session.await(() -> ShadowDialog.getLatestDialog() != null);
        // For an unknown session, the server's own message text is shown in a SweetAlertDialog.
        assertEquals("Your session has expired. Please sign in again.",
                ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
    }

    @Test
    public void noNetworkStopsTheSpinnerAndSaysSo() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, open returns with the spinner already stopped and the
        // network_conn string shown, so no await is needed.
        shadowOf(manager).setActiveNetworkInfo(null);
        MyPaymentRequestFragment fragment = open("session-asha");
        assertFalse(fragment.swipeRefresh.isRefreshing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_conn),
                ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
    }

    @Test
    public void pullToRefreshAndARowTapReloadTheList() throws Exception {
        MyPaymentRequestFragment fragment = open("session-asha");
        Session.await(() -> shown(fragment).getCount() == 3);
        StickyListHeadersAdapter first = shown(fragment);

        // The refresh listener is read from SwipeRefreshLayout's private mListener field by
        // reflection and called directly, in place of a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.swipeRefresh)).onRefresh();
        // Each reload sets a new adapter, so a change of adapter identity shows that the reload
        // finished.
        Session.await(() -> shown(fragment) != first);

        StickyListHeadersAdapter second = shown(fragment);
        // A row view is built from the adapter and clicked. The tap also reloads the list, which
        // shows up as yet another adapter with the same three rows.
        second.getView(0, null, fragment.stickyListView.getWrappedList()).performClick();
        Session.await(() -> shown(fragment) != second);
        assertNotSame(second, shown(fragment));
        assertEquals(3, shown(fragment).getCount());
    }
}
