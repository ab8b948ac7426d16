/*
 * Activity registered with ARouter under a route-path constant. On creation it only inflates the
 * act_file layout, with no binding or other setup.
 */
package com.lb.files;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mp.common.constant.RoutePath;

@Route(path = RoutePath.FILE_FILE_ACTIVITY)
public class FileActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_file);
    }

}
