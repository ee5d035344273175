package com.evladex.videossavers9;

import com.evladex.videossavers9.Base.BaseActivity;

/**
 * The screen that the hub's Download entry opens. Nothing of what it shows is part of this app yet.
 */
public class MainActivity extends BaseActivity {
}
