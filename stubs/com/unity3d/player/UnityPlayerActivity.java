// Stand-in for Unity's UnityPlayerActivity, which a Unity project's build supplies.
package com.unity3d.player;

/**
 * Its empty body creates no Unity player, unlike Unity's class.
 */
public class UnityPlayerActivity extends android.app.Activity {
}
