package com.ixdelix.livematch.matchinfo.cricketapp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens' common parent. Each screen sets its own content view.
 */
public class BaseActivity extends AppCompatActivity {
}
