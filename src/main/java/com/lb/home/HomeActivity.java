/*
 * Activity that, on creation, sets act_home as its content view after the superclass setup.
 */
package com.lb.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lb.home.databinding.ActHomeBinding;

public class HomeActivity extends AppCompatActivity {

    private ActHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_home);
    }
}
