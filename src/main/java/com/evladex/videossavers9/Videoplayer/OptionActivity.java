package com.evladex.videossavers9.Videoplayer;

import com.evladex.videossavers9.Base.BaseActivity;

/**
 * The screen that the hub's Player entry opens. Nothing of what it shows is part of this app yet.
 */
public class OptionActivity extends BaseActivity {
}
