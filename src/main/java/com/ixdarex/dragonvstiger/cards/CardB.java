/*
 * Flips a second ImageView to a card face. The constructor keeps a value and the view, and cardB()
 * turns values 1 to 13 into the drawables card1 to card13 before calling flipCardB. The flip
 * collapses scaleX from 1 to 0, sets the new image once collapsed, then expands scaleX back to 1.
 */
package com.ixdarex.dragonvstiger.cards;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.ixdarex.dragonvstiger.R;

public class CardB {

    /**
     * cardB() needs this to be between 1 and 13; nothing checks it on construction.
     */
    int randomCardB;
    ImageView imageCardB;

    public CardB(int randomCardB, ImageView imageCardB) {
        this.randomCardB = randomCardB;
        this.imageCardB = imageCardB;
    }

    public void cardB() {

        // For instance, 13 shows R.drawable.card13, and any value outside 1..13 throws
        // IllegalArgumentException with no animation started.
        switch (randomCardB) {
            case 1: {
                flipCardB(imageCardB, R.drawable.card1);
                break;
            }
            case 2: {
                flipCardB(imageCardB, R.drawable.card2);
                break;
            }
            case 3: {
                flipCardB(imageCardB, R.drawable.card3);
                break;
            }
            case 4: {
                flipCardB(imageCardB, R.drawable.card4);
                break;
            }
            case 5: {
                flipCardB(imageCardB, R.drawable.card5);
                break;
            }
            case 6: {
                flipCardB(imageCardB, R.drawable.card6);
                break;
            }
            case 7: {
                flipCardB(imageCardB, R.drawable.card7);
                break;
            }
            case 8: {
                flipCardB(imageCardB, R.drawable.card8);
                break;
            }
            case 9: {
                flipCardB(imageCardB, R.drawable.card9);
                break;
            }
            case 10: {
                flipCardB(imageCardB, R.drawable.card10);
                break;
            }
            case 11: {
                flipCardB(imageCardB, R.drawable.card11);
                break;
            }
            case 12: {
                flipCardB(imageCardB, R.drawable.card12);
                break;
            }
            case 13: {
                flipCardB(imageCardB, R.drawable.card13);
                break;
            }
            default:
                throw new IllegalArgumentException("Invalid Index");
        }
    }

    public void flipCardB(ImageView cardB, int cardDrawable) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(cardB, "scaleX", 1f, 0f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardB, "scaleX", 0f, 1f);
        // The collapse decelerates toward the edge and the expansion accelerates then decelerates.
        // No duration is set, so each half runs for the animator default.
        animator.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        // The face changes only when the first half ends and the view is zero wide, which hides
        // the swap. oa2 is started from here so the expansion always follows the collapse.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                cardB.setImageResource(cardDrawable);
                oa2.start();
            }
        });
        animator.start();
    }
}
