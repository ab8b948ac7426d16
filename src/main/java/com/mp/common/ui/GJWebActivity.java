/*
 * Shows a web page under a title. startActivity puts the title and url into the intent extras, and
 * onCreate reads them back under the same keys, sets the title text and loads the url into the
 * WebView with JavaScript enabled. The class also carries an ARouter route, so a caller using that
 * route must supply the same "title" and "url" extras.
 */
package com.mp.common.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mp.common.R;
import com.mp.common.constant.RoutePath;

@Route(path = RoutePath.COMMON_APP_WEB_VIEW_ACTIVITY)
public class GJWebActivity extends AppCompatActivity {

    private WebView wev;
    private Toolbar idToolbar;
    private TextView idTvTitle;

    public static void startActivity(Context context, String title, String url) {
        Intent starter = new Intent(context, GJWebActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gjweb);
        idToolbar = (Toolbar) findViewById(R.id.id_toolbar);
        idTvTitle = (TextView) findViewById(R.id.id_tv_title);
        wev = (WebView) findViewById(R.id.wev);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        wev.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient makes links the page opens load inside this WebView rather
        // than being passed to another app.
        wev.setWebViewClient(new WebViewClient());

        idTvTitle.setText(title);
        wev.loadUrl(url);

    }
}
