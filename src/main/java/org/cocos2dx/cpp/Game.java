package org.cocos2dx.cpp;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ironsource.mediationsdk.IronSource;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.Calendar;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

import rennevex.tripeaks.solitaire.poker.R;

/**
 * Main game activity. A one-second tick on checkHandler hides the splash, runs deferred setup and
 * ad loading, and reports ad status to native code.
 */
public class Game extends AdsActivity {
    /**
     * Implemented in the native library and bound by JNI name, so renaming this class or its
     * package breaks the binding.
     */
    public static native void sendVideoStatus(int value);
    public static native void sendVideoWatched(String value);
    public static native void sendOfferwallStatus(int value);
    public static native void notifyItemBought(int value);

    public static native void notifyOfferwallCoinsGot(int value);

    public static native void notifyShowOurBigAd(int type);

    CheckJniHandler checkHandler;

    private ImageView splashView = null;

    /**
     * Number of ticks so far, which is roughly the seconds since onCreate. It is also the clock
     * used to throttle ads.
     */
    int count= 0;
    /**
     * Tick count when an ad was last shown through message 3 or 9; 0 means none yet.
     */
    int lastShowAd = 0;
    /**
     * Set by message 8 and cleared on the next tick, so the video shows up to one second after the
     * request.
     */
    boolean showVideo = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The splash covers the screen until the tick handler hides it at the fourth tick, about
        // four seconds in.
        showSplash();

        super.onCreate(savedInstanceState);
        // Created on the main thread, so every message, including those posted from native code,
        // runs there.
        checkHandler = new CheckJniHandler();

        // This post starts the only tick chain. Each tick re-posts itself, so do not post 20000
        // anywhere else or a second chain starts.
        Message msg = new Message();
        msg.what = 20000;
        checkHandler.sendMessageDelayed(msg, 1000);

        // Must be set before the third tick, which passes it to Cocos2dxHelper.init.
        CJni.ba_Cat = this;
        init();

        createNotificationChannel();

        // Overwrites the start_time already written by most_interpreter. commit() writes
        // synchronously on the main thread.
        Calendar calendar = Calendar.getInstance();
        SharedPreferences settings = getSharedPreferences("config", MODE_PRIVATE);
        SharedPreferences.Editor config_edit = settings.edit();
        config_edit.putLong("start_time", calendar.getTimeInMillis());
        config_edit.commit();

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour < 8) {
            calendar.set(Calendar.HOUR_OF_DAY, 10);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 20);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        }

        Intent intent = new Intent(getApplicationContext(), immutable_insect.class);
        intent.setAction(AppConfig.notificationActionPrefix + "_NOTIFICATION_MESSAGE");
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }



    private void showSplash() {
        splashView = new ImageView(this);
        splashView.setImageResource(R.drawable.bg);
        splashView.setScaleType(ImageView.ScaleType.FIT_XY);
        addContentView(splashView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT));
    }


    /**
     * Runs at ticks 4 and 5. Hiding a view that is already gone changes nothing, so repeat calls
     * are harmless.
     */
    public void hideSplash() {
        if (splashView != null) {
            splashView.setVisibility(View.GONE);
        }
    }

    /**
     * The channel id and its visible name are both the app_name string, so notifications must use
     * that same string as their channel id.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            String description = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(getString(R.string.app_name), name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Runs the base handling first, then tells native code with an empty string.
     */
    @Override
    public void onVideoAdRewarded() {
        super.onVideoAdRewarded();
        Log.e("onVideoAdRewarded", "onVideoAdRewarded");
        sendVideoWatched("");
    }

    public void winLevel(int level) {

    }

    public void loadBaseballGrassMid() {
    }

    public void showMrsMid() {
    }

    // opens the Google Play page of the given package
    public void openPlayGettogether(String pkgName) {
        Intent bIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName));
        startActivity(bIntent);
    }


    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // request an 8-bit stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Only logs the event; nothing is sent anywhere.
     */
    public static void sendStatistics(String event) {
        Log.e("fff", "sendStatistics" + event);
    }

    /**
     * Native code calls this; posting moves the work onto the main thread. checkHandler exists
     * only after onCreate, and ids are decoded in CheckJniHandler.handleMessage.
     */
    public void cppMsgSendToJava(int messageId) {
        Message msg = new Message();
        msg.what = messageId;
        checkHandler.sendMessage(msg);
    }


    /**
     * Divides by density and rounds half up. For example, 300 at density 2.0 gives 150, and 100 at
     * density 3.0 gives 33. Negative input rounds toward zero instead.
     */
    public static int Judge(Context ctx, float px) {
        float density = ctx.getResources().getDisplayMetrics().density;
        // pixels to dp, rounded
        return (int) (px / density + 0.5f);
    }

    public void PracticeNativeMid() {
        Log.e("fff", "############# hideNative ");
    }



    /**
     * Static so native code can call it without an instance; the item id goes to native code
     * unchanged.
     */
    public static void ByBuyItem(int itemId) {
        Log.e("fff", "#####ByBuyItem = " + itemId);
        notifyItemBought(itemId);
    }

    public static void notifyOperateOfferwallAa(int reward) {
        Log.e("fff", "#####notifyOperateOfferwallAa = " + reward);
        notifyOfferwallCoinsGot(reward);
    }


    /**
     * Runs at tick 5 and again on every message 201.
     */
    public void loadTTAds() {
        Log.e("fff", "#############################loadTTAds#######################");

        loadFullScreenVideoAd();

        loadTTRewardAd();
        loadTTExpressAd();
    }

    /**
     * Message 20000 is the tick; every other id is a command from native code. Unknown ids are
     * ignored.
     */
    class CheckJniHandler extends Handler {
        public CheckJniHandler() {
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            try {
                // Schedule, in seconds from start: 3 runs library setup, 4 and 5 hide the splash,
                // 5 loads ads, and from 5 the ad status is sent every 3 seconds.
                if (message.what == 20000) {
                    count ++;

                    if ((count > 3) && (count <= 5)) {
                        hideSplash();
                    }

                    if (count == 3) {
                        // Failures here are caught on their own, so the rest of this tick still
                        // runs.
                        try {
                            Cocos2dxHelper.init(CJni.ba_Cat);
                            TalkingDataSDK.getOAID(Game.this);
                        } catch (Exception e) {

                        }
                    }

                    if (count == 5) {
                        loadTTAds();
                    }

                    // True for counts 5, 8, 11 and so on.
                    if ((count % 3 == 2) && (count >= 5)) {
                        if (isRewardedVideoReady()) {
                            sendVideoStatus(1);
                        } else {
                            sendVideoStatus(0);
                        }

                        if (isOfferwallReady()) {
                            sendOfferwallStatus(1);
                        }else {
                            sendOfferwallStatus(0);
                        }
                    }

                    if (showVideo) {
                        showVideo = false;
                        showRewardedVideo();
                    }

                    // Each tick posts the next one here. A tick that throws before this point is
                    // not re-posted, and ticking stops.
                    Message msg = new Message();
                    msg.what = 20000;
                    checkHandler.sendMessageDelayed(msg, 1000);
                } else {
                    switch (message.what) {
                        // Cases 0 and 30 both open this app's own store page.
                        case 0:
                            Log.e("fff", "##### show good");
                            String appPackageName = getPackageName();
                            Intent bIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                            startActivity(bIntent);
                            break;

                        case 1:
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.subject));
                            sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.content) + " " + getResources().getString(R.string.app_name) + " " + "\n" + " https://play.google.com/store/apps/details?id=" + getPackageName());
                            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.title)));

                            break;

                        case 2:
                            finish();
                            break;

                        case 3:
                            Log.e("fff", "##### show ad");

                            // Cases 3 and 9 share this throttle: more than 20 ticks must pass
                            // between them. A show at count 30 allows the next one at count 51. A
                            // show before the first tick leaves lastShowAd at 0.
                            if (((count - lastShowAd) > 20) || (lastShowAd == 0)) {
                                showIronSourceInterstitial();
                                lastShowAd = count;
                            }
                            break;

                        case 6:
                            Log.e("fff", "##### show rate");
                            break;

                        case 7:
                            Log.e("fff", "##### show more");
                            showMore();
                            break;

                        case 8:
                            Log.e("fff", "##### show video ad");
                            showVideo = true;
                            break;

                        case 9:
                            if (((count - lastShowAd) > 20) || (lastShowAd == 0)) {
                                showAdmobInterstitial();

                                lastShowAd = count;
                            }
                            break;

                        case 10: {
                            Log.e("fff", "#####  ANDROID_MSG_SHOW_OFFWALL");
                            break;
                        }

                        case 201:
                            loadTTAds();
                            Log.e("fff", "#####  ANDROID_MSG_LOAD_ADS?????????????");

                            // Asks IronSource for a new interstitial only when none is loaded yet.
                            if (!IronSource.isInterstitialReady()) {
                                IronSource.loadInterstitial();
                            }

                            loadAdmobAds();
                            break;

                        case 30:
                            String appPackageNames = getPackageName();
                            Intent bIntents = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageNames));
                            startActivity(bIntents);
                            break;

                        case 35: {
                            Log.e("fff", "##### ANDROID_MSG_SHOW_START_AD");
                            if (CJni.ba_TaxiDeduction != null) {
                                CJni.ba_TaxiDeduction.showAdIfAvailable();
                            }
                            break;
                        }

                        // Message ids 51 to 89 map to items 1 to 39, which is id minus 50.
                        case 51: {
                            buyItem(1);
                            break;
                        }

                        case 52: {
                            buyItem(2);
                            break;
                        }

                        case 53: {
                            buyItem(3);
                            break;
                        }

                        case 54: {
                            buyItem(4);
                            break;
                        }

                        case 55: {
                            buyItem(5);
                            break;
                        }

                        case 56: {
                            buyItem(6);
                            break;
                        }

                        case 57: {
                            buyItem(7);
                            break;
                        }

                        case 58: {
                            buyItem(8);
                            break;
                        }

                        case 59: {
                            buyItem(9);
                            break;
                        }

                        case 60: {
                            buyItem(10);
                            break;
                        }

                        case 61: {
                            buyItem(11);
                            break;
                        }

                        case 62: {
                            buyItem(12);
                            break;
                        }

                        case 63: {
                            buyItem(13);
                            break;
                        }

                        case 64: {
                            buyItem(14);
                            break;
                        }

                        case 65: {
                            buyItem(15);
                            break;
                        }

                        case 66: {
                            buyItem(16);
                            break;
                        }

                        case 67: {
                            buyItem(17);
                            break;
                        }

                        case 68: {
                            buyItem(18);
                            break;
                        }

                        case 69: {
                            buyItem(19);
                            break;
                        }

                        case 70: {
                            buyItem(20);
                            break;
                        }

                        case 71: {
                            buyItem(21);
                            break;
                        }

                        case 72: {
                            buyItem(22);
                            break;
                        }

                        case 73: {
                            buyItem(23);
                            break;
                        }

                        case 74: {
                            buyItem(24);
                            break;
                        }

                        case 75: {
                            buyItem(25);
                            break;
                        }

                        case 76: {
                            buyItem(26);
                            break;
                        }

                        case 77: {
                            buyItem(27);
                            break;
                        }

                        case 78: {
                            buyItem(28);
                            break;
                        }

                        case 79: {
                            buyItem(29);
                            break;
                        }

                        case 80: {
                            buyItem(30);
                            break;
                        }

                        case 81: {
                            buyItem(31);
                            break;
                        }

                        case 82: {
                            buyItem(32);
                            break;
                        }

                        case 83: {
                            buyItem(33);
                            break;
                        }

                        case 84: {
                            buyItem(34);
                            break;
                        }

                        case 85: {
                            buyItem(35);
                            break;
                        }

                        case 86: {
                            buyItem(36);
                            break;
                        }

                        case 87: {
                            buyItem(37);
                            break;
                        }

                        case 88: {
                            buyItem(38);
                            break;
                        }

                        case 89: {
                            buyItem(39);
                            break;
                        }

                        case 90:
                        case 91:
                        case 92:
                        case 93:
                        case 94:
                        case 95:
                        case 96:
                        case 97:
                        case 98:
                        case 99:
                        case 100:
                        case 101:
                        case 102:
                        case 103:
                        case 104:
                        case 105:
                        case 106:
                        case 107:
                        case 108:
                        case 109: {
                            // Ids 90 to 109 continue the same mapping. For example, 95 gives 40 +
                            // 95 - 90 = 45.
                            buyItem(40 + message.what - 90);
                            break;
                        }

                        default:
                            break;
                    }
                }
            } catch (Exception exception) {

            }
        }
    }
}
