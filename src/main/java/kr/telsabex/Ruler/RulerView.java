/*
 * Draws a vertical ruler down the left edge of the view, in millimetres or tenths of an inch.
 * Every constructor runs init, which turns millimetre mode on and loads a bitmap resource. setMili
 * switches units and asks for a redraw. onDraw steps a tick counter from zero, drawing ticks of
 * three lengths and labelling every tenth one, until a tick would fall below the view.
 */
package kr.telsabex.Ruler;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import kr.drarito.RulerAC.R;

class RulerView extends View {
	boolean mMili;
	Bitmap bg;
	public RulerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public RulerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RulerView(Context context) {
		super(context);
		init();
	}

	void init() {
		mMili = true;
		bg = BitmapFactory.decodeResource(getResources(), R.drawable.bg);
	}

	public void setMili(boolean aMili) {
		mMili = aMili;
		this.invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.LTGRAY);
		Paint p = new Paint();
		p.setColor(Color.BLACK);
		p.setTextAlign(Paint.Align.CENTER);
		Resources r = this.getResources();
		DisplayMetrics metrics = r.getDisplayMetrics();
		// Sizes are given in dp and turned into pixels, so text and tick lengths look alike on any
		// screen density.
		int textSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
		p.setTextSize(textSize);
		
		int firstLine = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, metrics);
		int secondLine = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, metrics);
		int thirdLine = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, metrics);
		
		int units;
		if(mMili) units = TypedValue.COMPLEX_UNIT_MM;
		else units = TypedValue.COMPLEX_UNIT_IN;
		
		int cnt = 0;
		while(true) {
			// Reset on each pass because the label step below turns anti-aliasing on.
			p.setAntiAlias(false); // for sharp line
			int curLoc;
			if(mMili) {
				curLoc = (int)TypedValue.applyDimension(units, cnt, metrics);
			} else {
				// one tick per tenth of an inch
				curLoc = (int)TypedValue.applyDimension(units, cnt/10.0f, metrics);
			}
			// A zero-height view still draws the tick at zero, then stops at the next one.
			if(curLoc > this.getHeight()) {
				return;
			}
			// draw row depending on unit
			int unitSize;
			// For example, cnt 20 gives a long tick, 15 a medium one and 13 a short one.
			if(cnt % 10 == 0)
				unitSize = thirdLine;
			else if(cnt % 5 == 0)
				unitSize = secondLine;
			else
				unitSize = firstLine;
			canvas.drawLine(0, curLoc,
					unitSize,
					curLoc, p);
			// draw the digit
			if(cnt % 10 == 0) {
				p.setAntiAlias(true);
				String sNum;
				if(mMili) {
					sNum = cnt + "";
				} else {
					// In inch mode cnt 30 is labelled "3", meaning three inches.
					sNum = cnt / 10 + "";
				}
				// The label sits one text size right of the tick's end, with its baseline half a
				// text size below the tick.
				canvas.drawText(sNum, unitSize + textSize, curLoc + textSize / 2, p);
			}
			cnt++;
		}
	}
}
