/*
 * Reveals a card face on an ImageView with a horizontal flip. The constructor stores a value and
 * the view, and cardA() maps values 1 to 13 to the drawables card1 to card13 and passes the chosen
 * one to flipCardA. That method shrinks the view's scaleX to zero, swaps the image when the shrink
 * ends, then grows the view back to full width.
 */
package com.ixdarex.dragonvstiger.cards;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.ixdarex.dragonvstiger.R;

public class CardA {

    /**
     * Must be in 1..13 by the time cardA() runs; the constructor does not check it.
     */
    int randomCardA;
    ImageView imageCardA;

    public CardA(int randomCardA, ImageView imageCardA) {
        this.randomCardA = randomCardA;
        this.imageCardA = imageCardA;
    }

    public void cardA() {

        // For example, a value of 7 shows R.drawable.card7, while 0 or 14 throws
        // IllegalArgumentException before any animation starts.
        switch (randomCardA) {
            case 1: {
                flipCardA(imageCardA, R.drawable.card1);
                break;
            }
            case 2: {
                flipCardA(imageCardA, R.drawable.card2);
                break;
            }
            case 3: {
                flipCardA(imageCardA, R.drawable.card3);
                break;
            }
            case 4: {
                flipCardA(imageCardA, R.drawable.card4);
                break;
            }
            case 5: {
                flipCardA(imageCardA, R.drawable.card5);
                break;
            }
            case 6: {
                flipCardA(imageCardA, R.drawable.card6);
                break;
            }
            case 7: {
                flipCardA(imageCardA, R.drawable.card7);
                break;
            }
            case 8: {
                flipCardA(imageCardA, R.drawable.card8);
                break;
            }
            case 9: {
                flipCardA(imageCardA, R.drawable.card9);
                break;
            }
            case 10: {
                flipCardA(imageCardA, R.drawable.card10);
                break;
            }
            case 11: {
                flipCardA(imageCardA, R.drawable.card11);
                break;
            }
            case 12: {
                flipCardA(imageCardA, R.drawable.card12);
                break;
            }
            case 13: {
                flipCardA(imageCardA, R.drawable.card13);
                break;
            }
            default:
                throw new IllegalArgumentException("Invalid Index");
        }
    }

    public void flipCardA(ImageView cardA, int cardDrawable) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(cardA, "scaleX", 1f, 0f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardA, "scaleX", 0f, 1f);
        // The closing half slows as it reaches zero width, and the opening half eases in and out.
        // Neither has a duration set, so both use the animator default.
        animator.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        // The image is swapped only at the end of the shrink, when the view has zero width, so the
        // change is never visible. Starting oa2 from this listener chains the two halves in order.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                cardA.setImageResource(cardDrawable);
                oa2.start();
            }
        });
        animator.start();

    }
}
