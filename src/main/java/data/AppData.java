package data;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Lists shared between the network classes and the screens that show them. */
public class AppData {
    /** The signed-in user's payment requests, as the server sent them; filled by ApiClient. */
    public static final List<JSONObject> paymentRequests = new ArrayList<>();
}
