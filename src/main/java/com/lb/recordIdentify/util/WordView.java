/*
 * Splits its source text into words with WordSplitter at construction and draws them as a vertical
 * word list. Each draw pass paints a white background, puts the word at currentIndex large and
 * blue at the centre, stacks earlier words above and later words below in fading grey, then moves
 * currentIndex on by one. onSizeChanged supplies the centre and the height that bound the drawing.
 */
package com.lb.recordIdentify.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;

import com.lb.recordIdentify.util.WordSplitter;

import java.util.ArrayList;
import java.util.List;

public class WordView extends AppCompatTextView {

	public List<String> words;
	public Paint sidePaint;
	public Paint focusPaint;

	public float viewHeight;// 控件的高度
	/**
	 * Advanced once per onDraw call, so the focus moves one word per redraw, not per unit of time.
	 */
	public int currentIndex;// 当前中心单词的索引

	public String source;

	public WordView(Context context, String source) {
		super(context);
		// 塞入所有单词
		words = new ArrayList<String>();
		// 初始化数据
		viewHeight = 0.0f;
		currentIndex = 0;
		this.source = source;
		// source is assigned first because init passes it to WordSplitter and replaces words with
		// its result.
		init();
	}

	@SuppressLint("SdCardPath")
	public final void init() {
		// 如果控件可以获得焦点就一直获得下去
		setFocusable(true);
		WordSplitter wordSplitter = new WordSplitter();
		wordSplitter.setSource(source);
		words = wordSplitter.getWords();

		// The white set here is only a starting colour; onDraw overwrites it for every side word.
		sidePaint = new Paint();
		sidePaint.setAntiAlias(true);
		sidePaint.setTextSize(32);
		sidePaint.setColor(0xFFFFFFFF);
		sidePaint.setTypeface(Typeface.SERIF);

		focusPaint = new Paint();
		focusPaint.setAntiAlias(true);
		focusPaint.setColor(0xFF0000FF);
		focusPaint.setTextSize(40);
		focusPaint.setTypeface(Typeface.SANS_SERIF);
	}

	/**
	 * Both stay 0 until onSizeChanged runs, so an earlier draw puts the focus word at the top-left
	 * corner.
	 */
	public float centerX = 0.0f;
	public float centerY = 0.0f;

	@Override
	public void onDraw(Canvas canvas) {
		// Anything the TextView draws here is covered by the full-canvas white fill that follows.
		super.onDraw(canvas);

		// 背景色
		canvas.drawColor(Color.WHITE);
		Paint paintText = sidePaint;
		paintText.setTextAlign(Paint.Align.CENTER);
		// Side words share one grey (RGB 245) and fade by alpha: the first neighbour gets 230, the
		// next 205, and so on in steps of 25 down to 0.
		int alpha = 245;

		Paint paintFocus = focusPaint;
		paintFocus.setTextAlign(Paint.Align.CENTER);
		// The focus word is drawn at the centre. Once currentIndex passes the last word, only the
		// background is drawn.
		if (currentIndex >= words.size()) {
			return;
		}
		canvas.drawText(words.get(currentIndex), centerX, centerY, paintFocus);
		// 当前坐标
		float XY = centerY;
		int deltaAlpha = 25;
		// Rows sit 50 px apart from centerY. For example, a height of 1000 gives a centerY of 300.
		// Earlier words then land from 250 down to 0, which is six rows because 0 is not below 0.
		// Later words land from 350 up to 1000, which is fourteen rows.
		for (int i = currentIndex - 1; i >= 0; i--) {
			XY = XY - 50;
			if (XY < 0) {
				break;
			}
			paintText.setColor(Color.argb(Math.max(0, 255 - deltaAlpha), alpha, alpha, alpha));
			canvas.drawText(words.get(i), centerX, XY, paintText);
			deltaAlpha += 25;
		}
		XY = centerY;
		deltaAlpha = 25;
		for (int i = currentIndex + 1, size = words.size(); i < size; i++) {
			XY = XY + 50;
			if (XY > viewHeight) {
				break;
			}
			paintText.setColor(Color.argb(Math.max(0, 255 - deltaAlpha), alpha, alpha, alpha));
			canvas.drawText(words.get(i), centerX, XY, paintText);
			deltaAlpha += 25;
		}
		// Nothing here requests another draw; the next pass, whenever it happens, shows the
		// following word.
		currentIndex++;
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		// 取得了控件的宽度和高度
		super.onSizeChanged(w, h, oldw, oldh);
		centerX = w * 0.5f;
		viewHeight = h;
		// The focus sits at 30% of the height, leaving more rows below it than above.
		centerY = viewHeight * 0.3f;
	}
}
