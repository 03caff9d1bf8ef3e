package com.rrechargeapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rrechargeapp.R;
import com.rrechargeapp.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.home.DashboardFragment;
import app.home.RechargesFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsOnTheRechargeGridAndReachesTheDashboard() {
        Session.write("show_prepaid", "true", "user_role", "Vendor");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        Fragment recharges = home.getSupportFragmentManager().getFragments().get(0);
        assertTrue(recharges instanceof RechargesFragment);
        GridView grid = recharges.getView().findViewById(R.id.gridview);
        assertEquals(Arrays.asList("BBPS", "Prepaid", "ATM", "Shopping", "\n\n", "\n\n", "\n\n"), Session.titles(grid));

        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dashboard = home.getSupportFragmentManager().getFragments().get(1);
        assertTrue(dashboard instanceof DashboardFragment && dashboard.isResumed());
        GridView menu = dashboard.getView().findViewById(R.id.gridview);
        assertEquals("History", Session.titles(menu).get(0));
    }
}
