package com.rrechargeapp.ipaydmr.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A screen of its own that this code only starts. */
public class MoneyIPayActivity extends AppCompatActivity {
}
