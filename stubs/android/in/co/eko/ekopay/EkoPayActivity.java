// Stand-in for the Eko pay SDK's payment screen, which no registry here serves: an empty screen
// that the user leaves with Back, so its result is RESULT_CANCELED. It never reports a payment made.
package in.co.eko.ekopay;

import android.app.Activity;

public class EkoPayActivity extends Activity {
}
