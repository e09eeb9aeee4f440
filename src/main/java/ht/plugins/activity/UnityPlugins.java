/*
 * Keeps the screen on and bright while the Unity activity is in the foreground by holding one
 * screen wake lock in mWakeLock. onCreate builds the lock and acquires it before the Unity player
 * starts. onResume and onRestart re-acquire it, and onPause, onStop and onDestroy release it, all
 * through SetLockEnabled.
 */
package ht.plugins.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

public class UnityPlugins extends UnityPlayerActivity {

    private PowerManager.WakeLock mWakeLock = null;
    @Override
    protected void onCreate(Bundle bundle) {
        Log.d("UnityPlugins","find service");
        PowerManager powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
        // The lock must exist before SetLockEnabled runs, since that method dereferences mWakeLock
        // without a null check.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK,"FullWake");
        // Acquired before super.onCreate, so the screen stays bright while Unity initialises.
        SetLockEnabled(true);


        Log.d("UnityPlugins","Super");
        super.onCreate(bundle);
    }

    /**
     * Wake locks are reference-counted by default, so the isHeld checks keep at most one acquire
     * outstanding and let the lifecycle callbacks call this repeatedly without extra acquires or
     * releases. mWakeLock must be set first.
     */
    private void SetLockEnabled(boolean enable)
    {
        if(enable)
        {
            if(!mWakeLock.isHeld())
            {
                mWakeLock.acquire();
            }
        }
        else if(mWakeLock.isHeld())
        {
            mWakeLock.release();
        }
    }

    @Override
    protected  void  onDestroy()
    {
        super.onDestroy();
        Log.d("UnityPlugins","onDestroy");
        SetLockEnabled(false);
    }
    @Override
    protected void onPause()
    {
        super.onPause();
        Log.d("UnityPlugins","onPause");
        // Releasing on pause lets the screen dim as soon as the activity leaves the foreground,
        // even if it is still partly visible.
        SetLockEnabled(false);
    }

    protected void onStop()
    {
        super.onStop();
        Log.d("UnityPlugins","onStop");
        SetLockEnabled(false);
    }

    protected  void onResume()
    {
        super.onResume();
        Log.d("UnityPlugins","onResume");
        SetLockEnabled(true);
    }

    protected  void onRestart()
    {
        super.onRestart();
        Log.d("UnityPlugins","onRestart");
        SetLockEnabled(true);
    }
}
