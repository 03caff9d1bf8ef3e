/*
 * Robolectric tests for the dashboard fragment of HomeActivity. Each test writes a role and
 * feature flags into the session, builds the activity and takes its second fragment. It then
 * checks the grid's tile titles and order, the panel header, the screen each tile starts, logout,
 * the report button and the news line. The activity reads the session while it is created, so
 * every Session.write must come before open or buildActivity.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.rrechargeapp.R;
import com.rrechargeapp.Session;
import com.rrechargeapp.activity.AccountFillsActivity;
import com.rrechargeapp.activity.BankDetailsActivity;
import com.rrechargeapp.activity.CommActivity;
import com.rrechargeapp.activity.CreateUsersActivity;
import com.rrechargeapp.activity.CreditAndDebitActivity;
import com.rrechargeapp.activity.DMRAccountFillsActivity;
import com.rrechargeapp.activity.DMRHistoryActivity;
import com.rrechargeapp.activity.DownActivity;
import com.rrechargeapp.activity.HistoryActivity;
import com.rrechargeapp.activity.HomeActivity;
import com.rrechargeapp.activity.PaymentRequestActivity;
import com.rrechargeapp.activity.ReportActivity;
import com.rrechargeapp.activity.UserListActivity;
import com.rrechargeapp.activity.UserPaymentRequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import common.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {
    private HomeActivity home;

    /**
     * Writes the same flag text to all five status and mode keys, so one argument turns every
     * optional tile on or off. It then builds a fresh HomeActivity and returns fragment index 1,
     * where the dashboard sits after the recharge grid.
     */
    private DashboardFragment open(String role, String flags) {
        Session.write("user_role", role, "dmr_status", flags, "payment_request_status", flags,
                "credit_debit_status", flags, "credit_debit_mode", flags, "user_request_status", flags);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return (DashboardFragment) home.getSupportFragmentManager().getFragments().get(1);
    }

    private List<String> tiles(DashboardFragment dashboard) {
        // Reads titles from the grid's adapter in position order, so list equality also checks
        // tile order.
        return Session.titles((GridView) dashboard.getView().findViewById(R.id.gridview));
    }

    @Test
    public void eachRoleShowsItsTilesAndHeader() {
        // Expected tiles with every flag "true". Each role has its own order, and the credit/debit
        // tile reads (On) because credit_debit_mode is also "true".
        List<String> sdealer = Arrays.asList("Create User", "Credit / Debit (On)", "Commission", "Master Dealer List",
                "Dealer List", "Vendor List", "History", "DMR History", "Downline", "Bank Details", "Account Fills",
                "DMR Account Fills", "Payment Request", "User Payment Request", "Logout");
        List<String> mdealer = Arrays.asList("Create User", "Credit / Debit (On)", "Dealer List", "Vendor List",
                "Commission", "Bank Details", "History", "DMR History", "Downline", "Account Fills", "DMR Account Fills",
                "Payment Request", "User Payment Request", "Logout");
        List<String> dealer = Arrays.asList("Create User", "Credit / Debit (On)", "Vendor List", "History",
                "DMR History", "Downline", "Commission", "Bank Details", "Account Fills", "DMR Account Fills",
                "Payment Request", "User Payment Request", "Logout");
        List<String> vendor = Arrays.asList("History", "DMR History", "Commission", "Bank Details", "Account Fills",
                "DMR Account Fills", "Payment Request", "Logout");
        List<String> api = Arrays.asList("History", "DMR History", "Bank Details", "Account Fills",
                "DMR Account Fills", "Payment Request", "Logout");
        // Each row is a role, its tiles and its header text. API Member gets an empty header but
        // still a visible panel, while Vendor and Guest are checked below because their panels are
        // hidden.
        Object[][] cases = {{"SDealer", sdealer, "Super Dealer Panel"}, {"MDealer", mdealer, "Master Dealer Panel"},
                {"Dealer", dealer, "Dealer Panel"}, {"API Member", api, ""}};
        for (Object[] c : cases) {
            DashboardFragment dashboard = open((String) c[0], "true");
            assertEquals(c[1], tiles(dashboard));
            assertEquals(c[2], dashboard.panel.getText().toString());
            assertEquals(View.VISIBLE, dashboard.panel.getVisibility());
        }
        DashboardFragment dashboard = open("Vendor", "true");
        assertEquals(vendor, tiles(dashboard));
        // For Vendor only the header text view is hidden.
        assertEquals(View.GONE, dashboard.panel.getVisibility());

        dashboard = open("Guest", "true");
        // An unknown role hides the whole outer panel layout, not just the header.
        assertEquals(View.GONE, dashboard.getView().findViewById(R.id.panelliner).getVisibility());
    }

    @Test
    public void flagsOffDropTheirTilesAndTheModeNamesCreditDebit() {
        // With "false", the DMR, credit/debit and payment-request tiles drop out. An empty flag
        // turns the same tiles off for API Member.
        assertEquals(Arrays.asList("Create User", "Commission", "Master Dealer List", "Dealer List", "Vendor List",
                "History", "Downline", "Bank Details", "Account Fills", "Logout"), tiles(open("SDealer", "false")));
        assertEquals(Arrays.asList("History", "Bank Details", "Account Fills", "Logout"), tiles(open("API Member", "")));

        // Keys are written directly instead of through open so that status and mode can differ.
        // Status on keeps the tile, and mode off switches its label to (Off) at index 1, right
        // after Create User.
        Session.write("user_role", "Dealer", "credit_debit_status", "true", "credit_debit_mode", "false");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().getFragments().get(1);
        assertEquals("Credit / Debit (Off)", tiles(dashboard).get(1));
    }

    @Test
    public void tileTapsStartTheirScreens() {
        DashboardFragment dashboard = open("SDealer", "true");
        GridView grid = dashboard.getView().findViewById(R.id.gridview);
        // Activities expected for the first fourteen SDealer tiles, in grid order. Logout is left
        // out because it finishes the activity instead of starting one.
        Class<?>[] screens = {CreateUsersActivity.class, CreditAndDebitActivity.class, CommActivity.class,
                UserListActivity.class, UserListActivity.class, UserListActivity.class, HistoryActivity.class,
                DMRHistoryActivity.class, DownActivity.class, BankDetailsActivity.class, AccountFillsActivity.class,
                DMRAccountFillsActivity.class, PaymentRequestActivity.class, UserPaymentRequestActivity.class};
        // Positions 3 to 5 all open UserListActivity and differ only in the user-type extra,
        // looked up here with i - 3.
        String[] userTypes = {"MDealer", "Dealer", "Vendor"};
        for (int i = 0; i < screens.length; i++) {
            grid.performItemClick(null, i, i);
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent from its own click.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (i >= 3 && i <= 5) assertEquals(userTypes[i - 3], started.getStringExtra(AppConstants.EXTRA_USER_TYPE));
        }
    }

    @Test
    public void logoutStoresTheLogoutStateAndFinishes() {
        // Credentials are stored before open so that logout has real values to overwrite.
        Session.write("user_name", "asha", "password", "asha-pass");
        DashboardFragment dashboard = open("Vendor", "false");
        GridView grid = dashboard.getView().findViewById(R.id.gridview);
        // Logout is the last tile for every role, so its position is count - 1.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);

        // Logout writes LOGOUT_KEY as the login state and LOGOUT_VALUE over both credentials, then
        // finishes the home activity.
        assertEquals(AppConstants.LOGOUT_KEY, Session.read("login_state"));
        assertEquals(AppConstants.LOGOUT_VALUE, Session.read("user_name"));
        assertEquals(AppConstants.LOGOUT_VALUE, Session.read("password"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void reportButtonStartsTheReportScreen() {
        open("Vendor", "false").getView().findViewById(R.id.fab).performClick();
        assertEquals(ReportActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newsLineShowsTheStoredTextAsHtml() {
        Session.write("news_text", "<b>Offer</b> today");
        TextView news = open("Vendor", "false").getView().findViewById(R.id.marqueetext);
        assertEquals("Offer today", news.getText().toString());
        // The stored text is rendered as HTML: the tags are stripped from the text, and exactly
        // one StyleSpan covers "Offer", characters 0 to 5.
        assertEquals(1, ((Spanned) news.getText()).getSpans(0, 5, StyleSpan.class).length);
    }
}
