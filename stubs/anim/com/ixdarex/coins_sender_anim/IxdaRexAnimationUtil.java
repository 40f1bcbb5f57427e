/*
 * Stand-in for the maker's coin animation library, which is not served by any registry. It keeps
 * only the builder calls that MainActivity makes: a copy of the target view's image is laid over
 * the activity's window and moved from the target to the destination view over the duration.
 */
package com.ixdarex.coins_sender_anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class IxdaRexAnimationUtil {

    private Activity activity;
    private ImageView targetView;
    private View destView;
    private long moveDuration;
    private int borderColor;
    private boolean hideTargetView;
    private Animator.AnimatorListener animationListener;

    public IxdaRexAnimationUtil attachActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public IxdaRexAnimationUtil setTargetView(ImageView targetView) {
        this.targetView = targetView;
        return this;
    }

    public IxdaRexAnimationUtil setMoveDuration(long moveDuration) {
        this.moveDuration = moveDuration;
        return this;
    }

    public IxdaRexAnimationUtil setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    public IxdaRexAnimationUtil isHideTargetView(boolean hideTargetView) {
        this.hideTargetView = hideTargetView;
        return this;
    }

    public IxdaRexAnimationUtil setDestView(View destView) {
        this.destView = destView;
        return this;
    }

    public IxdaRexAnimationUtil setAnimationListener(Animator.AnimatorListener animationListener) {
        this.animationListener = animationListener;
        return this;
    }

    public void startAnimation() {
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        int[] from = new int[2];
        int[] to = new int[2];
        int[] origin = new int[2];
        targetView.getLocationInWindow(from);
        destView.getLocationInWindow(to);
        window.getLocationInWindow(origin);

        ImageView coin = new ImageView(activity);
        coin.setImageDrawable(targetView.getDrawable());
        GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.OVAL);
        border.setStroke(2, borderColor);
        coin.setBackground(border);
        coin.setX(from[0] - origin[0]);
        coin.setY(from[1] - origin[1]);
        window.addView(coin, new FrameLayout.LayoutParams(targetView.getWidth(), targetView.getHeight()));
        if (hideTargetView) {
            targetView.setVisibility(View.INVISIBLE);
        }

        AnimatorSet move = new AnimatorSet();
        move.playTogether(ObjectAnimator.ofFloat(coin, View.X, to[0] - origin[0]),
                ObjectAnimator.ofFloat(coin, View.Y, to[1] - origin[1]));
        move.setDuration(moveDuration);
        move.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                window.removeView(coin);
                if (hideTargetView) {
                    targetView.setVisibility(View.VISIBLE);
                }
            }
        });
        if (animationListener != null) {
            move.addListener(animationListener);
        }
        move.start();
    }
}
