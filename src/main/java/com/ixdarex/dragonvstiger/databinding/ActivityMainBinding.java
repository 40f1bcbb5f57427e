/*
 * Binds the views of the activity_main layout to typed fields so callers can reach each one
 * without repeated id lookups. Either inflate method builds the view tree from
 * R.layout.activity_main and hands its root to bind. bind looks up each required child by id in a
 * fixed order and constructs the binding only after every lookup has succeeded. The first id that
 * cannot be found ends the lookup and is reported in a NullPointerException, so a returned binding
 * holds no null view. The fields are final and set once in the private constructor, and getRoot
 * returns the LinearLayout at the top of the tree.
 */
package com.ixdarex.dragonvstiger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixdarex.dragonvstiger.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose only member used here is getRoot. Instances can only be obtained
 * through bind, directly or via inflate, because the constructor is private.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The root of the inflated tree, returned by getRoot. It is the same object as
     * linearLayoutParent, since bind passes the root cast to LinearLayout for both constructor
     * arguments.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout betCards;

    @NonNull
    public final ImageView btnAddCoins;

    @NonNull
    public final ImageView cardA;

    @NonNull
    public final ImageView cardB;

    @NonNull
    public final LinearLayout cards;

    /**
     * The chip views come in five pairs sharing a suffix (10, 50, 500, 1k, 5k): an ImageView and a
     * LottieAnimationView named with Selector. Each member of a pair is looked up on its own, so
     * the layout must declare both or bind fails on whichever is checked first.
     */
    @NonNull
    public final ImageView coins10;

    @NonNull
    public final LottieAnimationView coins10Selector;

    @NonNull
    public final ImageView coins1k;

    @NonNull
    public final LottieAnimationView coins1kSelector;

    @NonNull
    public final ImageView coins50;

    @NonNull
    public final ImageView coins500;

    @NonNull
    public final LottieAnimationView coins500Selector;

    @NonNull
    public final LottieAnimationView coins50Selector;

    @NonNull
    public final ImageView coins5k;

    @NonNull
    public final LottieAnimationView coins5kSelector;

    /**
     * Dragon and tiger have matching sets: Anim, Board, Chip, ChipReceiver, ChipsSender, Coins,
     * HeadAnim and TotalCoins. Tie has only Anim, Board, ChipsSender, Coins and TotalCoins.
     * tieBoard is a RelativeLayout, while dragonBoard and tigerBoard are LinearLayouts, so code
     * that treats the three boards alike must not assume one layout type.
     */
    @NonNull
    public final LottieAnimationView dragonAnim;

    @NonNull
    public final LinearLayout dragonBoard;

    @NonNull
    public final ImageView dragonChip;

    @NonNull
    public final ImageView dragonChipReceiver;

    @NonNull
    public final LottieAnimationView dragonChipsSender;

    @NonNull
    public final TextView dragonCoins;

    @NonNull
    public final LottieAnimationView dragonHeadAnim;

    @NonNull
    public final TextView dragonTotalCoins;

    /**
     * Not looked up by id: bind assigns the root view itself here, so it is the same instance that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout linearLayoutParent;

    @NonNull
    public final LottieAnimationView loadingAnim;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LottieAnimationView startAnim;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final LottieAnimationView stopAnim;

    @NonNull
    public final LottieAnimationView tieAnim;

    @NonNull
    public final RelativeLayout tieBoard;

    @NonNull
    public final LottieAnimationView tieChipsSender;

    @NonNull
    public final TextView tieCoins;

    @NonNull
    public final TextView tieTotalCoins;

    @NonNull
    public final LottieAnimationView tigerAnim;

    @NonNull
    public final LinearLayout tigerBoard;

    @NonNull
    public final ImageView tigerChip;

    @NonNull
    public final ImageView tigerChipReceiver;

    @NonNull
    public final LottieAnimationView tigerChipsSender;

    @NonNull
    public final TextView tigerCoins;

    @NonNull
    public final LottieAnimationView tigerHeadAnim;

    @NonNull
    public final TextView tigerTotalCoins;

    @NonNull
    public final RelativeLayout timerLyt;

    @NonNull
    public final TextView timerText;

    /**
     * bind only locates this list. Nothing in this class attaches an adapter or a layout manager
     * to it.
     */
    @NonNull
    public final RecyclerView trendRecyclerView;

    @NonNull
    public final TextView userCoins;

    /**
     * Declared as CircleImageView, so the view with id userImg in the layout must be of that class
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final CircleImageView userImg;

    @NonNull
    public final LottieAnimationView vsAnim;

    /**
     * Receives views in the same order as the fields are declared. Many parameters share a type,
     * such as ImageView, LottieAnimationView or TextView, so swapping two arguments of one type in
     * the call from bind would still compile and would silently bind the wrong views. Every
     * argument has already been checked non-null by bind before this runs.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout betCards,
            @NonNull ImageView btnAddCoins, @NonNull ImageView cardA, @NonNull ImageView cardB,
            @NonNull LinearLayout cards, @NonNull ImageView coins10,
            @NonNull LottieAnimationView coins10Selector, @NonNull ImageView coins1k,
            @NonNull LottieAnimationView coins1kSelector, @NonNull ImageView coins50,
            @NonNull ImageView coins500, @NonNull LottieAnimationView coins500Selector,
            @NonNull LottieAnimationView coins50Selector, @NonNull ImageView coins5k,
            @NonNull LottieAnimationView coins5kSelector, @NonNull LottieAnimationView dragonAnim,
            @NonNull LinearLayout dragonBoard, @NonNull ImageView dragonChip,
            @NonNull ImageView dragonChipReceiver,
            @NonNull LottieAnimationView dragonChipsSender, @NonNull TextView dragonCoins,
            @NonNull LottieAnimationView dragonHeadAnim, @NonNull TextView dragonTotalCoins,
            @NonNull LinearLayout linearLayoutParent, @NonNull LottieAnimationView loadingAnim,
            @NonNull ScrollView scrollView, @NonNull LottieAnimationView startAnim,
            @NonNull TextView statusText, @NonNull LottieAnimationView stopAnim,
            @NonNull LottieAnimationView tieAnim, @NonNull RelativeLayout tieBoard,
            @NonNull LottieAnimationView tieChipsSender, @NonNull TextView tieCoins,
            @NonNull TextView tieTotalCoins, @NonNull LottieAnimationView tigerAnim,
            @NonNull LinearLayout tigerBoard, @NonNull ImageView tigerChip,
            @NonNull ImageView tigerChipReceiver,
            @NonNull LottieAnimationView tigerChipsSender, @NonNull TextView tigerCoins,
            @NonNull LottieAnimationView tigerHeadAnim, @NonNull TextView tigerTotalCoins,
            @NonNull RelativeLayout timerLyt, @NonNull TextView timerText,
            @NonNull RecyclerView trendRecyclerView, @NonNull TextView userCoins,
            @NonNull CircleImageView userImg, @NonNull LottieAnimationView vsAnim) {
        this.rootView = rootView;
        this.betCards = betCards;
        this.btnAddCoins = btnAddCoins;
        this.cardA = cardA;
        this.cardB = cardB;
        this.cards = cards;
        this.coins10 = coins10;
        this.coins10Selector = coins10Selector;
        this.coins1k = coins1k;
        this.coins1kSelector = coins1kSelector;
        this.coins50 = coins50;
        this.coins500 = coins500;
        this.coins500Selector = coins500Selector;
        this.coins50Selector = coins50Selector;
        this.coins5k = coins5k;
        this.coins5kSelector = coins5kSelector;
        this.dragonAnim = dragonAnim;
        this.dragonBoard = dragonBoard;
        this.dragonChip = dragonChip;
        this.dragonChipReceiver = dragonChipReceiver;
        this.dragonChipsSender = dragonChipsSender;
        this.dragonCoins = dragonCoins;
        this.dragonHeadAnim = dragonHeadAnim;
        this.dragonTotalCoins = dragonTotalCoins;
        this.linearLayoutParent = linearLayoutParent;
        this.loadingAnim = loadingAnim;
        this.scrollView = scrollView;
        this.startAnim = startAnim;
        this.statusText = statusText;
        this.stopAnim = stopAnim;
        this.tieAnim = tieAnim;
        this.tieBoard = tieBoard;
        this.tieChipsSender = tieChipsSender;
        this.tieCoins = tieCoins;
        this.tieTotalCoins = tieTotalCoins;
        this.tigerAnim = tigerAnim;
        this.tigerBoard = tigerBoard;
        this.tigerChip = tigerChip;
        this.tigerChipReceiver = tigerChipReceiver;
        this.tigerChipsSender = tigerChipsSender;
        this.tigerCoins = tigerCoins;
        this.tigerHeadAnim = tigerHeadAnim;
        this.tigerTotalCoins = tigerTotalCoins;
        this.timerLyt = timerLyt;
        this.timerText = timerText;
        this.trendRecyclerView = trendRecyclerView;
        this.userCoins = userCoins;
        this.userImg = userImg;
        this.vsAnim = vsAnim;
    }

    /**
     * Returns the top LinearLayout that contains every bound view. This is the view to install as
     * the screen's content when the binding comes from inflate.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes have no parent to be
     * resolved against. The root is left unattached for the caller to place.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: if attachToParent is true, parent must not be null. The addView call below
     * would otherwise throw NullPointerException, after inflation has already run.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attaching is requested. With attach
        // set to true, LayoutInflater returns the parent rather than the new root, and bind would
        // then search and cast the wrong view. Passing parent still lets the root's layout params
        // be built for that parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Attaching here, before bind, means the view is already in the parent's hierarchy if
            // bind then throws for a missing child.
            parent.addView(root);
        }
        // Any NullPointerException or ClassCastException from bind propagates unchanged to the
        // caller of inflate.
        return bind(root);
    }

    /**
     * Works on any view tree that contains these ids, not only one produced by inflate. Each
     * lookup is an unchecked generic cast to the field's type, so a view whose class does not
     * match its field throws ClassCastException at that assignment instead of the missing-view
     * error.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // id is set before each lookup so that, when a break leaves the block, it still holds the
        // id that failed and can be named in the error below.
        missingId: {
            // Lookups run in alphabetical order of field name, and only the first failure is
            // reported. For example, if both cardA and tieBoard are absent, the error names cardA
            // because it is checked earlier. The message for tieBoard appears only after cardA is
            // present.
            id = R.id.betCards;
            RelativeLayout betCards = ViewBindings.findChildViewById(rootView, id);
            if (betCards == null) {
                break missingId;
            }

            id = R.id.btnAddCoins;
            ImageView btnAddCoins = ViewBindings.findChildViewById(rootView, id);
            if (btnAddCoins == null) {
                break missingId;
            }

            id = R.id.cardA;
            ImageView cardA = ViewBindings.findChildViewById(rootView, id);
            if (cardA == null) {
                break missingId;
            }

            id = R.id.cardB;
            ImageView cardB = ViewBindings.findChildViewById(rootView, id);
            if (cardB == null) {
                break missingId;
            }

            id = R.id.cards;
            LinearLayout cards = ViewBindings.findChildViewById(rootView, id);
            if (cards == null) {
                break missingId;
            }

            id = R.id.coins10;
            ImageView coins10 = ViewBindings.findChildViewById(rootView, id);
            if (coins10 == null) {
                break missingId;
            }

            id = R.id.coins10Selector;
            LottieAnimationView coins10Selector = ViewBindings.findChildViewById(rootView, id);
            if (coins10Selector == null) {
                break missingId;
            }

            id = R.id.coins1k;
            ImageView coins1k = ViewBindings.findChildViewById(rootView, id);
            if (coins1k == null) {
                break missingId;
            }

            id = R.id.coins1kSelector;
            LottieAnimationView coins1kSelector = ViewBindings.findChildViewById(rootView, id);
            if (coins1kSelector == null) {
                break missingId;
            }

            id = R.id.coins50;
            ImageView coins50 = ViewBindings.findChildViewById(rootView, id);
            if (coins50 == null) {
                break missingId;
            }

            id = R.id.coins500;
            ImageView coins500 = ViewBindings.findChildViewById(rootView, id);
            if (coins500 == null) {
                break missingId;
            }

            id = R.id.coins500Selector;
            LottieAnimationView coins500Selector = ViewBindings.findChildViewById(rootView, id);
            if (coins500Selector == null) {
                break missingId;
            }

            id = R.id.coins50Selector;
            LottieAnimationView coins50Selector = ViewBindings.findChildViewById(rootView, id);
            if (coins50Selector == null) {
                break missingId;
            }

            id = R.id.coins5k;
            ImageView coins5k = ViewBindings.findChildViewById(rootView, id);
            if (coins5k == null) {
                break missingId;
            }

            id = R.id.coins5kSelector;
            LottieAnimationView coins5kSelector = ViewBindings.findChildViewById(rootView, id);
            if (coins5kSelector == null) {
                break missingId;
            }

            id = R.id.dragonAnim;
            LottieAnimationView dragonAnim = ViewBindings.findChildViewById(rootView, id);
            if (dragonAnim == null) {
                break missingId;
            }

            id = R.id.dragonBoard;
            LinearLayout dragonBoard = ViewBindings.findChildViewById(rootView, id);
            if (dragonBoard == null) {
                break missingId;
            }

            id = R.id.dragonChip;
            ImageView dragonChip = ViewBindings.findChildViewById(rootView, id);
            if (dragonChip == null) {
                break missingId;
            }

            id = R.id.dragonChipReceiver;
            ImageView dragonChipReceiver = ViewBindings.findChildViewById(rootView, id);
            if (dragonChipReceiver == null) {
                break missingId;
            }

            id = R.id.dragonChipsSender;
            LottieAnimationView dragonChipsSender = ViewBindings.findChildViewById(rootView, id);
            if (dragonChipsSender == null) {
                break missingId;
            }

            id = R.id.dragonCoins;
            TextView dragonCoins = ViewBindings.findChildViewById(rootView, id);
            if (dragonCoins == null) {
                break missingId;
            }

            id = R.id.dragonHeadAnim;
            LottieAnimationView dragonHeadAnim = ViewBindings.findChildViewById(rootView, id);
            if (dragonHeadAnim == null) {
                break missingId;
            }

            id = R.id.dragonTotalCoins;
            TextView dragonTotalCoins = ViewBindings.findChildViewById(rootView, id);
            if (dragonTotalCoins == null) {
                break missingId;
            }

            // The root is used directly and needs no id check. It sits between dragonTotalCoins
            // and loadingAnim to keep the name order. If the root is not a LinearLayout, this cast
            // throws ClassCastException, provided every lookup before it succeeded.
            LinearLayout linearLayoutParent = (LinearLayout) rootView;
            id = R.id.loadingAnim;
            LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnim == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.startAnim;
            LottieAnimationView startAnim = ViewBindings.findChildViewById(rootView, id);
            if (startAnim == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.stopAnim;
            LottieAnimationView stopAnim = ViewBindings.findChildViewById(rootView, id);
            if (stopAnim == null) {
                break missingId;
            }

            id = R.id.tieAnim;
            LottieAnimationView tieAnim = ViewBindings.findChildViewById(rootView, id);
            if (tieAnim == null) {
                break missingId;
            }

            id = R.id.tieBoard;
            RelativeLayout tieBoard = ViewBindings.findChildViewById(rootView, id);
            if (tieBoard == null) {
                break missingId;
            }

            id = R.id.tieChipsSender;
            LottieAnimationView tieChipsSender = ViewBindings.findChildViewById(rootView, id);
            if (tieChipsSender == null) {
                break missingId;
            }

            id = R.id.tieCoins;
            TextView tieCoins = ViewBindings.findChildViewById(rootView, id);
            if (tieCoins == null) {
                break missingId;
            }

            id = R.id.tieTotalCoins;
            TextView tieTotalCoins = ViewBindings.findChildViewById(rootView, id);
            if (tieTotalCoins == null) {
                break missingId;
            }

            id = R.id.tigerAnim;
            LottieAnimationView tigerAnim = ViewBindings.findChildViewById(rootView, id);
            if (tigerAnim == null) {
                break missingId;
            }

            id = R.id.tigerBoard;
            LinearLayout tigerBoard = ViewBindings.findChildViewById(rootView, id);
            if (tigerBoard == null) {
                break missingId;
            }

            id = R.id.tigerChip;
            ImageView tigerChip = ViewBindings.findChildViewById(rootView, id);
            if (tigerChip == null) {
                break missingId;
            }

            id = R.id.tigerChipReceiver;
            ImageView tigerChipReceiver = ViewBindings.findChildViewById(rootView, id);
            if (tigerChipReceiver == null) {
                break missingId;
            }

            id = R.id.tigerChipsSender;
            LottieAnimationView tigerChipsSender = ViewBindings.findChildViewById(rootView, id);
            if (tigerChipsSender == null) {
                break missingId;
            }

            id = R.id.tigerCoins;
            TextView tigerCoins = ViewBindings.findChildViewById(rootView, id);
            if (tigerCoins == null) {
                break missingId;
            }

            id = R.id.tigerHeadAnim;
            LottieAnimationView tigerHeadAnim = ViewBindings.findChildViewById(rootView, id);
            if (tigerHeadAnim == null) {
                break missingId;
            }

            id = R.id.tigerTotalCoins;
            TextView tigerTotalCoins = ViewBindings.findChildViewById(rootView, id);
            if (tigerTotalCoins == null) {
                break missingId;
            }

            id = R.id.timerLyt;
            RelativeLayout timerLyt = ViewBindings.findChildViewById(rootView, id);
            if (timerLyt == null) {
                break missingId;
            }

            id = R.id.timerText;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.trendRecyclerView;
            RecyclerView trendRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (trendRecyclerView == null) {
                break missingId;
            }

            id = R.id.userCoins;
            TextView userCoins = ViewBindings.findChildViewById(rootView, id);
            if (userCoins == null) {
                break missingId;
            }

            id = R.id.userImg;
            CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
            if (userImg == null) {
                break missingId;
            }

            id = R.id.vsAnim;
            LottieAnimationView vsAnim = ViewBindings.findChildViewById(rootView, id);
            if (vsAnim == null) {
                break missingId;
            }

            // This point is reached only when no break fired, so every local holds a found view.
            // The root is cast again for the rootView argument, which is why rootView and
            // linearLayoutParent end up as one object.
            return new ActivityMainBinding((LinearLayout) rootView, betCards, btnAddCoins, cardA,
                    cardB, cards, coins10, coins10Selector, coins1k, coins1kSelector, coins50,
                    coins500, coins500Selector, coins50Selector, coins5k, coins5kSelector,
                    dragonAnim, dragonBoard, dragonChip, dragonChipReceiver, dragonChipsSender,
                    dragonCoins, dragonHeadAnim, dragonTotalCoins, linearLayoutParent, loadingAnim,
                    scrollView, startAnim, statusText, stopAnim, tieAnim, tieBoard, tieChipsSender,
                    tieCoins, tieTotalCoins, tigerAnim, tigerBoard, tigerChip, tigerChipReceiver,
                    tigerChipsSender, tigerCoins, tigerHeadAnim, tigerTotalCoins, timerLyt,
                    timerText, trendRecyclerView, userCoins, userImg, vsAnim);
        }
        // getResourceName gives the full "package:type/entry" name. For example, a missing
        // tieBoard is reported as com.ixdarex.dragonvstiger:id/tieBoard, not as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals a missing view here, not a null dereference. Callers that
        // catch it get only the message text; the numeric id is not attached to the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
