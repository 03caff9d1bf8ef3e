package com.rrechargeapp.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A screen of its own that this code only starts. */
public class UserListActivity extends AppCompatActivity {
}
