package com.galrolor.sound;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import core.sound.ui.GoButtonClickListener;
import core.sound.ui.LayoutIds;
import core.sound.ui.ViewIds;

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
	// The same version string is shown on screen and written to the log.
	textView.setText(SoundTouch.getVersionString());
	Log.e("aaa","version:"+SoundTouch.getVersionString());
	// The listener gets this activity, so the click can act on this screen.
	findViewById(ViewIds.btn_go).setOnClickListener(new GoButtonClickListener(this));
  }

}
