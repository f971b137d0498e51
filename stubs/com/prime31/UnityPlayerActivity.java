// Stand-in for the Unity plug-in's base activity, which hosts the engine's view: here a plain Activity.
package com.prime31;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
