/*
 * Binds a list of JSON request objects both to rows and to sticky date headers, with rows and
 * headers reading the same list by position. A missing key shows as empty text, because optString
 * falls back to an empty string. The "date" string alone decides grouping: rows with equal dates
 * get equal header ids and share one header.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rrechargeapp.R;

import org.json.JSONObject;

import java.util.List;

import listener.ResultListener;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The user's payment requests, a row each (amount, bank, status, date) under a sticky header of
 * their date. Tapping a row hands its id, email and amount to the listener.
 */
public class PaymentRequestAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private final LayoutInflater inflater;
    private final List<JSONObject> requests;
    private final ResultListener listener;

    public PaymentRequestAdapter(Context context, List<JSONObject> requests, ResultListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.requests = requests;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return requests.size();
    }

    @Override
    public Object getItem(int position) {
        return requests.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old texts and click listener, so all four texts and the
        // listener are replaced here.
        View row = convertView != null ? convertView : inflater.inflate(R.layout.row_payment_request, parent, false);
        final JSONObject request = requests.get(position);
        ((TextView) row.findViewById(R.id.amount)).setText(request.optString("amount"));
        ((TextView) row.findViewById(R.id.bank)).setText(request.optString("bank"));
        ((TextView) row.findViewById(R.id.status)).setText(request.optString("status"));
        ((TextView) row.findViewById(R.id.date)).setText(request.optString("date"));
        // The listener captures this position's request object, so a tap reports the row on screen
        // even after the view has been recycled.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction(request.optString("id"), request.optString("email"), request.optString("amount"));
            }
        });
        return row;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        View header = convertView != null ? convertView : inflater.inflate(R.layout.header_payment_request, parent, false);
        ((TextView) header.findViewById(R.id.header_date)).setText(requests.get(position).optString("date"));
        return header;
    }

    @Override
    public long getHeaderId(int position) {
        // Header ids come from the date string's hash, so equal dates give equal ids. The
        // sticky-headers library groups neighbouring rows with equal ids, so the list's order
        // decides where headers fall.
        return requests.get(position).optString("date").hashCode();
    }
}
