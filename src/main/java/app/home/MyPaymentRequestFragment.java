/*
 * Shows the user's own payment requests in a list with sticky headers and reloads them on
 * pull-to-refresh or when an item action reports back. loadPaymentRequests posts the session id
 * and format to the payment-request URL through ApiClient, passing this fragment as the
 * PaymentCallback. onResponse then rebuilds the adapter from the shared AppData.paymentRequests
 * list rather than from the message, so that list must hold the new data before the callback
 * arrives. The fragment also registers itself in the static AppConstants.requestListener field for
 * the time it is alive.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.rrechargeapp.R;

import adapter.PaymentRequestAdapter;
import common.AppConstants;
import common.NetworkUtil;
import data.AppData;
import listener.PaymentCallback;
import listener.ResultListener;
import network.ApiClient;
import prefs.SettingsStore;

import java.util.HashMap;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MyPaymentRequestFragment extends Fragment implements PaymentCallback, ResultListener {
    public static final String TAG = MyPaymentRequestFragment.class.getSimpleName();

    public View rootView;
    public SwipeRefreshLayout swipeRefresh;
    public SettingsStore session;
    public StickyListHeadersListView stickyListView;
    /**
     * Set in onAttach and set again in onCreate, and used as the Context for network checks,
     * requests and dialogs.
     */
    public Activity activity = null;
    /**
     * Both listener fields point to this fragment, so server results and adapter item actions come
     * back to its own methods.
     */
    public PaymentCallback responseCallback;
    public ResultListener itemListener;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getActivity() is non-null here since onCreate follows onAttach.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        activity = getActivity();
        session = new SettingsStore(getActivity());
        responseCallback = this;
        itemListener = this;
        // The static listener is overwritten by each new instance, so only the most recently
        // created fragment receives calls through it; onDestroy clears it.
        AppConstants.requestListener = this;


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check means that destroying an older instance does not clear the
        // registration made by a newer one.
        if (AppConstants.requestListener == this) AppConstants.requestListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        rootView = inflater.inflate(R.layout.fragment_paymentrequest_my, container, false);

        swipeRefresh = rootView.findViewById(R.id.swirefersh);
        swipeRefresh.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);

        stickyListView = rootView.findViewById(R.id.activity_stickylistheaders_listview);

        // The adapter is bound straight away to whatever the shared list already holds, so earlier
        // data shows until the first response replaces the adapter.
        PaymentRequestAdapter collectionAdapter = new PaymentRequestAdapter(getActivity(), AppData.paymentRequests, itemListener);
        stickyListView.setAdapter(collectionAdapter);

        try {
            loadPaymentRequests();
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    loadPaymentRequests();

                }
            });
        } catch (Exception e) {
            // Stops the refresh spinner if setting up the load or the refresh listener throws, so
            // it does not keep spinning.
            swipeRefresh.setRefreshing(false);
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Sends nothing when there is no network, and then stops any refresh spinner and shows a
     * warning dialog; the spinner is only stopped by onResponse or by this offline path.
     */
    public void loadPaymentRequests() {

        try {
            if (NetworkUtil.NetworkUtils.isNetworkAvailable(activity)) {
                Map<String, String> params = new HashMap<String, String>();
                params.put(AppConstants.PARAM_SESSION_ID, session.getSessionId());
                params.put(AppConstants.PARAM_FORMAT, AppConstants.FORMAT_VALUE);

                ApiClient.getInstance(activity).request(responseCallback, AppConstants.URL_MY_PAYMENT_REQUESTS, params);
            } else {
                swipeRefresh.setRefreshing(false);
                new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(getString(R.string.network_conn)).show();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }

    }

    /**
     * Both "REQ" and "ELSE" rebuild the list the same way, "ERROR" shows the server message, and
     * any other type shows the generic server error text; a null type throws and is caught below.
     */
    @Override
    public void onResponse(String type, String message) {

        try {
            // The spinner is null if this callback arrives before onCreateView has run.
            if (swipeRefresh != null)
                swipeRefresh.setRefreshing(false);

            if (type.equals("REQ")) {
                stickyListView = rootView.findViewById(R.id.activity_stickylistheaders_listview);

                // A non-empty list gets a gray background, and an empty list shows the no-records
                // image behind the list instead.
                if (AppData.paymentRequests.size() > 0)
                    stickyListView.setBackgroundResource(R.color.gray);
                else
                    stickyListView.setBackgroundResource(R.drawable.no_records);

                PaymentRequestAdapter collectionAdapter = new PaymentRequestAdapter(activity, AppData.paymentRequests, itemListener);
                stickyListView.setAdapter(collectionAdapter);

            } else if (type.equals("ERROR")) {
                new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(message).show();
            } else if (type.equals("ELSE")) {
                stickyListView = rootView.findViewById(R.id.activity_stickylistheaders_listview);

                if (AppData.paymentRequests.size() > 0)
                    stickyListView.setBackgroundResource(R.color.gray);
                else
                    stickyListView.setBackgroundResource(R.drawable.no_records);

                PaymentRequestAdapter collectionAdapter = new PaymentRequestAdapter(activity, AppData.paymentRequests, itemListener);
                stickyListView.setAdapter(collectionAdapter);


            } else {
                new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(getString(R.string.server)).show();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }

    }

    /**
     * All three arguments are ignored; any item action just reloads the whole list from the
     * server.
     */
    @Override
    public void onAction(String id, String email, String amt) {

        loadPaymentRequests();

    }


}
