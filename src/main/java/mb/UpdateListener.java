/*
 * HomeActivity implements it and is reached through bb.AppConfig.updateListener, which is null
 * while no home screen has registered.
 */
package mb;

import za.AppSettings;

/** Told when the transaction state is current, so that the home screen shows the settings anew. */
public interface UpdateListener {
    void onUpdate(AppSettings settings, Object extra, String first, String second);
}
