/*
 * Builds the home screen's grid of recharge and payment tiles and sends each tap to the screen
 * that handles it. onCreate prepares settings, the progress dialog and the response callback.
 * onCreateView then inflates the layout, fills the marquee and calls setupOperatorGrid, which gets
 * its tiles from getMainItems and dispatches on each tile's code string. The bill-payment tile
 * opens a dialog built from getBillCategories, which dispatches on numeric ids instead. Replies to
 * network calls arrive in onPaymentResponse, which may open the external payment activity; that
 * activity's result returns to onActivityResult, which calls startTransaction again.
 */
package app.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.rrechargeapp.R;
import com.rrechargeapp.activity.JioBookingActivity;
import com.rrechargeapp.activity.LoadMoneyActivity;
import com.rrechargeapp.activity.LoginActivity;
import com.rrechargeapp.activity.NotificationsActivity;
import com.rrechargeapp.activity.OTPActivity;
import com.rrechargeapp.activity.OperatorsActivity;
import com.rrechargeapp.activity.PancardActivity;
import com.rrechargeapp.activity.RLoadMoneyActivity;
import com.rrechargeapp.activity.ScanPayActivity;
import com.rrechargeapp.ipaydmr.activity.MoneyIPayActivity;
import com.rrechargeapp.usingupi.activity.UsingUPIActivity;
import com.rrechargeapp.usingupi.activity.UsingUPIClareActivity;

import common.NetworkUtil;
import hc.RequestSender;

import in.co.eko.ekopay.EkoPayActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ob.MenuItem;

import org.json.JSONObject;

/**
 * Acts as the click listener for the floating button and as the response listener, so replies from
 * both request senders land in onPaymentResponse on this same instance.
 */
public class RechargesFragment extends Fragment implements View.OnClickListener, mb.ResponseListener {
	/**
	 * Used both as the log tag and as the message written to Crashlytics before each recorded
	 * exception.
	 */
	public static final String TAG = RechargesFragment.class.getSimpleName();

	/**
	 * Created in onCreate and read by every tile builder and by onCreateView, so those paths
	 * depend on onCreate having run first.
	 */
	public za.AppSettings settings;
	public bb.AppHelper appHelper;
	/**
	 * Made non-cancelable in onCreate; the request methods show it and onPaymentResponse hides it
	 * first thing, so the user cannot dismiss it while a request is pending.
	 */
	public ProgressDialog progressDialog;
	/**
	 * Copied from a static field on the config class in onCreate; it may be null, and
	 * onPaymentResponse checks for that before calling it.
	 */
	public mb.UpdateListener updateListener;
	/**
	 * Set to this in onCreate and handed to the request senders, which is how their replies reach
	 * onPaymentResponse.
	 */
	public mb.ResponseListener callback;
	public GridView gridView;
	public GridView tabGridView;
	/**
	 * Adapter for the main grid; rebuilt on every call to setupOperatorGrid.
	 */
	public ya.MenuGridAdapter gridAdapter;
	/**
	 * Adapter for the bill-category grid inside the dialog; replaced each time showBbpsDialog
	 * runs.
	 */
	public ya.MenuGridAdapter tabAdapter;
	public AlertDialog.Builder dialogBuilder;
	public TextView marqueeText;
	/**
	 * Request code passed to startActivityForResult when the payment activity is launched;
	 * onActivityResult ignores every result whose code does not match this value.
	 */
	public int ekoRequestCode = 10923;
	/**
	 * Holds the raw body of the last reply whose result was "100", and is parsed as JSON only when
	 * it is not null, "null", empty or "[]".
	 */
	public String responseJson = "0";
	/**
	 * This and the following nine fields are overwritten from a successful "100" reply and
	 * forwarded unchanged as intent extras. They keep the last parsed values between calls.
	 */
	public String environment = "";
	public String product = "";
	public String secretKeyTimestamp = "";
	public String secretKey = "";
	public String developerKey = "";
	public String initiatorId = "";
	public String callbackUrl = "";
	public String userCode = "";
	public String initiatorLogoUrl = "";
	public String partnerName = "";
	/**
	 * Passed as the third argument of the main grid adapter; the bill dialog passes an empty
	 * string in that position instead.
	 */
	public String operatorType = "OP";
	/**
	 * Assigned in onCreateView. setupOperatorGrid reads it, so calling that method earlier throws,
	 * and the error is caught and logged.
	 */
	public View rootView;

	static {
		// Lets AppCompat load vector drawables from resources, so the vector icons used on the
		// tiles can be inflated on older platform versions.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	/**
	 * Takes no arguments and sets no state; everything is initialized later in onCreate and
	 * onCreateView.
	 */
	public static RechargesFragment newInstance() {
		return new RechargesFragment();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Shows a dialog with one tile per enabled bill category. Each call to getBillCategories
	 * builds a fresh list from settings, so the list is rebuilt when the grid is set up and again
	 * when a tile is tapped to find the item at that position.
	 */
	public void showBbpsDialog() {

		try {
			// The view is inflated before the builder exists; any failure here or later in the
			// method is caught below, and the dialog is then not shown.
			View dialogView = View.inflate(getContext(), R.layout.dialog_bbps, null);
			getBillCategories();
			dialogBuilder = new AlertDialog.Builder(requireContext()).setView(dialogView);
			tabGridView = dialogView.findViewById(R.id.gridviewtabbbps);
			final AlertDialog alertDialog = dialogBuilder.create();
			// When no category flag is "true", the adapter and click listener are skipped, but the
			// dialog is still shown with an empty grid.
			if (getBillCategories().size() > 0) {
				tabAdapter = new ya.MenuGridAdapter(getActivity(), getBillCategories(), "");
				tabGridView.setAdapter(tabAdapter);
				tabGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
						// The dialog is dismissed before navigating, so it does not remain above
						// the new screen. It is also dismissed when the id matches no branch.
						alertDialog.dismiss();
						Intent intent = null;
						// Dispatches on the item's numeric id (27 to 41, as assigned in
						// getBillCategories). Each branch opens OperatorsActivity with a title
						// from string resources and a type constant. For example, id 28 yields
						// TITLE_FASTAG_HOME with TYPE_BBPS_FASTAG, while the main grid's code "23"
						// uses the same title with TYPE_FASTAG.
						if (getBillCategories().get(position).getId() == 27)
						{
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE,
									getActivity().getResources().getString(R.string.TITLE_LOAN_HOME));
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_LOAN);
						}
						else if (getBillCategories().get(position).getId() == 28)
						{
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE,
									getActivity().getResources().getString(R.string.TITLE_FASTAG_HOME));
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_BBPS_FASTAG);
						}
						else if (getBillCategories().get(position).getId() == 29)
						{
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE,
									getActivity().getResources().getString(R.string.TITLE_CABLETV_HOME));
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_CABLE_TV);
						}
						else if (getBillCategories().get(position).getId() == 30)
						{
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE,
									getActivity().getResources().getString(R.string.TITLE_CLUBSANDASSOCIATIONS_HOME));
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_CLUBS_AND_ASSOCIATIONS);
						}
						else if (getBillCategories().get(position).getId() == 31)
						{
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE,
									getActivity().getResources().getString(R.string.TITLE_CREDITCARD_HOME));
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_CREDIT_CARD);
						}
						else if (getBillCategories().get(position).getId() == 32)
						{
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE,
									getActivity().getResources().getString(R.string.TITLE_EDUCATIONFEES_HOME));
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_EDUCATION_FEES);
						}
						else if (getBillCategories().get(position).getId() == 33)
						{
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE,
									getActivity().getResources().getString(R.string.TITLE_HEALTHINSURANCE_HOME));
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_HEALTH_INSURANCE);
						}
						else if (getBillCategories().get(position).getId() == 34)
						{
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE,
									getActivity().getResources().getString(R.string.TITLE_HOSPITAL_HOME));
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_HOSPITAL);
						}
						else if (getBillCategories().get(position).getId() == 35)
						{
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE,
									getActivity().getResources().getString(R.string.TITLE_HOUSINGSOCIETY_HOME));
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_HOUSING_SOCIETY);
						}
						else if (getBillCategories().get(position).getId() == 36)
						{
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE,
									getActivity().getResources().getString(R.string.TITLE_LIFEINSURANCE_HOME));
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_LIFE_INSURANCE);
						}
						else if (getBillCategories().get(position).getId() == 37)
						{
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE,
									getActivity().getResources().getString(R.string.TITLE_LPGGAS_HOME));
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_LPG_GAS);
						}
						else if (getBillCategories().get(position).getId() == 38)
						{
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE,
									getActivity().getResources().getString(R.string.TITLE_MUNICIPALSERVICES_HOME));
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_MUNICIPAL_SERVICES);
						}
						else if (getBillCategories().get(position).getId() == 39)
						{
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE,
									getActivity().getResources().getString(R.string.TITLE_MUNICIPALTAXES_HOME));
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_MUNICIPAL_TAXES);
						}
						else if (getBillCategories().get(position).getId() == 40)
						{
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE,
									getActivity().getResources().getString(R.string.TITLE_MUTUALFUND_HOME));
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_MUTUAL_FUND);
						}
						else  if (getBillCategories().get(position).getId() == 41)
						{
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE,
									getActivity().getResources().getString(R.string.TITLE_SUBSCRIPTIONFEES_HOME));
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_SUBSCRIPTION_FEES);
						}
						else
						{
							// An id outside 27 to 41 leaves intent null, so the method returns
							// here before reaching startActivity.
							return;
						}

						// overridePendingTransition must follow startActivity to apply to that
						// transition, which is why both calls come from the same host activity.
						getActivity().startActivity(intent);
						getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
					}
				});
			}
			alertDialog.show();
		} catch (Exception e) {
			// Exceptions are printed, then recorded in Crashlytics with TAG as the log line.
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	/**
	 * Fills the main grid from getMainItems and installs a click handler that maps each tile's
	 * code string to an action. getMainItems is called again on every check and every tap, so each
	 * lookup reads the current settings.
	 */
	public final void setupOperatorGrid() {
		try {
			// The list can be empty only if getMainItems threw before adding the bill tile. That
			// tile and several others are added unconditionally, so once settings are readable the
			// list is never empty.
			if (getMainItems().size() > 0) {
				gridAdapter = new ya.MenuGridAdapter(getActivity(), getMainItems(), operatorType);
				gridView.setAdapter(gridAdapter);
				gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
						Intent intent = null;

						// Codes "0" to "10" open OperatorsActivity with title and type constants
						// from the config class. For example, a Prepaid tile carries code "1",
						// which yields TITLE_PREPAID with TYPE_PREPAID.
						if (getMainItems().get(position).getCode().equals("0")) {
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE, bb.AppConfig.TITLE_SERVICE_0);
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_SERVICE_0);
						} else if (getMainItems().get(position).getCode().equals("1")) {
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE, bb.AppConfig.TITLE_PREPAID);
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_PREPAID);
						} else if (getMainItems().get(position).getCode().equals("2")) {
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE, bb.AppConfig.TITLE_POSTPAID);
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_POSTPAID);
						} else if (getMainItems().get(position).getCode().equals("3")) {
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE, bb.AppConfig.TITLE_LANDLINE);
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_LANDLINE);
						} else if (getMainItems().get(position).getCode().equals("4")) {
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE, bb.AppConfig.TITLE_DATACARD);
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_DATACARD);
						} else if (getMainItems().get(position).getCode().equals("5")) {
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE, bb.AppConfig.TITLE_DTH);
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_DTH);
						} else if (getMainItems().get(position).getCode().equals("6")) {
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE, bb.AppConfig.TITLE_ELECTRICITY);
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_ELECTRICITY);
						} else if (getMainItems().get(position).getCode().equals("7")) {
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE, bb.AppConfig.TITLE_GAS);
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_GAS);
						} else if (getMainItems().get(position).getCode().equals("8")) {
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE, bb.AppConfig.TITLE_DTH_CONNECTION);
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_DTH_CONNECTION);
						} else if (getMainItems().get(position).getCode().equals("9")) {
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE, bb.AppConfig.TITLE_INSURANCE);
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_INSURANCE);
						} else if (getMainItems().get(position).getCode().equals("10")) {
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE, bb.AppConfig.TITLE_SERVICE_10);
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_SERVICE_10);
						}
						else if (getMainItems().get(position).getCode().equals("11")) {
							// The PAN card and booking screens are started with no extras, unlike
							// the operator branches.
							intent = new Intent(getActivity(), PancardActivity.class);
						}
						else if (getMainItems().get(position).getCode().equals("12")) {
							// Codes "12", "14", "15" and "16" only show a short coming-soon toast
							// and return, so nothing is launched.
							Toast.makeText(getActivity(),
									getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT)
									.show();
							return;
						}
						else if (getMainItems().get(position).getCode().equals("13")) {
							intent = new Intent(getActivity(), JioBookingActivity.class);
						}
						else if (getMainItems().get(position).getCode().equals("14")
								||getMainItems().get(position).getCode().equals("15")
								  ||getMainItems().get(position).getCode().equals("16")) {
							Toast.makeText(getActivity(),
									getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT)
									.show();
							return;
						}
						else if (getMainItems().get(position).getCode().equals("17")) {
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE, bb.AppConfig.TITLE_SERVICE_17);
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_SERVICE_17);
						}
						else if (getMainItems().get(position).getCode().equals("18")) {
							intent = new Intent(getActivity(), OperatorsActivity.class);
							// This branch passes the same constant as both the title and the type.
							intent.putExtra(bb.AppConfig.EXTRA_TITLE, bb.AppConfig.SERVICE_18);
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.SERVICE_18);
						}
						else if (getMainItems().get(position).getCode().equals("19")) {
							intent = new Intent(getActivity(), ScanPayActivity.class);
						}
						else if (getMainItems().get(position).getCode().equals("20")) {
							intent = new Intent(getActivity(), LoadMoneyActivity.class);
						}
						else if (getMainItems().get(position).getCode().equals("21")) {
							// The add-money screen depends on the configured payment partner
							if (settings.isLoadMoneyPartner("icici")) {
								startActivity(new Intent(getActivity(), UsingUPIActivity.class));
								getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
								return;
							}
							else if (settings.isLoadMoneyPartner("clareinfotech")) {
								startActivity(new Intent(getActivity(), UsingUPIClareActivity.class));
								getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
								return;
							}
							else if (settings.isLoadMoneyPartner("native")) {
								startActivity(new Intent(getActivity(), LoadMoneyActivity.class));
								getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
								return;
							} else {
								Toast.makeText(getActivity(),getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
								return;
							}
						}
						else if (getMainItems().get(position).getCode().equals("22")) {
							// No screen opens here; the wallet request's reply is handled later in
							// onPaymentResponse.
							sendWalletRequest();
							return;
						}
						else if (getMainItems().get(position).getCode().equals("23")) {
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE,
									getActivity().getResources().getString(R.string.TITLE_FASTAG_HOME));
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_FASTAG);
						}
						else  if (getMainItems().get(position).getCode().equals("24")) {
							intent = new Intent(getActivity(), OperatorsActivity.class);
							intent.putExtra(bb.AppConfig.EXTRA_TITLE,
									getActivity().getResources().getString(R.string.TITLE_LOAN_HOME));
							intent.putExtra(bb.AppConfig.EXTRA_TYPE, bb.AppConfig.TYPE_LOAN);
						}
						else  if (getMainItems().get(position).getCode().equals("54")) {
							intent = new Intent(getActivity(), MoneyIPayActivity.class);
						}
						else  if (getMainItems().get(position).getCode().equals("57")) {
							intent = new Intent(getActivity(), RLoadMoneyActivity.class);
						}
						else  if (getMainItems().get(position).getCode().equals("1500")) {
							// The bill tile opens the category dialog instead of an activity.
							showBbpsDialog();
							return;
						}
						else
						{
							// Placeholder tiles (code "1001") and any unlisted code end here, so
							// tapping them does nothing.
							return;
						}

						// Reached only from branches that assigned a non-null intent; every other
						// branch has already returned.
						getActivity().startActivity(intent);
						getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
					}
				});
			} else {

				// Hides the container when there are no tiles; the grid itself is left without an
				// adapter.
				rootView.findViewById(R.id.liner).setVisibility(View.GONE);
			}

			// A light translucent background is used when tiles exist, and the no_records drawable
			// when the list is empty.
			if (getMainItems().size() > 0) {
				rootView.findViewById(R.id.coordinator).setBackgroundResource(R.color.black_semi_transparent_10);
			} else {
				rootView.findViewById(R.id.coordinator).setBackgroundResource(R.drawable.no_records);
			}
		} catch (Exception e) {
			// A failure anywhere in setup, such as rootView or gridView still being null, is
			// logged and leaves the grid as it was.
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	/**
	 * Sends the user id and domain to the wallet URL. The progress dialog is shown before sending
	 * and is hidden when onPaymentResponse receives the reply. When offline, only a warning dialog
	 * is shown and no request is sent.
	 */
	public void sendWalletRequest() {
		try {
			if (NetworkUtil.NetworkUtils.isNetworkAvailable(getActivity())) {
				progressDialog.setMessage("Please wait Loading.....");
				showProgress();

				Map<String, String> params = new HashMap<>();
				params.put(bb.AppConfig.PARAM_USER_ID, settings.getUserId());
				params.put(bb.AppConfig.PARAM_DOMAIN, bb.AppConfig.DOMAIN);

				// callback is this fragment, so the reply's result string goes through the same
				// dispatch as transaction replies.
				nb.WalletRequest.getInstance(getActivity()).send(callback, bb.AppConfig.URL_WALLET_REQUEST, params);
			} else {
				new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
						.setTitleText(getString(R.string.oops))
						.setContentText(getString(R.string.network_conn)).show();
			}
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
		}
	}

	/**
	 * Builds a new list on each call. Insertion order sets the grid order, and each tile's code
	 * string is what the click handler dispatches on. A flag shows its tile only when it equals
	 * exactly "true". If only the prepaid and DTH flags are "true", the result is the bill,
	 * Prepaid, DTH, ATM and shopping tiles plus three placeholders, eight items in all.
	 */
	public List<MenuItem> getMainItems() {
		List<MenuItem> result = new ArrayList<MenuItem>();
		try {
			// A null flag value throws here; the catch below then returns whatever was added
			// before the failure.
			if (settings.getShowUpiLoadMoney().equals("true")) {
				// Codes "21" and "57" share the same label but have different icons and open
				// different screens.
				result.add(new MenuItem(21, R.drawable.ic_upi_icon, getResources().getString(R.string.ADD_MONEY), "21"));
			}
			if (settings.getShowRLoadMoney().equals("true")) {
				result.add(new MenuItem(57, R.drawable.ic_rupees, getResources().getString(R.string.ADD_MONEY), "57"));
			}
			// Always added, so the bill-category dialog is reachable whatever the flags say.
			result.add(new MenuItem(1500, R.drawable.bbps, getResources().getString(R.string.BBPS_HOME), "1500"));
			if (settings.getShowPrepaid().equals("true")) {
				result.add(new MenuItem(1, R.drawable.ic_prepaid, bb.AppConfig.TITLE_PREPAID, "1"));
			}
			if (settings.getShowPostpaid().equals("true")) {
				result.add(new MenuItem(2, R.drawable.ic_postpaid, bb.AppConfig.TITLE_POSTPAID, "2"));
			}
			if (settings.getShowDth().equals("true")) {
				result.add(new MenuItem(5, R.drawable.ic_dishtv, bb.AppConfig.TITLE_DTH, "5"));
			}
			if (settings.getShowDthConnection().equals("true")) {
				result.add(new MenuItem(8, R.drawable.ic_dish_conn, bb.AppConfig.TITLE_DTH_CONNECTION, "8"));
			}
			if (settings.getShowElectricity().equals("true")) {
				result.add(new MenuItem(6, R.drawable.ic_elect, bb.AppConfig.TITLE_ELECTRICITY, "6"));
			}
			if (settings.getShowInsurance().equals("true")) {
				result.add(new MenuItem(9, R.drawable.ic_umbrella, bb.AppConfig.MENU_INSURANCE, "9"));
			}
			if (settings.getShowDatacard().equals("true")) {
				result.add(new MenuItem(4, R.drawable.ic_datacard_icon, bb.AppConfig.TITLE_DATACARD, "4"));
			}
			if (settings.getShowLandline().equals("true")) {
				result.add(new MenuItem(3, R.drawable.ic_telephone, bb.AppConfig.TITLE_LANDLINE, "3"));
			}
			if (settings.getShowGas().equals("true")) {
				result.add(new MenuItem(7, R.drawable.ic_gas_icon, bb.AppConfig.TITLE_GAS, "7"));
			}
			if (settings.getShowJioBooking().equals("true")) {
				result.add(new MenuItem(13, R.drawable.jio_logo, bb.AppConfig.TITLE_JIO_BOOKING, "13"));
			}
			// The ATM tile is always shown, but tapping it only shows the coming-soon toast.
			result.add(new MenuItem(14, R.drawable.ic_atm, bb.AppConfig.TITLE_ATM, "14"));
			if (settings.getShowPancard().equals("true")) {
				result.add(new MenuItem(11, R.drawable.ic_pancard, bb.AppConfig.TITLE_PANCARD, "11"));
			}
			if (settings.getShowMoneyTransfer().equals("true")) {
				// Unlike the other tiles, this title comes from a static method call instead of a
				// resource or constant.
				result.add(new MenuItem(54, R.drawable.ic_money_four,
						lb.PaymentConfig.PaymentModes.getMoneyTransferTitle() , "54"));
			}
			// Also unconditional, and also mapped to the coming-soon toast.
			result.add(new MenuItem(15, R.drawable.ic_cart, bb.AppConfig.TITLE_SHOPPING, "15"));
			if (settings.getShowBus().equals("true")) {
			    result.add(new MenuItem(12, R.drawable.ic_bus, bb.AppConfig.TITLE_BUS, "12"));
            }

            // Transparent placeholders keep the last grid row padded
            result.add(new MenuItem(1001, R.drawable.ic_transparent, "\n\n", "1001"));
            result.add(new MenuItem(1001, R.drawable.ic_transparent, "\n\n", "1001"));
            result.add(new MenuItem(1001, R.drawable.ic_transparent, "\n\n", "1001"));

		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		return result;
	}

	/**
	 * Returns one item per enabled flag, with ids 27 to 41 in a fixed order and each code equal to
	 * its id as a string. showBbpsDialog dispatches on the id, not the code. With every flag off
	 * the list is empty, and after an exception it holds only the items added before the failure.
	 */
	public List<MenuItem> getBillCategories() {
		List<MenuItem> result = new ArrayList<MenuItem>();
		try {
			if (settings.getShowLoan().equals("true")) {
				result.add(new MenuItem(27, R.drawable.ic_loan, getResources().getString(R.string.loan_HOME), "27"));
			}
			if (settings.getShowFastag().equals("true")) {
				result.add(new MenuItem(28, R.drawable.ic_fastags, getResources().getString(R.string.fastag_HOME), "28"));
			}
			if (settings.getShowCableTv().equals("true")) {
				result.add(new MenuItem(29, R.drawable.ic_cabletv, getResources().getString(R.string.cabletv_HOME), "29"));
			}
			if (settings.getShowClubsAndAssociations().equals("true")) {
				result.add(new MenuItem(30, R.drawable.ic_club, getResources().getString(R.string.clubsandassociations_HOME), "30"));
			}
			if (settings.getShowCreditCard().equals("true")) {
				result.add(new MenuItem(31, R.drawable.ic_crdr, getResources().getString(R.string.creditcard_HOME), "31"));
			}
			if (settings.getShowEducationFees().equals("true")) {
				result.add(new MenuItem(32, R.drawable.ic_edufees, getResources().getString(R.string.educationfees_HOME), "32"));
			}
			if (settings.getShowHealthInsurance().equals("true")) {
				result.add(new MenuItem(33, R.drawable.ic_healthinsurance, getResources().getString(R.string.healthinsurance_HOME), "33"));
			}
			if (settings.getShowHospital().equals("true")) {
				result.add(new MenuItem(34, R.drawable.ic_hospital, getResources().getString(R.string.hospital_HOME), "34"));
			}
			if (settings.getShowHousingSociety().equals("true")) {
				result.add(new MenuItem(35, R.drawable.ic_housing, getResources().getString(R.string.housingsociety_HOME), "35"));
			}
			if (settings.getShowLifeInsurance().equals("true")) {
				result.add(new MenuItem(36, R.drawable.ic_life_insu, getResources().getString(R.string.lifeinsurance_HOME), "36"));
			}
			if (settings.getShowLpgGas().equals("true")) {
				result.add(new MenuItem(37, R.drawable.ic_gas_icon, getResources().getString(R.string.lpggas_HOME), "37"));
			}
			if (settings.getShowMunicipalServices().equals("true")) {
				result.add(new MenuItem(38, R.drawable.ic_municipalservices, getResources().getString(R.string.municipalservices_HOME), "38"));
			}
			if (settings.getShowMunicipalTaxes().equals("true")) {
				result.add(new MenuItem(39, R.drawable.ic_municipaltaxes, getResources().getString(R.string.municipaltaxes_HOME), "39"));
			}
			if (settings.getShowMutualFund().equals("true")) {
				result.add(new MenuItem(40, R.drawable.ic_mutualfund, getResources().getString(R.string.mutualfund_HOME), "40"));
			}
			if (settings.getShowSubscriptionFees().equals("true")) {
				result.add(new MenuItem(41, R.drawable.ic_subfees, getResources().getString(R.string.subscriptionfees_HOME), "41"));
			}

        } catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		return result;
	}

	/**
	 * Dismisses only if the dialog is showing, so extra calls are harmless; it still throws if
	 * onCreate has not created the dialog.
	 */
	public final void hideProgress() {
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * The isShowing guard keeps repeated calls from stacking show requests.
	 */
	public final void showProgress() {
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	/**
	 * Sends the stored user name, password, device id and session id, plus the domain, to the
	 * transaction URL. The user name and password are also passed to the sender as separate
	 * arguments. In this class it is called only from onActivityResult, and its reply comes back
	 * through onPaymentResponse.
	 */
	public final void startTransaction() {
		try {
			if (NetworkUtil.NetworkUtils.isNetworkAvailable(
					getActivity())) {
				progressDialog.setMessage(bb.AppConfig.LOADING_MESSAGE);
				showProgress();

				Map<String, String> params = new HashMap<>();
				params.put(bb.AppConfig.PARAM_USER_NAME, settings.getUserName());
				params.put(bb.AppConfig.PARAM_PASSWORD, settings.getPassword());
				params.put(bb.AppConfig.PARAM_DEVICE_ID, settings.getDeviceId());
				params.put(bb.AppConfig.PARAM_SESSION_ID, settings.getSessionId());

				params.put(bb.AppConfig.PARAM_DOMAIN, bb.AppConfig.DOMAIN);

				RequestSender.getInstance(getActivity()).send(callback, settings.getUserName(), settings.getPassword(), true,
						bb.AppConfig.URL_TRANSACTION, params);
			} else {
				// When offline, a warning dialog appears and the progress dialog is left
				// untouched.
				new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
						.setTitleText(getString(R.string.oops))
						.setContentText(getString(R.string.network_conn)).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
		}

    }

	@Override
	public void onClick(View v) {
		try {
			// Only the floating button's id is handled; clicks from any other view fall through
			// the switch with no effect.
			switch (v.getId()) {
				case R.id.fab:
					// The inner catch only prints the stack trace, so a failure to open the
					// notifications screen is not recorded in Crashlytics.
					try {
						startActivity(new Intent(getActivity(), NotificationsActivity.class));
						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

    // Result of the Eko payment screen; the transaction state is refreshed afterwards
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Results for any other request code are ignored entirely.
            if (requestCode == ekoRequestCode) {
                if (resultCode == Activity.RESULT_OK) {
                    String result = data != null ? data.getStringExtra("result") : null;
                    // The result extra is written to the log only when the debug flag is on.
                    if (bb.AppConfig.DEBUG) Log.e(TAG, String.valueOf(result));
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    if (data != null) {
                        String result = data.getStringExtra("result");
                        if (result != null) {
                            result.equalsIgnoreCase("");
                        }
                    }
                }
                // Runs once the request code matches, whatever the result code, including
                // cancellation, so the server is queried after every return from the payment
                // screen.
                startTransaction();
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Uses the host activity before super.onCreate, which works because the fragment is
		// already attached at this point.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);

		// All collaborators are built from the host activity here, before onCreateView reads
		// settings for the marquee and the tiles.
		settings = new za.AppSettings(getActivity());
		appHelper = new bb.AppHelper(getActivity());
		// Stored so that anonymous listeners and the request methods can pass this fragment as the
		// response listener.
		callback = this;
		updateListener = bb.AppConfig.updateListener;
		progressDialog = new ProgressDialog(getActivity());
		// Non-cancelable, so only hideProgress closes it.
		progressDialog.setCancelable(false);

		ImageLoader imageLoader = ImageLoader.getInstance();
		// ImageLoader is a process-wide singleton; the isInited check keeps a second fragment
		// instance from initializing it again.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
		}
	}

	@Override
	public void onPaymentResponse(String result, String response) {
		try {
			hideProgress();
			if (result.equals("SUCCESS")) {
				if (updateListener != null) {
					// Called only on success, and skipped when no update listener was registered.
					updateListener.onUpdate(settings, null, "1", "2");
				}
			} else if (result.equals("LOGINOTP")) {
				// The OTP and login branches also finish the host activity, so the user cannot
				// return to this screen with Back.
				startActivity(new Intent(getActivity(), OTPActivity.class));
				getActivity().finish();
				getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
			} else if(result.equals("100")) {
				// Eko credentials returned by the server; hand them to the Eko payment screen
				try {
					// Any missing key makes getString throw. The inner catch only prints the
					// trace, so no message is shown and nothing is recorded in Crashlytics.
					responseJson = response;
					if (responseJson != null && !responseJson.equals("null") &&
							!responseJson.equals("") && !responseJson.equals("[]")) {
						JSONObject jsonobj = new JSONObject(responseJson);
						String statusCode = jsonobj.getString("statuscode");
						String statusDesc = jsonobj.getString("status");
                        // On any status other than SUCCESS, the status text is shown as a toast.
                        // For example, a reply with statuscode "FAILURE" and status "Invalid"
                        // shows "Invalid".
                        if (statusCode.equals("SUCCESS")) {
                            environment = jsonobj.getString("environment");
                            product = jsonobj.getString("product");
                            secretKeyTimestamp = jsonobj.getString("secret_key_timestamp");
                            secretKey = jsonobj.getString("secret_key");
                            developerKey = jsonobj.getString("developer_key");
                            initiatorId = jsonobj.getString("initiator_id");
                            callbackUrl = jsonobj.getString("callback_url");
                            userCode = jsonobj.getString("user_code");
                            initiatorLogoUrl = jsonobj.getString("initiator_logo_url");
                            partnerName = jsonobj.getString("partner_name");

                            Intent intent = new Intent(getActivity(), EkoPayActivity.class);
                            Bundle extras = new Bundle();

                            extras.putString("environment", environment);
                            extras.putString("product", product);
                            extras.putString("secret_key_timestamp", secretKeyTimestamp);
                            extras.putString("secret_key", secretKey);
                            extras.putString("developer_key", developerKey);
                            extras.putString("initiator_id", initiatorId);
                            extras.putString("callback_url", callbackUrl);
                            extras.putString("user_code", userCode);
                            extras.putString("initiator_logo_url", initiatorLogoUrl);
                            extras.putString("partner_name", partnerName);
                            intent.putExtras(extras);
                            // Started from the fragment with ekoRequestCode, so the result is
                            // delivered to this fragment's onActivityResult, which then calls
                            // startTransaction.
                            startActivityForResult(intent, ekoRequestCode);
                        }
                        else
                        {
                            Toast.makeText(getActivity(), ""+statusDesc, Toast.LENGTH_SHORT).show();
                        }
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (result.equals("101")) {
				// The "101" and "ERROR" results show the server's response text as the dialog
				// body.
				new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
						.setTitleText(getString(R.string.oops))
						.setContentText(response).show();
			} else if (result.equals("FAILED")) {
				startActivity(new Intent(getActivity(), LoginActivity.class));
				getActivity().finish();
				getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
			} else if (result.equals("ERROR")) {
				new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
						.setTitleText(getString(R.string.oops))
						.setContentText(response).show();
			} else {
				// Any unrecognized result shows the generic server message instead of the response
				// text.
				new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
						.setTitleText(getString(R.string.oops))
						.setContentText(getString(R.string.server)).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
					   Bundle savedInstanceState) {
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// rootView must be assigned before setupOperatorGrid runs, since that method looks up its
		// containers through it.
		rootView = inflater.inflate(R.layout.fragment_recharges, container, false);

		marqueeText = rootView.findViewById(R.id.marqueetext);

		// Text of one character or less hides the view. Longer text is parsed as HTML, and
		// setSingleLine plus setSelected(true) are what make a marquee TextView start scrolling.
		if(settings.getMarqueeText().length()>1) {
			marqueeText.setText(Html.fromHtml(settings.getMarqueeText()));
			marqueeText.setSingleLine(true);
			marqueeText.setSelected(true);
		} else {
			marqueeText.setVisibility(View.GONE);
		}

		// The grid must be found before setupOperatorGrid sets its adapter on it.
		gridView = rootView.findViewById(R.id.gridview);
		setupOperatorGrid();

		// The fragment itself handles the click, which onClick routes to the notifications screen.
		rootView.findViewById(R.id.fab).setOnClickListener(this);

		return rootView;
	}

}
