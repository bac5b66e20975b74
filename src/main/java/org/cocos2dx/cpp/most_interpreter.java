package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Calendar;

import rennevex.tripeaks.solitaire.poker.R;

/**
 * Launcher screen. It starts Game after 200 ms and finishes itself after 3.5 s, so it sits below
 * Game for that time.
 */
public class most_interpreter extends Activity {

    FinishHandler finishHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // This flag is set when the task already exists and is brought forward. Finishing here
        // avoids starting a second Game on top.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.splash);

        if (isGooglePlayServicesAvailable(this)) {
            SharedPreferences settings = getSharedPreferences("config", MODE_PRIVATE);

            int no_ads = settings.getInt("no_ads", 0);
            // Only the exact stored value 10000 switches ads off.
            if (no_ads == 10000) {
                AppConfig.noAds = true;
            }
            // The count of earlier starts, read before this launch adds one.
            AppConfig.startTimes = settings.getInt("start_times", 0);
            Log.e("fff", "startTimes = " + AppConfig.startTimes);
            Message msg = new Message();
            msg.what = 0;
            mHandler = new CheckJniHandler();
            mHandler.sendMessageDelayed(msg, 200);

            msg = new Message();
            msg.what = 0;
            finishHandler = new FinishHandler();
            finishHandler.sendMessageDelayed(msg, 3500);


            Calendar calendar = Calendar.getInstance();
            SharedPreferences.Editor config_edit = settings.edit();
            config_edit.putLong("start_time", calendar.getTimeInMillis());
            config_edit.commit();

            // The first commit cleared the editor's pending changes, so this second commit writes
            // start_times alone.
            config_edit.putInt("start_times", AppConfig.startTimes + 1);
            config_edit.commit();

        } else {
            new AlertDialog.Builder(this).setTitle("Alert").setMessage("You need to install Google Play service").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            }).show();
        }
    }

    /**
     * Back is ignored so the launcher cannot be left before Game starts.
     */
    @Override
    public void onBackPressed() {

    }





    CheckJniHandler mHandler;
    class CheckJniHandler extends Handler {
        public CheckJniHandler() {
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs once, because only one message is posted to this handler.
            Intent intent = new Intent(most_interpreter.this, Game.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animation_fade, R.anim.animation_fade);
        }
    }


    class FinishHandler extends Handler {
        public FinishHandler() {
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            finish();
        }
    }

    // always reports the Play services as available
    public static boolean isGooglePlayServicesAvailable(Context context) {
        return true;
    }



}
