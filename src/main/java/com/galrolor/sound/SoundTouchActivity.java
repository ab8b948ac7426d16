/*
 * Entry screen that shows the SoundTouch library's version string in a text view and also logs it.
 * Clicks on the go button go to a GoButtonClickListener, which is given this activity.
 */
package com.galrolor.sound;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galrolor.sound.GoButtonClickListener;
import com.galrolor.sound.LayoutIds;
import com.service.moor.chat.ViewIds;

/**
 * 魔法变声入口界面
 */
public class SoundTouchActivity extends AppCompatActivity
{

  public TextView textView;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
	super.onCreate(savedInstanceState);
	setContentView(LayoutIds.activity_soundtouch);
	textView = findViewById(ViewIds.tv_text);
	// getVersionString is called twice: once for the view and once for the log line.
	textView.setText(SoundTouch.getVersionString());
	Log.e("aaa","version:"+SoundTouch.getVersionString());
	findViewById(ViewIds.btn_go).setOnClickListener(new GoButtonClickListener(this));
  }

}
