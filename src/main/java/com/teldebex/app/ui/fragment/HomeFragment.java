/*
 * Drives the home screen. It loads home info, floating daily rewards and a notice through the
 * presenter, and the user collects rewards by removing floating items. Each removal posts the
 * reward, plays a short sound and adds the item's value to a locally kept balance string, then
 * animates the matching counter. getHomePageSuccess sets the two balance strings from the server
 * and the removal listener adds to them, so a later home reload replaces any local sums. A
 * MediaPlayer is prepared when the view is built and released when the view is destroyed.
 */
package com.teldebex.app.ui.fragment;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.base.BaseMVPFragment;
import com.dordavio.library_base.utils.ScreenUtils;
import com.dordavio.library_base.widget.DigitalChangeView;
import com.dordavio.library_base.widget.FloatView.FloatData;
import com.dordavio.library_base.widget.FloatView.OnRemoveListener;
import com.dordavio.library_base.widget.FloatView.RandomFloatView;
import com.dordavio.library_base.widget.FloatView.RandomFrameLayout;
import com.bumptech.glide.Glide;
import com.teldebex.app.R;
import com.teldebex.app.bean.HomePageInfo;
import com.teldebex.app.contract.HomeContract;
import com.teldebex.app.presenter.HomePresenter;
import com.teldebex.app.ui.activity.ContainerShopActivity;
import com.teldebex.library_wallet.event.UpdateInComeEvent;

import java.io.IOException;
import java.util.List;

@BindEventBus
public class HomeFragment extends BaseMVPFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.random_frame_layout)
    RandomFrameLayout randomFrameLayout;
    @BindView(R.id.tv_announcement)
    TextView tvAnnouncement;
    @BindView(R.id.digital_uranus)
    DigitalChangeView digitalUranus;
    @BindView(R.id.digital_power_value)
    DigitalChangeView digitalPowerValue;
    @BindView(R.id.tv_container)
    TextView tvContainer;
    @BindView(R.id.tv_total_power)
    TextView tvTotalPower;
    @BindView(R.id.tv_add_score)
    TextView tvAddScore;
    @BindView(R.id.iv_bg)
    ImageView bgView;
    @BindView(R.id.iv_bg_erth)
    ImageView bgEarthView;
    /**
     * This is prepared in addMusic and released in onDestroyView. It stays null if the sound asset
     * cannot be opened.
     */
    private MediaPlayer myMediaPlayer;

    /**
     * These hold the server's balance strings and are parsed on each removed item. They are "0"
     * until getHomePageSuccess runs, and parseFloat throws on non-numeric text.
     */
    private String currentUscore = "0";
    private String currentPower = "0";

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView(View view) {
      // The sound is prepared before any reward can be removed, so the first removal can already
      // play it.
      addMusic();
      Glide.with(this).asGif().load(R.drawable.bg_home_erth).into(bgEarthView);
        tvContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ContainerShopActivity.class);
            }
        });
        randomFrameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                randomFrameLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        //RandomFrameLayout 的回调，当随机数的某一个 item 被移除时，回调。
        randomFrameLayout.setOnRemoveListener(new OnRemoveListener() {
            @Override
            public void remove(final RandomFloatView floatView, FloatData data) {
                // The reward is posted before the local update, so the balances shown here change
                // on the client without waiting for a reply.
                presenter.postReward(data.getType());


                // The sound starts only when the player is idle, so removals during playback
                // neither add sound nor restart it.
                if (myMediaPlayer != null && !myMediaPlayer.isPlaying())
                    myMediaPlayer.start();

                // Type 1 updates the score counter and shows the popup, while every other type
                // updates the power counter.
                if (data.getType() == 1) {

                    tvAddScore.setText("+"+data.getValue());
                    tvAddScore.startAnimation(createAddScoreAnimation());

                    // Example: a balance of "1.5" and an item value of "0.25" give 1.75, which is
                    // stored back as "1.75". Because the sum is a float, decimal amounts can pick
                    // up rounding.
                    float newScore = Float.parseFloat(currentUscore) + Float.parseFloat(data.getValue());
                    currentUscore = "" + newScore;
                    digitalUranus.setNumber(newScore, 4);
                    digitalUranus.start();
                    // This end listener clears the counter's animation only while the view field
                    // is still bound.
                    digitalUranus.setOnEndListener(new DigitalChangeView.EndListener() {
                        @Override
                        public void onEndFinish() {
                            if (digitalUranus != null) {
                                digitalUranus.clearAnimation();
                            }
                        }

                    });
                } else {
                    float newPower = Float.parseFloat(currentPower) + Float.parseFloat(data.getValue());
                    currentPower = "" + newPower;
                    digitalPowerValue.setNumber(newPower, 2);
                    // The power counter is given the plain sum with a T suffix before its
                    // animation starts.
                    digitalPowerValue.setText(newPower + "T");
                    digitalPowerValue.start();
                    digitalPowerValue.setOnEndListener(new DigitalChangeView.EndListener() {
                        @Override
                        public void onEndFinish() {
                            if (digitalPowerValue != null) {
                                digitalPowerValue.clearAnimation();
                            }
                        }
                    });
                }
            }
        });
    }

    private void addMusic() {

        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);

        try {
            // openFd needs the asset stored uncompressed in the package; otherwise it throws
            // before any player is created.
            AssetFileDescriptor afd = getActivity().getAssets().openFd("q.wav");
            myMediaPlayer = new MediaPlayer();
            myMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //传入一个AssetFileDescriptor对象，使用setDataSource(FileDescriptor fd, long offset, long leng)方法设置播放音频
            myMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // prepare runs synchronously, so the player is ready to start before initView returns.
            myMediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Animation createAddScoreAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        // Arguments are fromX, toX, fromY, toY: the popup grows from nothing to its size.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1);
        // The offsets are in pixels. x moves from 0 to 1, and y moves from 20dp below the resting
        // spot to 1 pixel above it, so the popup rises about 20dp while it grows.
        TranslateAnimation translateAnimation = new TranslateAnimation(0,1,ScreenUtils.dpToPx(getContext(),20),-1);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        // Because the duration is set on the AnimationSet, the one second applies to both the
        // scale and the move.
        animationSet.setDuration(1000);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The popup is visible only while the animation runs and is set to GONE at its
                // end, so between rewards it takes no space.
                tvAddScore.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tvAddScore.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return  animationSet;
    }

    @Override
    protected void initData() {
        // These are three separate requests, each answered through its own success callback.
        // Rewards removed before getHomePageSuccess add to the balance strings' starting "0".
        presenter.getHomePageInfo();
        presenter.getDailyReward();
        presenter.getNotice();

    }

    @Override
    public void getNoticeSuccess(String info) {
        tvAnnouncement.setText(info);
        setTextMarquee(tvAnnouncement);
    }

    private void setTextMarquee(TextView tv) {
        if (tv != null) {
            tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A marquee scrolls only on a single line in a selected view; selecting the view
            // starts the scroll without the user focusing it.
            tv.setSingleLine(true);
            tv.setSelected(true);
            tv.setFocusable(true);
            tv.setFocusableInTouchMode(true);
        }
    }

    @Override
    public void getDailyRewardSuccess(List<FloatData> data) {
        //设置数据
        randomFrameLayout.updateView(data);
    }

    @Override
    public void getHomePageSuccess(HomePageInfo info) {
        // The server values replace any sums built up from removals so far. They must be numeric
        // text, because each later removal parses them.
        currentPower = info.getUser_power();
        currentUscore = info.getU_score();
        digitalUranus.setText(info.getU_score());
        digitalPowerValue.setText(currentPower);
        // The pool total is shown as received, with a T suffix added.
        tvTotalPower.setText(info.getOre_pool_power() + "T");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onEventBus(Object object) {
        super.onEventBus(object);
        // Only an income update whose isUpdate() is true reloads home info, and that reload resets
        // both balances from the server.
        if (object instanceof UpdateInComeEvent && ((UpdateInComeEvent) object).isUpdate()) {
            presenter.getHomePageInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is prepared for each created view, in addMusic.
        if (myMediaPlayer != null) {
            myMediaPlayer.release();
            // Nulling the field stops the removal listener from starting a released player.
            myMediaPlayer = null;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }
}
