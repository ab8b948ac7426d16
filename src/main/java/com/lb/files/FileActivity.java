package com.lb.files;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class FileActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plain inflation, so no binding object is created for act_file.
        setContentView(R.layout.act_file);
    }

}
