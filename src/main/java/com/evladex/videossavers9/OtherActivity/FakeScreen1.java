/*
 * Shows the intro layout and waits for its done button; the click records the intro as finished in
 * preferences, opens MainOptionsActivity and closes the intro.
 */
package com.evladex.videossavers9.OtherActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evladex.videossavers9.Base.BaseActivity;
import com.evladex.videossavers9.MainOptionsActivity;
import com.evladex.videossavers9.R;

/**
 * The intro, shown from StartActivity until it is finished once; then the hub opens directly.
 */
public class FakeScreen1 extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fake_screen1);

        findViewById(R.id.introDoneBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // StartActivityTest shows the effect: once this flag is true, the start button
                // goes straight to the hub.
                pref.putBoolean("isIntroFinished", true);
                startActivity(new Intent(FakeScreen1.this, MainOptionsActivity.class));
                finish();
            }
        });
    }
}
