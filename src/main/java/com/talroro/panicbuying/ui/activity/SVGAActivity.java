/*
 * Runs a swipe captcha driven by a SeekBar: dragging moves the captcha's swipe position, and
 * releasing asks it to match. A success disables the bar, while a failure resets both the captcha
 * and the bar. The change button creates a new captcha and re-enables the bar.
 */
package com.talroro.panicbuying.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.dordavio.library_base.widget.SwipeCaptchaView;
import com.talroro.panicbuying.R;

public class SVGAActivity extends Activity {

    SwipeCaptchaView mSwipeCaptchaView;
    SeekBar mSeekBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.svga_activity);

        mSwipeCaptchaView = findViewById(R.id.swipeCaptchaView);
        mSeekBar = findViewById(R.id.dragBar);

        findViewById(R.id.btnChange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new puzzle needs the bar re-enabled and zeroed, because a success leaves it
                // disabled.
                mSwipeCaptchaView.createCaptcha();
                mSeekBar.setEnabled(true);
                mSeekBar.setProgress(0);
            }
        });
        mSwipeCaptchaView.setOnCaptchaMatchCallback(new SwipeCaptchaView.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(SwipeCaptchaView swipeCaptchaView) {
                Toast.makeText(SVGAActivity.this, "验证成功", Toast.LENGTH_SHORT).show();
                // The bar stays disabled until the change button is pressed.
                mSeekBar.setEnabled(false);
            }

            @Override
            public void matchFailed(SwipeCaptchaView swipeCaptchaView) {
                Toast.makeText(SVGAActivity.this, "验证失败", Toast.LENGTH_SHORT).show();
                // Resetting both the captcha and the progress puts them back at the same starting
                // position.
                swipeCaptchaView.resetCaptcha();
                mSeekBar.setProgress(0);
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress is passed straight through, so it only means something once the max
                // matches the captcha's range.
                mSwipeCaptchaView.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The max is taken from the captcha at each touch start, so one progress step
                // equals one swipe unit.
                mSeekBar.setMax(mSwipeCaptchaView.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("captcha", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                // The match result comes back through matchSuccess or matchFailed above.
                mSwipeCaptchaView.matchCaptcha();
            }
        });

    }
}
