/*
 * Hosts two pages, the recharge grid first and the dashboard second, and registers itself as the
 * app-wide update listener for as long as it lives. On an update it recreates itself, which
 * rebuilds both pages.
 */
package com.rrechargeapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rrechargeapp.R;

import app.home.DashboardFragment;
import app.home.RechargesFragment;
import za.AppSettings;

/** The launcher: the recharge grid and the dashboard as two pages. */
public class HomeActivity extends AppCompatActivity implements mb.UpdateListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the pages are created: RechargesFragment reads it in its onCreate.
        bb.AppConfig.updateListener = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ViewPager pager = findViewById(R.id.pager);
        // With this behaviour the off-screen page stays at STARTED, and only the visible page
        // reaches onResume.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                // getItem runs only when the fragment manager holds no fragment for a position, so
                // after a restore the kept fragments are reused.
                return position == 0 ? RechargesFragment.newInstance() : DashboardFragment.newInstance();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the slot only while it still holds this instance, so a newer HomeActivity that
        // has already registered itself stays registered.
        if (bb.AppConfig.updateListener == this) bb.AppConfig.updateListener = null;
        super.onDestroy();
    }

    /** The settings have changed: build both pages again so that they show them. */
    @Override
    public void onUpdate(AppSettings settings, Object extra, String first, String second) {
        recreate();
    }
}
