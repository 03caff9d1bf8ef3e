/*
 * Builds the home dashboard as a grid of menu tiles chosen from the signed-in user's role and
 * feature flags, plus a scrolling news line and a report button. onCreate sets up the two session
 * stores and the shared image loader, and onCreateView inflates the layout, finds the views and
 * calls setupMenuGrid. setupMenuGrid gets its tiles from buildMenuItems, which also sets the role
 * panel text, so the panel view must be found first. A tile click is resolved by rebuilding the
 * list and switching on the tile's string id, which either opens a screen or, for the logout tile,
 * saves a logged-out state and finishes the host activity.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.rrechargeapp.R;
import com.rrechargeapp.activity.AccountFillsActivity;
import com.rrechargeapp.activity.BankDetailsActivity;
import com.rrechargeapp.activity.CommActivity;
import com.rrechargeapp.activity.CreateUsersActivity;
import com.rrechargeapp.activity.CreditAndDebitActivity;
import com.rrechargeapp.activity.DMRAccountFillsActivity;
import com.rrechargeapp.activity.DMRHistoryActivity;
import com.rrechargeapp.activity.DownActivity;
import com.rrechargeapp.activity.HistoryActivity;
import com.rrechargeapp.activity.PaymentRequestActivity;
import com.rrechargeapp.activity.ReportActivity;
import com.rrechargeapp.activity.UserListActivity;
import com.rrechargeapp.activity.UserPaymentRequestActivity;

import java.util.ArrayList;
import java.util.List;

import adapter.MenuGridAdapter;
import common.AppConstants;
import common.AppSession;
import model.MenuItem;
import prefs.SettingsStore;

public class DashboardFragment extends Fragment implements View.OnClickListener
{
    /**
     * Passed to Crashlytics as the log line that comes before each recorded exception, so reports
     * show which screen failed.
     */
    public static final String TAG = DashboardFragment.class.getSimpleName();
    public View view;
    /**
     * Stays empty and is passed to every MenuGridAdapter this fragment creates.
     */
    public String mTitle = "";
    public TextView marqueetext;
    public SettingsStore session;
    public AppSession localStore;
    public GridView gridView;
    public RecyclerView mRecyclerView;
    public MenuGridAdapter menuGridAdapter;

    /**
     * Assigned in onCreateView and then written by buildMenuItems, so it is null if buildMenuItems
     * runs before the view exists.
     */
    public TextView panel;

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    // Allows vector drawables to be loaded from resources
    static {
        // Runs once when the class is first loaded and sets a process-wide AppCompat flag, so it
        // affects every screen, not only this fragment.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Keeps the soft keyboard hidden when this screen shows; getActivity() is non-null here
        // because onCreate runs after the fragment is attached.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        session = new SettingsStore(getActivity());
        localStore = new AppSession(getActivity());


        // The image loader is a process-wide singleton, so it is initialised with default settings
        // only by the first fragment that finds it not yet set up.
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {

            imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        }
    }

    /**
     * Shows the menu grid, or hides the panel row when the role gives no tiles; every exception is
     * logged to Crashlytics and swallowed, so a failure leaves the grid empty and does not crash
     * the screen.
     */
    public final void setupMenuGrid() {

        try {

            // buildMenuItems runs once for this size check and again for the adapter, and each run
            // rewrites the panel text; an empty list means the role matched none of its branches.
            if (buildMenuItems().size() > 0) {
                menuGridAdapter = new MenuGridAdapter(getActivity(), buildMenuItems(), mTitle);
                gridView.setAdapter(menuGridAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(final AdapterView<?> adapterView, View view, int position, long id) {

                        // The position is looked up in a freshly built list, so buildMenuItems must
                        // return tiles in the same order as the list handed to the adapter, for
                        // the same session flags.
                        switch (buildMenuItems().get(position).getId()) {
                            // Ids 3, 4 and 5 all open the same user list screen and differ only in
                            // the user-type extra they pass to it.
                            case "1":
                                startActivity(new Intent(getActivity(), CreateUsersActivity.class));
                                break;
                            case "2":
                                startActivity(new Intent(getActivity(), CreditAndDebitActivity.class));
                                break;
                            case "3":
                                Intent mDealer = new Intent(getActivity(), UserListActivity.class);
                                mDealer.putExtra(AppConstants.EXTRA_USER_TYPE, "MDealer");
                                startActivity(mDealer);
                                break;
                            case "4":
                                Intent dealer = new Intent(getActivity(), UserListActivity.class);
                                dealer.putExtra(AppConstants.EXTRA_USER_TYPE, "Dealer");
                                startActivity(dealer);
                                break;
                            case "5":
                                Intent vendor = new Intent(getActivity(), UserListActivity.class);
                                vendor.putExtra(AppConstants.EXTRA_USER_TYPE, "Vendor");
                                startActivity(vendor);
                                break;
                            // Ids 11 to 19 each open one screen with no extras.
                            case "11":
                                startActivity(new Intent(getActivity(), HistoryActivity.class));
                                break;
                            case "12":
                                startActivity(new Intent(getActivity(), DMRHistoryActivity.class));
                                break;
                            case "13":
                                startActivity(new Intent(getActivity(), DownActivity.class));
                                break;
                            case "14":
                                startActivity(new Intent(getActivity(), CommActivity.class));
                                break;
                            case "15":
                                startActivity(new Intent(getActivity(), BankDetailsActivity.class));
                                break;
                            case "16":
                                startActivity(new Intent(getActivity(), AccountFillsActivity.class));
                                break;
                            case "17":
                                startActivity(new Intent(getActivity(), DMRAccountFillsActivity.class));
                                break;
                            case "18":
                                startActivity(new Intent(getActivity(), PaymentRequestActivity.class));
                                break;

                            case "19":
                                startActivity(new Intent(getActivity(), UserPaymentRequestActivity.class));
                                break;

                            case "20":
                                // Logging out stores the logout value for both login-state fields,
                                // finishes the host activity and returns early, so no slide
                                // animation is applied.
                                session.saveLoginState(AppConstants.LOGOUT_KEY, AppConstants.LOGOUT_VALUE, AppConstants.LOGOUT_VALUE);
                                getActivity().finish();
                                return;

                            // Any id not handled above does nothing and skips the animation below.
                            default:
                                return;
                        }

                        // Must come right after startActivity to replace the default animation of
                        // the screen that was just opened.
                        getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    }
                });
            } else {
                view.findViewById(R.id.panelliner).setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Reached when the role panel view is missing, when a session getter returns null so
            // that equals throws, or when the adapter fails to build.
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Returns a new list on every call, so tile order depends only on the role and on the flags
     * stored at that moment. A role that matches no branch gives an empty list. Example for
     * SDealer, with credit/debit status "true" and mode "false", DMR "false", payment request
     * "true" and user request "false": ids 1, 2, 14, 3, 4, 5, 11, 13, 15, 16, 18, 20, so tapping
     * position 4 gives id "4" and opens the Dealer list.
     */
    public List<MenuItem> buildMenuItems() {
        List<MenuItem> items = new ArrayList<>();

        // API Member leaves the panel text unchanged and gets no user-management tiles, only
        // history, bank, fills, payment request and logout.
        if (session.getUserRole().equals("API Member")) {
            items.add(new MenuItem(0, R.drawable.ic_hours, AppConstants.TITLE_HISTORY, "11"));

            // The DMR flag controls two tiles, DMR history and DMR account fills, in every branch
            // that checks it.
            if (session.getDmrStatus().equals("true"))
                items.add(new MenuItem(0, R.drawable.ic_money, AppConstants.TITLE_DMR_HISTORY, "12"));

            items.add(new MenuItem(0, R.drawable.ic_menu_bank, AppConstants.TITLE_BANK_DETAILS, "15"));

            items.add(new MenuItem(0, R.drawable.ic_account_fill, AppConstants.TITLE_ACCOUNT_FILLS, "16"));

            if (session.getDmrStatus().equals("true"))
                items.add(new MenuItem(0, R.drawable.ic_account_fill, AppConstants.TITLE_DMR_ACCOUNT_FILLS, "17"));


            if (session.getPaymentRequestStatus().equals("true"))
                items.add(new MenuItem(0, R.drawable.ic_payment_req, AppConstants.TITLE_PAYMENT_REQUEST, "18"));

            items.add(new MenuItem(0, R.drawable.ic_logout, AppConstants.TITLE_LOGOUT, "20"));

        } else if (session.getUserRole().equals("SDealer")) {
            // The three dealer roles write a role-specific title into the panel each time the list
            // is built.
            panel.setText(AppConstants.PANEL_SDEALER);
            items.add(new MenuItem(0, R.drawable.ic_adduser, AppConstants.TITLE_CREATE_USER, "1"));

            // The else pairs with the inner if, so with status "true" the mode only picks the ON
            // or OFF title, and with status not "true" no credit/debit tile is added.
            if (session.getCreditDebitStatus().equals("true"))
                if (session.getCreditDebitMode().equals("true"))
                    items.add(new MenuItem(1, R.drawable.ic_credit_debit, AppConstants.TITLE_CREDIT_DEBIT_ON, "2"));
                else
                    items.add(new MenuItem(1, R.drawable.ic_credit_debit, AppConstants.TITLE_CREDIT_DEBIT_OFF, "2"));

            items.add(new MenuItem(0, R.drawable.ic_commission, AppConstants.TITLE_COMMISSION, "14"));

            // SDealer is the only role that gets all three user-list tiles, with ids 3, 4 and 5.
            items.add(new MenuItem(2, R.drawable.ic_userlist, AppConstants.TITLE_MDEALER_LIST, "3"));

            items.add(new MenuItem(3, R.drawable.ic_userlist, AppConstants.TITLE_DEALER_LIST, "4"));

            items.add(new MenuItem(4, R.drawable.ic_userlist, AppConstants.TITLE_VENDOR_LIST, "5"));

            items.add(new MenuItem(0, R.drawable.ic_hours, AppConstants.TITLE_HISTORY, "11"));

            if (session.getDmrStatus().equals("true"))
                items.add(new MenuItem(0, R.drawable.ic_money, AppConstants.TITLE_DMR_HISTORY, "12"));

            // The role here is already SDealer, so the Downline tile is always added for this
            // role.
            if (session.getUserRole().equals("SDealer") || session.getUserRole().equals("MDealer") || session.getUserRole().equals("Dealer"))
                items.add(new MenuItem(0, R.drawable.ic_downline, AppConstants.TITLE_DOWNLINE, "13"));

            items.add(new MenuItem(0, R.drawable.ic_menu_bank, AppConstants.TITLE_BANK_DETAILS, "15"));

            items.add(new MenuItem(0, R.drawable.ic_account_fill, AppConstants.TITLE_ACCOUNT_FILLS, "16"));

            if (session.getDmrStatus().equals("true"))
                items.add(new MenuItem(0, R.drawable.ic_account_fill, AppConstants.TITLE_DMR_ACCOUNT_FILLS, "17"));


            if (session.getPaymentRequestStatus().equals("true"))
                items.add(new MenuItem(0, R.drawable.ic_payment_req, AppConstants.TITLE_PAYMENT_REQUEST, "18"));


            // Inside a dealer branch the role test always holds, so here only the user-request
            // flag decides whether the tile is added.
            if (session.getUserRequestStatus().equals("true") && (session.getUserRole().equals("SDealer") || session.getUserRole().equals("MDealer") || session.getUserRole().equals("Dealer")))
                items.add(new MenuItem(0, R.drawable.ic_user_request, AppConstants.TITLE_USER_PAYMENT_REQUEST, "19"));

            // Every branch ends with the logout tile, so for a recognised role it is always the
            // last position.
            items.add(new MenuItem(0, R.drawable.ic_logout, AppConstants.TITLE_LOGOUT, "20"));

        } else if (session.getUserRole().equals("MDealer")) {

            // MDealer gets only the Dealer and Vendor lists, and its commission and bank tiles
            // come before history, so the same id sits at different positions than for SDealer.
            panel.setText(AppConstants.PANEL_MDEALER);
            items.add(new MenuItem(0, R.drawable.ic_adduser, AppConstants.TITLE_CREATE_USER, "1"));

            if (session.getCreditDebitStatus().equals("true"))
                if (session.getCreditDebitMode().equals("true"))
                    items.add(new MenuItem(1, R.drawable.ic_credit_debit, AppConstants.TITLE_CREDIT_DEBIT_ON, "2"));
                else
                    items.add(new MenuItem(1, R.drawable.ic_credit_debit, AppConstants.TITLE_CREDIT_DEBIT_OFF, "2"));

            items.add(new MenuItem(3, R.drawable.ic_userlist, AppConstants.TITLE_DEALER_LIST, "4"));

            items.add(new MenuItem(4, R.drawable.ic_userlist, AppConstants.TITLE_VENDOR_LIST, "5"));

            items.add(new MenuItem(0, R.drawable.ic_commission, AppConstants.TITLE_COMMISSION, "14"));

            items.add(new MenuItem(0, R.drawable.ic_menu_bank, AppConstants.TITLE_BANK_DETAILS, "15"));

            items.add(new MenuItem(0, R.drawable.ic_hours, AppConstants.TITLE_HISTORY, "11"));

            if (session.getDmrStatus().equals("true"))
                items.add(new MenuItem(0, R.drawable.ic_money, AppConstants.TITLE_DMR_HISTORY, "12"));

            if (session.getUserRole().equals("SDealer") || session.getUserRole().equals("MDealer") || session.getUserRole().equals("Dealer"))
                items.add(new MenuItem(0, R.drawable.ic_downline, AppConstants.TITLE_DOWNLINE, "13"));

            items.add(new MenuItem(0, R.drawable.ic_account_fill, AppConstants.TITLE_ACCOUNT_FILLS, "16"));

            if (session.getDmrStatus().equals("true"))
                items.add(new MenuItem(0, R.drawable.ic_account_fill, AppConstants.TITLE_DMR_ACCOUNT_FILLS, "17"));

            if (session.getPaymentRequestStatus().equals("true"))
                items.add(new MenuItem(0, R.drawable.ic_payment_req, AppConstants.TITLE_PAYMENT_REQUEST, "18"));

            if (session.getUserRequestStatus().equals("true") && (session.getUserRole().equals("SDealer") || session.getUserRole().equals("MDealer") || session.getUserRole().equals("Dealer")))
                items.add(new MenuItem(0, R.drawable.ic_user_request, AppConstants.TITLE_USER_PAYMENT_REQUEST, "19"));

            items.add(new MenuItem(0, R.drawable.ic_logout, AppConstants.TITLE_LOGOUT, "20"));


        } else if (session.getUserRole().equals("Dealer")) {
            panel.setText(AppConstants.PANEL_DEALER);
            items.add(new MenuItem(0, R.drawable.ic_adduser, AppConstants.TITLE_CREATE_USER, "1"));

            if (session.getCreditDebitStatus().equals("true"))
                if (session.getCreditDebitMode().equals("true"))
                    items.add(new MenuItem(1, R.drawable.ic_credit_debit, AppConstants.TITLE_CREDIT_DEBIT_ON, "2"));
                else
                    items.add(new MenuItem(1, R.drawable.ic_credit_debit, AppConstants.TITLE_CREDIT_DEBIT_OFF, "2"));

            // Dealer gets only the Vendor list, and commission comes after Downline.
            items.add(new MenuItem(4, R.drawable.ic_userlist, AppConstants.TITLE_VENDOR_LIST, "5"));

            items.add(new MenuItem(0, R.drawable.ic_hours, AppConstants.TITLE_HISTORY, "11"));

            if (session.getDmrStatus().equals("true"))
                items.add(new MenuItem(0, R.drawable.ic_money, AppConstants.TITLE_DMR_HISTORY, "12"));

            if (session.getUserRole().equals("SDealer") || session.getUserRole().equals("MDealer") || session.getUserRole().equals("Dealer"))
                items.add(new MenuItem(0, R.drawable.ic_downline, AppConstants.TITLE_DOWNLINE, "13"));

            items.add(new MenuItem(0, R.drawable.ic_commission, AppConstants.TITLE_COMMISSION, "14"));

            items.add(new MenuItem(0, R.drawable.ic_menu_bank, AppConstants.TITLE_BANK_DETAILS, "15"));

            items.add(new MenuItem(0, R.drawable.ic_account_fill, AppConstants.TITLE_ACCOUNT_FILLS, "16"));

            if (session.getDmrStatus().equals("true"))
                items.add(new MenuItem(0, R.drawable.ic_account_fill, AppConstants.TITLE_DMR_ACCOUNT_FILLS, "17"));

            if (session.getPaymentRequestStatus().equals("true"))
                items.add(new MenuItem(0, R.drawable.ic_payment_req, AppConstants.TITLE_PAYMENT_REQUEST, "18"));

            if (session.getUserRequestStatus().equals("true") && (session.getUserRole().equals("SDealer") || session.getUserRole().equals("MDealer") || session.getUserRole().equals("Dealer")))
                items.add(new MenuItem(0, R.drawable.ic_user_request, AppConstants.TITLE_USER_PAYMENT_REQUEST, "19"));

            items.add(new MenuItem(0, R.drawable.ic_logout, AppConstants.TITLE_LOGOUT, "20"));

        } else if (session.getUserRole().equals("Vendor")) {
            // For Vendor the panel is emptied and hidden rather than given a role title.
            panel.setText("");
            panel.setVisibility(View.GONE);
            items.add(new MenuItem(0, R.drawable.ic_hours, AppConstants.TITLE_HISTORY, "11"));

            if (session.getDmrStatus().equals("true"))
                items.add(new MenuItem(0, R.drawable.ic_money, AppConstants.TITLE_DMR_HISTORY, "12"));

            items.add(new MenuItem(0, R.drawable.ic_commission, AppConstants.TITLE_COMMISSION, "14"));
            items.add(new MenuItem(0, R.drawable.ic_menu_bank, AppConstants.TITLE_BANK_DETAILS, "15"));

            items.add(new MenuItem(0, R.drawable.ic_account_fill, AppConstants.TITLE_ACCOUNT_FILLS, "16"));

            if (session.getDmrStatus().equals("true"))
                items.add(new MenuItem(0, R.drawable.ic_account_fill, AppConstants.TITLE_DMR_ACCOUNT_FILLS, "17"));

            if (session.getPaymentRequestStatus().equals("true"))
                items.add(new MenuItem(0, R.drawable.ic_payment_req, AppConstants.TITLE_PAYMENT_REQUEST, "18"));

            items.add(new MenuItem(0, R.drawable.ic_logout, AppConstants.TITLE_LOGOUT, "20"));

        }


        // Returns an empty list for any role not matched above, which setupMenuGrid uses to hide
        // the panel row.
        return items;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The inflated root is kept in the view field because setupMenuGrid looks up the panel row
        // through it.
        view = inflater.inflate(R.layout.fragment_mores, container, false);
        marqueetext = view.findViewById(R.id.marqueetext);
        // The stored news text is read as HTML, and the line is kept single-line and selected,
        // since a TextView only runs a marquee while it is selected.
        marqueetext.setText(Html.fromHtml(session.getNewsText()));
        marqueetext.setSingleLine(true);
        marqueetext.setSelected(true);
        // Must be found before setupMenuGrid runs, because building the dealer-role lists writes
        // to this view.
        panel = view.findViewById(R.id.panel);
        gridView = view.findViewById(R.id.gridview);
        mRecyclerView = view.findViewById(R.id.recycler_view);

        setupMenuGrid();

        // This fragment is the click listener for the floating button, so onClick has to check the
        // view id.
        view.findViewById(R.id.fab).setOnClickListener(this);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        try {


            // Only the floating button is handled, and it opens the report screen with the same
            // slide animation as the grid tiles.
            if (v.getId() == R.id.fab) {
                try {

                    startActivity(new Intent(getActivity(), ReportActivity.class));
                    getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }


}
