package com.evladex.videossavers9.game;

import com.evladex.videossavers9.Base.BaseActivity;

/**
 * The screen that the hub's Game entry opens. Nothing of what it shows is part of this app yet.
 */
public class CategoryActivity extends BaseActivity {
}
