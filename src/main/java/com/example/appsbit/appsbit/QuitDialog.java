/*
 * Shows a quit screen with no title bar that has a rate button and an already-rated button, both
 * handled by this activity's onClick. Rate opens the app's store page through a market Uri built
 * from the package name and does nothing if no app can open it. Already-rated returns RESULT_OK to
 * the caller and closes the screen.
 */
package com.example.appsbit.appsbit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

public class QuitDialog extends Activity implements View.OnClickListener {

    Context mCtx;
    Uri uri;
    private ImageView apps;
    private int clickCount = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_quit);

        Button rateBtn = (Button) findViewById(R.id.btn_rate);
        Button alreadyRatedBtn = (Button) findViewById(R.id.btn_already_rated);
        apps = (ImageView) findViewById(R.id.dialog_image);

        // The activity itself is the listener for both buttons, and onClick tells them apart by
        // view id.
        rateBtn.setOnClickListener(this);
        alreadyRatedBtn.setOnClickListener(this);
    }

    public void onClick(View v) {

        if (v.getId() == R.id.btn_rate) {
            // The package name makes the market Uri point at whatever package is installed; if no
            // app handles it, the empty catch means the tap does nothing.
            uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
            Intent GoToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(GoToMarket);
            } catch (ActivityNotFoundException e) {
            }
        } else if (v.getId() == R.id.btn_already_rated) {
            // The result is set before finish so that the calling activity receives RESULT_OK.
            setResult(RESULT_OK);
            finish();

            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        } else if (v.getId() == R.id.dialog_image) {

            uri = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000");
            Intent GoToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(GoToMarket);

            try {
                startActivity(GoToMarket);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

}
