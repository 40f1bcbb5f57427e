package com.ixdarex.dragonvstiger.activities;

import android.animation.Animator;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixdarex.coins_sender_anim.IxdaRexAnimationUtil;
import com.ixdarex.dragonvstiger.R;
import com.ixdarex.dragonvstiger.adapters.TrendAdapter;
import com.ixdarex.dragonvstiger.api.Api;
import com.ixdarex.dragonvstiger.api.IxdaRexJsonObjRequest;
import com.ixdarex.dragonvstiger.cards.CardA;
import com.ixdarex.dragonvstiger.cards.CardB;
import com.ixdarex.dragonvstiger.databinding.ActivityMainBinding;
import com.ixdarex.dragonvstiger.databinding.PopupDepositBinding;
import com.ixdarex.dragonvstiger.helper.AppClass;
import com.ixdarex.dragonvstiger.helper.Reuse;
import com.ixdarex.dragonvstiger.storage.SavedData;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    private final String TAG="MainActivity";
    private Random random;
    private int cardARand;
    private int cardBRand;

    // timer
    private long playTime=16;
    private int secondsRemaining;
    private CountDownTimer countDownTimer;
    private final Handler handler=new Handler();

    private final int[] chipsValues={10,50,500,1000,5000};
    private final int[] tieValues={10,50,500};


    // trend
    private TrendAdapter trendAdapter;
    ActivityMainBinding binding;

    // media player
    private MediaPlayer gameBgSoundPlayer;
    private MediaPlayer chipSendingPlayer;
    private MediaPlayer cardFlipSoundPlayer;
    private MediaPlayer tigerSoundPlayer;
    private MediaPlayer dragonSoundPlayer;
    private MediaPlayer coinsCollectSoundPlayer;

    String[] tigerAnimFiles={"betting_users1.json","betting_users3.json","betting_users5.json","betting_users7.json"};
    String[] dragonAnimFiles={"betting_users2.json","betting_users4.json","betting_users6.json","betting_users8.json"};


    private int selectedCoins=0;
    private int totalBetCoins=0;
    private int selectedBoard=0;

    private final int tiger=1;
    private final int dragon=2;
    private final int tie=3;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding=ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // screen orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Reuse.setFullScreen(this);
        reset();

        if (Reuse.isNetworkConnected(this)){

            // pick random chip sending users
            setChipSendingUsers();

            // start game
            startGame();

            // init media player
            initMediaPlayer();

            // add dummy trend
            addDummyTrend();

            // init chip click listener;
            initializeCoinSelectors();

            // init profile and add coins click listener;
            initClickListener();

            // init board click listener;
            initializeBoardClickListeners();

            // update updateFirebaseToken
            updateFirebaseToken();

        } else {
            Reuse.showNoInternetDialog(this);
        }


        // show deposit dialog if user has no deposit
        int udeposit=Reuse.getInt(this,"udeposit");
        if (udeposit==0){
            depositDialog();
        }



    }

    private void initClickListener() {
        binding.userImg.setOnClickListener(v -> {
            Reuse.gotoNextActivity(this, ProfileActivity.class,false);
            setMediaPlayerVolume(0);
        });

        binding.userCoins.setOnClickListener(v -> {
            Reuse.gotoNextActivity(this,ProfileActivity.class,false);
            setMediaPlayerVolume(0);
        });

        binding.btnAddCoins.setOnClickListener(v -> {
            Reuse.gotoNextActivity(this,ChipsActivity.class,false);
            setMediaPlayerVolume(0);
        });
    }


    private void addCoinsToBoard (TextView textView,int board) {

        int acoins=Reuse.getInt(this,"uamount");
        int bcoins=Reuse.getInt(this,"ubonusamount");

        int total=acoins+bcoins;

        if (total>=selectedCoins){

            selectedBoard=board;

            // add total coins to selected board
            textView.setVisibility(View.VISIBLE);
            int totalCoins=Integer.parseInt(textView.getText().toString())+selectedCoins;

            totalBetCoins=totalCoins;
            textView.setText(String.valueOf(totalCoins));


            if (acoins>=selectedCoins){
                acoins-=selectedCoins;
                Reuse.setInt(this,"uamount",acoins);
            }
            else {
                // take the rest from bonus coins
                int remainingCoins=selectedCoins-acoins;
                acoins=0;
                bcoins-=remainingCoins;
                Reuse.setInt(this,"uamount",acoins);
                Reuse.setInt(this,"ubonusamount",bcoins);
            }

            // update user coins
            Reuse.setUserCoins(acoins,bcoins,binding.userCoins);
        }
        else {
            Toast.makeText(this, "Insufficient Balance.", Toast.LENGTH_SHORT).show();
        }

    }



    private void setupBoardClickListener (View boardView,TextView textView,int board){
        boardView.setOnClickListener(v -> {

            if (selectedCoins==0){
                Toast.makeText(MainActivity.this,"Please Select A Chip.", Toast.LENGTH_SHORT).show();
                return;
            }

            // bets are taken in play time only
            if (secondsRemaining==0){
                Toast.makeText(MainActivity.this, "Please wait for the next round.", Toast.LENGTH_SHORT).show();
                return;
            }

            // multiple board ?
            if (selectedBoard!=0 && board!=selectedBoard){
                Toast.makeText(MainActivity.this, "You can't bet on multiple board", Toast.LENGTH_SHORT).show();
                return;
            }

            // add coins to selected board
            addCoinsToBoard(textView,board);

            // re-roll the cards if a bet on tie would win.
            changeWinner(board);
        });
    }

    private void changeWinner(int board) {
        if (board==tie){
            if (checkWinner()==tie){
                generateWinner();
            }
        }
    }


    // Board click listener
    private void initializeBoardClickListeners() {
        setupBoardClickListener(binding.tigerBoard,binding.tigerCoins, tiger);
        setupBoardClickListener(binding.dragonBoard,binding.dragonCoins,dragon);
        setupBoardClickListener(binding.tieBoard,binding.tieCoins,tie);
    }

    // reset coins
    private void resetBoardCoins() {
        binding.tigerTotalCoins.setText("0");
        binding.dragonTotalCoins.setText("0");
        binding.tieTotalCoins.setText("0");
        binding.tigerCoins.setText("0");
        binding.dragonCoins.setText("0");
        binding.tieCoins.setText("0");

        binding.tigerCoins.setVisibility(View.INVISIBLE);
        binding.dragonCoins.setVisibility(View.INVISIBLE);
        binding.tieCoins.setVisibility(View.INVISIBLE);
    }

    // Chip Click Listener



    private void selectCoins(View selectorView,int coins) {
        this.selectedCoins=coins;
        binding.coins10Selector.setVisibility(View.INVISIBLE);
        binding.coins50Selector.setVisibility(View.INVISIBLE);
        binding.coins500Selector.setVisibility(View.INVISIBLE);
        binding.coins1kSelector.setVisibility(View.INVISIBLE);
        binding.coins5kSelector.setVisibility(View.INVISIBLE);
        selectorView.setVisibility(View.VISIBLE);
    }

    private void setupCoinClickListener(View coinView,View selectorView,int coins) {
        coinView.setOnClickListener(v -> selectCoins(selectorView,coins));
    }

    private void initializeCoinSelectors() {
        setupCoinClickListener(binding.coins10, binding.coins10Selector,chipsValues[0]);
        setupCoinClickListener(binding.coins50,binding.coins50Selector,chipsValues[1]);
        setupCoinClickListener(binding.coins500,binding.coins500Selector,chipsValues[2]);
        setupCoinClickListener(binding.coins1k,binding.coins1kSelector,chipsValues[3]);
        setupCoinClickListener(binding.coins5k,binding.coins5kSelector,chipsValues[4]);
    }


    // update coins
    private void addWinningCoins(){
        if (totalBetCoins!=0 && selectedBoard!=0){
            Reuse.updateCoins(this,TAG,totalBetCoins,checkWinner(),selectedBoard,binding.userCoins);
        }

        totalBetCoins=0;
        selectedBoard=0;
    }

    // Trend
    private void addDummyTrend(){
        trendAdapter=new TrendAdapter();
        binding.trendRecyclerView.setAdapter(trendAdapter);

        LinearLayoutManager ll=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        binding.trendRecyclerView.setLayoutManager(ll);
        trendAdapter.addRandomItems();

        scrollToShowLastTrend();
    }

    private void scrollToShowLastTrend(){
        int lastPos=trendAdapter.getItemCount()-1;
        binding.trendRecyclerView.smoothScrollToPosition(lastPos);
    }


    private void addTigerTrend(){
        trendAdapter.addItem("T");
        scrollToShowLastTrend();
    }
    private void addDragonTrend(){
        trendAdapter.addItem("D");
        scrollToShowLastTrend();
    }
    private void addTieTrend(){
        trendAdapter.addItem("Tie");
        scrollToShowLastTrend();
    }


    // Media Player
    private void initMediaPlayer(){
        gameBgSoundPlayer=MediaPlayer.create(this,R.raw.game_bg_sound);
        chipSendingPlayer=MediaPlayer.create(this,R.raw.chips_send_sound);
        cardFlipSoundPlayer=MediaPlayer.create(this,R.raw.card_flip_sound);
        tigerSoundPlayer=MediaPlayer.create(this,R.raw.tiger_won_sound);
        dragonSoundPlayer=MediaPlayer.create(this,R.raw.dragon_won_sound);
        coinsCollectSoundPlayer=MediaPlayer.create(this,R.raw.coins_collect_sound);
    }

    // set volume
    private void setMediaPlayerVolume(int volume) {
        // players are not created without network
        if (gameBgSoundPlayer==null){
            return;
        }
        gameBgSoundPlayer.setVolume(volume, volume);
        chipSendingPlayer.setVolume(volume, volume);
        cardFlipSoundPlayer.setVolume(volume, volume);
        tigerSoundPlayer.setVolume(volume, volume);
        dragonSoundPlayer.setVolume(volume, volume);
        coinsCollectSoundPlayer.setVolume(volume, volume);

    }



    private void playGameBgSound(){
        if (!gameBgSoundPlayer.isPlaying()){
            gameBgSoundPlayer.seekTo(18000);
            gameBgSoundPlayer.start();
        }
    }
    private void playChipSendingSound(){
        if (!chipSendingPlayer.isPlaying()){
            chipSendingPlayer.start();
        }
    }
    private void playCardFlipSound(){
        if (!cardFlipSoundPlayer.isPlaying()){
            cardFlipSoundPlayer.start();
        }
    }
    private void playTigerWonSound(){
        if (!tigerSoundPlayer.isPlaying()){
            tigerSoundPlayer.start();
        }
    }



    private void playDragonWonSound(){
        if (!dragonSoundPlayer.isPlaying()){
            dragonSoundPlayer.start();
        }
    }

    private void playCoinsCollectSound(){

        handler.postDelayed(() -> {
            if (!coinsCollectSoundPlayer.isPlaying()){
                coinsCollectSoundPlayer.start();
            }
        },1000);

    }



    private void startGame(){
        // Create a new CountDownTimer
        countDownTimer = new CountDownTimer(playTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // This will be called every second

                secondsRemaining = (int) (millisUntilFinished / 1000);

                binding.timerText.setText(String.valueOf(secondsRemaining));

                playChipSendingSound();

                addCoinsToTiger();
                addCoinsToDragon();
                addCoinsToTie();


                if (secondsRemaining==(playTime-1)){
                    playTime();
                }
                else if (secondsRemaining==0){
                    resultTime();

                }
            }

            @Override
            public void onFinish() {
                // This will be called when the countdown has finished
                binding.timerText.setText("0");
            }
        }.start();
    }


    private void playTime(){
        startAnim();
        hideCards();
        generateWinner();
        playChipSendingAnim();
        showTimerClock();
        resetBoardCoins();
        playGameBgSound();
    }
    private void resultTime(){
        stopAnim();
        stopChipSendingAnim();
        hideTimerClock();


        handler.postDelayed(() -> {
            showCards();
            playCoinsCollectSound();

            // update coins
            addWinningCoins();


            if (checkWinner()==tiger){
                sendChipsFromTiger();
            }
            else if(checkWinner()==dragon){
                sendChipsFromDragon();
            }
            else if(checkWinner()==tie){
                sendChipsFromTie();
            }

        },2000);
    }



    private void generateWinner(){
        random=new Random();
        cardARand=random.nextInt(13)+1;
        cardBRand=random.nextInt(13)+1;
    }



    private int checkWinner(){
        int winnerCard=tiger;

        if (cardARand>cardBRand){
            winnerCard=tiger;
        }
        else if (cardARand<cardBRand){
            winnerCard=dragon;
        }
        else {
            winnerCard=tie;
        }

        return winnerCard;
    }


    private void showCards(){
        CardA cardA=new CardA(cardARand,binding.cardA);
        cardA.cardA();

        CardB cardB=new CardB(cardBRand,binding.cardB);
        cardB.cardB();

        // play sound
        playCardFlipSound();
    }


    private void hideCards(){
        handler.postDelayed(() -> {
            binding.cardA.setImageResource(R.drawable.card_back);
            binding.cardB.setImageResource(R.drawable.card_back);
        },2000);
    }


    // chip sending anim
    private void setChipSendingUsers(){
        // Create an instance of Random
        Random random = new Random();

        // Generate a random index
        int randomIndex = random.nextInt(tigerAnimFiles.length);

        String randomTigerAnimJsonFile=tigerAnimFiles[randomIndex];
        binding.tigerChipsSender.setAnimation(randomTigerAnimJsonFile);

        String randomDragonAnimJsonFile=dragonAnimFiles[randomIndex];
        binding.dragonChipsSender.setAnimation(randomDragonAnimJsonFile);
    }

    private void playChipSendingAnim(){
        binding.tigerChipsSender.playAnimation();
        binding.dragonChipsSender.playAnimation();
        binding.tieChipsSender.playAnimation();
    }

    private void stopChipSendingAnim(){
        binding.tigerChipsSender.cancelAnimation();
        binding.dragonChipsSender.cancelAnimation();
        binding.tieChipsSender.cancelAnimation();
    }


    // start stop anim
    private void startAnim(){
        binding.startAnim.setVisibility(View.VISIBLE);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.startAnim.setVisibility(View.GONE);
            }
        },1000);
    }
    private void stopAnim(){
        binding.stopAnim.setVisibility(View.VISIBLE);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.stopAnim.setVisibility(View.GONE);
            }
        },1000);

    }


    // show hide play time
    private void hideTimerClock(){
        binding.timerLyt.setVisibility(View.GONE);
        binding.loadingAnim.setVisibility(View.VISIBLE);
        binding.statusText.setText("Result Time");
    }

    private void showTimerClock(){
        binding.timerLyt.setVisibility(View.VISIBLE);
        binding.loadingAnim.setVisibility(View.GONE);
        binding.statusText.setText("Play Time");

    }


    // chip sending
    private void sendChipsFromTiger(){

        addTigerTrend();
        playTigerWonSound();

        binding.tigerAnim.setAnimation("tiger_won.json");
        binding.tigerHeadAnim.setVisibility(View.VISIBLE);


        for (int i=1;i<=20;i++){
            handler.postDelayed(() -> startCoinsCollectingAnim(binding.tigerChip,binding.tigerChipReceiver),100*i);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tigerAnim.setAnimation("tiger.json");
                binding.tigerHeadAnim.setVisibility(View.INVISIBLE);
                if (secondsRemaining==0) {
                    countDownTimer.start();
                }
            }
        },3000);

    }

    private void sendChipsFromDragon(){

        addDragonTrend();
        playDragonWonSound();
        binding.dragonAnim.setAnimation("dragon_won.json");
        binding.dragonHeadAnim.setVisibility(View.VISIBLE);

        for (int i=1;i<=20;i++){
            handler.postDelayed(() -> startCoinsCollectingAnim(binding.dragonChip,binding.dragonChipReceiver),100*i);
        }

        handler.postDelayed(() -> {
            binding.dragonAnim.setAnimation("dragon.json");
            binding.dragonHeadAnim.setVisibility(View.INVISIBLE);
            if (secondsRemaining==0) {
                countDownTimer.start();
            }
        },3000);

    }


    private void sendChipsFromTie(){

        addTieTrend();

        playTigerWonSound();
        playDragonWonSound();
        binding.tigerAnim.setAnimation("tiger_won.json");
        binding.dragonAnim.setAnimation("dragon_won.json");
        binding.tieAnim.setVisibility(View.VISIBLE);

        for (int i=1;i<=20;i++){
            handler.postDelayed(() -> startCoinsCollectingAnim(binding.dragonChip,binding.dragonChipReceiver),100*i);
            handler.postDelayed(() -> startCoinsCollectingAnim(binding.dragonChip,binding.tigerChipReceiver),100*i);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tigerAnim.setAnimation("tiger.json");
                binding.dragonAnim.setAnimation("dragon.json");
                binding.tieAnim.setVisibility(View.INVISIBLE);
                if (secondsRemaining==0) {
                    countDownTimer.start();
                }
            }
        },3000);

    }


    // adding chips demo
    private void addCoinsToTiger(){

        // Create an instance of Random
        Random random = new Random();
        // Generate a random index
        int randomIndex = random.nextInt(chipsValues.length);
        int chipsValue=chipsValues[randomIndex];


        int newCoins=Integer.parseInt(String.valueOf(binding.tigerTotalCoins.getText()));
        newCoins+=chipsValue;
        binding.tigerTotalCoins.setText(String.valueOf(newCoins));


    }

    private void addCoinsToDragon(){

        // Create an instance of Random
        Random random = new Random();
        // Generate a random index
        int randomIndex = random.nextInt(chipsValues.length);
        int chipsValue=chipsValues[randomIndex];


        int newCoins=Integer.parseInt(String.valueOf(binding.dragonTotalCoins.getText()));
        newCoins+=chipsValue;
        binding.dragonTotalCoins.setText(String.valueOf(newCoins));


    }

    private void addCoinsToTie(){

        // Create an instance of Random
        Random random = new Random();
        // Generate a random index
        int randomIndex = random.nextInt(tieValues.length);
        int chipsValue=tieValues[randomIndex];


        int newCoins=Integer.parseInt(String.valueOf(binding.tieTotalCoins.getText()));
        newCoins+=chipsValue;
        binding.tieTotalCoins.setText(String.valueOf(newCoins));


    }




    private void reset(){
        // loading
        binding.loadingAnim.setVisibility(View.GONE);
        binding.startAnim.setVisibility(View.GONE);
        binding.stopAnim.setVisibility(View.GONE);
        binding.tigerHeadAnim.setVisibility(View.INVISIBLE);
        binding.dragonHeadAnim.setVisibility(View.INVISIBLE);
        binding.tieAnim.setVisibility(View.INVISIBLE);


        // select chips value
        binding.coins10Selector.setVisibility(View.GONE);
        binding.coins50Selector.setVisibility(View.GONE);
        binding.coins500Selector.setVisibility(View.GONE);
        binding.coins1kSelector.setVisibility(View.GONE);
        binding.coins5kSelector.setVisibility(View.GONE);


        binding.tigerCoins.setVisibility(View.INVISIBLE);
        binding.dragonCoins.setVisibility(View.INVISIBLE);
        binding.tieCoins.setVisibility(View.INVISIBLE);


    }





    private void startCoinsCollectingAnim(ImageView chip,ImageView receiver){

        IxdaRexAnimationUtil ixdaRexAnimationUtil=new IxdaRexAnimationUtil();
        ixdaRexAnimationUtil.attachActivity(this)
                .setTargetView(chip)
                .setMoveDuration(500)
                .setBorderColor(Color.TRANSPARENT)
                .isHideTargetView(false)
                .setDestView(receiver)
                .setAnimationListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .startAnimation();
    }






    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finish();
            return; // Exit the app if the back button is pressed twice quickly
        }

        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();

        // Reset the flag after a short delay
        handler.postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }


    private boolean doubleBackToExitPressedOnce = false;


    private void updateFirebaseToken() {

        if (SavedData.IS_NEW_FIREBASE_TOKEN) {

            JSONObject jsonObject=new JSONObject();

            try {
                Map<String,Object> tokenData=new HashMap<>();
                tokenData.put("user_id",Reuse.getString(this,"uuid"));
                tokenData.put("firebase_token",Reuse.getString(this,"firebase_token"));
                jsonObject.put("token",Reuse.sendTokenData(tokenData,30));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // send this data server.
            IxdaRexJsonObjRequest ixdaRexJsonObjRequest=new IxdaRexJsonObjRequest(
                    Request.Method.POST,
                    Api.FirebaseTokenApi,
                    jsonObject,
                    this::onFirebaseTokenResponse,
                    this::onFirebaseTokenError
            );
            AppClass.getInstance(this).addToRequestQueue(ixdaRexJsonObjRequest,TAG);

            // subscribe to all users.
            FirebaseMessaging.getInstance().subscribeToTopic("all")
                    .addOnCompleteListener(task -> {});

        }
    }


    private void onFirebaseTokenResponse(JSONObject response) {
        try {
            Log.e(TAG,response.getString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void onFirebaseTokenError(VolleyError error) {
          Log.e(TAG,Objects.toString(error.getMessage()));
    }




    private void depositDialog() {
        Dialog dialog= new Dialog(this);
        PopupDepositBinding depositBinding=PopupDepositBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(depositBinding.getRoot());

        // dialog settings
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // animation
        dialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimation;


        // init click listener
        depositBinding.btnClose.setOnClickListener(v -> dialog.dismiss());

        depositBinding.btnDeposit.setOnClickListener(v -> {
            Reuse.gotoNextActivity(MainActivity.this,ChipsActivity.class,false);
            setMediaPlayerVolume(0);
        });

        // show dialog
        dialog.show();
    }



    @Override
    protected void onStart() {
        super.onStart();
        setMediaPlayerVolume(1);
        Reuse.setUserCoins(
                Reuse.getInt(this,"uamount"), Reuse.getInt(this,"ubonusamount"),
                binding.userCoins
        );
        Glide.with(this).load(Reuse.getString(this,"upicture")).into(binding.userImg);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppClass.getInstance(this).cancelPendingRequests(TAG);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

        binding=null;
        handler.removeCallbacksAndMessages(null);

        // game is not started without network
        if (countDownTimer!=null) {
            countDownTimer.cancel();
            gameBgSoundPlayer.stop();
            gameBgSoundPlayer.release();
            chipSendingPlayer.stop();
            chipSendingPlayer.release();
            cardFlipSoundPlayer.stop();
            cardFlipSoundPlayer.release();
            tigerSoundPlayer.stop();
            tigerSoundPlayer.release();
            dragonSoundPlayer.stop();
            dragonSoundPlayer.release();
            coinsCollectSoundPlayer.stop();
            coinsCollectSoundPlayer.release();
        }
    }
}
