/*
 * Shows one page at a time from a fixed list of 168 drawable images in a zoomable view, starting
 * at the index passed as "fpage" and stepping with Prev and Next buttons that wrap around at both
 * ends. Each page turn raises a counter shared by both buttons, and every third turn shows an
 * interstitial ad if one has loaded and then requests another. A banner ad loads once at creation.
 * The share menu item captures the window as a bitmap, writes it as a PNG to external storage and,
 * only if the write succeeds, hands the file and a store link to a send chooser. Back and the
 * Topic button open other screens and finish this one.
 */
package com.example.appsbit.appsbit;

import GestureView.GestureImageView;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends AppCompatActivity {


    /**
     * Zoomable view for the current page; its image resource is replaced on every turn.
     */
    GestureImageView mImageView;
    /**
     * One interstitial reused for the whole activity; each check on the third turn and each back
     * press is followed by a new load request.
     */
    InterstitialAd mInterstitialAd;
    Bitmap myBitmap,saveBitmap;
    /**
     * Counts turns since the last ad check; it runs 0, 1, 2 and is reset to 0 on the third turn,
     * so it never stays at 3.
     */
    int turnCount = 0;
    int flagForButton = 0;

    FrameLayout mainLay ;
    /**
     * Index into Images of the page on screen, kept in 0..167 by the modulo wrap in both click
     * handlers.
     */
    private int page,counter=0;
    private Button button,Prev,Next,Topic;
    Animation animationSlideDown,animationSlideOutRight;

    /**
     * The click handlers call isLoaded on mInterstitialAd, so the interstitial is created here
     * before any listener is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Adsmob
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // The banner gets a single request at creation and is not reloaded on page turns.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The first interstitial load starts here so that an ad may be ready by the third turn.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        requestNewInterstitial();

        // The launching intent must carry extras, since getExtras is used without a check; a
        // missing "fpage" key gives 0, and the value must fall in 0..167 or the next line indexes
        // past the array.
        page = getIntent().getExtras().getInt("fpage");

        Toast.makeText(getApplicationContext(),"Pinch To Zoom", Toast.LENGTH_LONG).show();

        mImageView = (GestureImageView) findViewById(R.id.image);
        // Images is an instance field, so its initializer runs when the object is constructed,
        // before onCreate, even though it is declared further down.
        mImageView.setImageResource(Images[page]);
        Prev = (Button) findViewById(R.id.prev);
        Next = (Button) findViewById(R.id.next);
        Topic = (Button) findViewById(R.id.topic);

        //Animation on images
        animationSlideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        // Prev uses the platform slide_out_right animation and Next uses the app's slide_down
        // resource.
        animationSlideOutRight = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);

        // Both durations are set to 500 ms here, overriding whatever the animation resources
        // declare.
        animationSlideDown.setDuration(500);
        animationSlideOutRight.setDuration(500);


        //On clicking Button Topic It will redirect to main menu activity
        Topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this,MainMenu.class);
                startActivity(i);
                // Finishing removes this viewer from the back stack, so Back from the menu does
                // not return to it.
                finish();
            }
        });

        //Button to clicked the previous image
        Prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The animation is started on the view before the new page is set, all within the
                // same click.
                mImageView.startAnimation(animationSlideOutRight);

                page--;
                // Adding the length before the modulo keeps the index non-negative; from page 0
                // the decrement gives -1, and (-1 + 168) % 168 = 167, the last page.
                page = (page+ Images.length) % Images.length;
                // turnCount counts page turns in either direction, shared by Prev and Next, so
                // every third turn of any kind reaches the interstitial check.
                turnCount++;

                //Active if turnCount = 3
                if(turnCount == 3)
                {
                    // Shows the ad only if it has finished loading; otherwise this third turn
                    // passes with no ad, and the counter is still reset.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    // A new load is requested after every check, whether or not an ad was shown.
                    requestNewInterstitial();

                    turnCount = 0 ;
                }


                mImageView.setImageResource(Images[page]);
            }
        });

        //Button to clicked to point the next image
        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImageView.startAnimation(animationSlideDown);

                page++;
                // Wraps forward past the end; from page 167 the increment gives 168, and 168 % 168
                // = 0, the first page.
                page = page % Images.length;
                turnCount++;

                //Active if turnCount = 3
                if(turnCount == 3)
                {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();

                    turnCount = 0 ;
                }
                // The new page is set after the ad check, so it is in place when the ad is closed.
                mImageView.setImageResource(Images[page]);


            }
        });



    }

    //Images for the modules
    int Images[] = new int[]{
           R.drawable.refreg001,
            R.drawable.refreg002,
            R.drawable.refreg003,
            R.drawable.refreg004,
            R.drawable.refreg005,
            R.drawable.refreg006,
            R.drawable.refreg007,
            R.drawable.refreg008,
            R.drawable.refreg009,
            R.drawable.refreg010,
            R.drawable.refreg011,
            R.drawable.refreg012,
            R.drawable.refreg013,
            R.drawable.refreg014,
            R.drawable.refreg015,
            R.drawable.refreg016,
            R.drawable.refreg017,
            R.drawable.refreg018,
            R.drawable.refreg019,
            R.drawable.refreg020,
            R.drawable.refreg021,
            R.drawable.refreg022,
            R.drawable.refreg023,
            R.drawable.refreg024,
            R.drawable.refreg025,
            R.drawable.refreg026,
            R.drawable.refreg027,
            R.drawable.refreg028,
            R.drawable.refreg029,
            R.drawable.refreg030,
            R.drawable.refreg031,
            R.drawable.refreg032,
            R.drawable.refreg033,
            R.drawable.refreg034,
            R.drawable.refreg035,
            R.drawable.refreg036,
            R.drawable.refreg037,
            R.drawable.refreg038,
            R.drawable.refreg039,
            R.drawable.refreg040,
            R.drawable.refreg041,
            R.drawable.refreg042,
            R.drawable.refreg043,
            R.drawable.refreg044,
            R.drawable.refreg045,
            R.drawable.refreg046,
            R.drawable.refreg047,
            R.drawable.refreg048,
            R.drawable.refreg049,
            R.drawable.refreg050,
            R.drawable.refreg051,
            R.drawable.refreg052,
            R.drawable.refreg053,
            R.drawable.refreg054,
            R.drawable.refreg055,
            R.drawable.refreg056,
            R.drawable.refreg057,
            R.drawable.refreg058,
            R.drawable.refreg059,
            R.drawable.refreg060,
            R.drawable.refreg061,
            R.drawable.refreg062,
            R.drawable.refreg063,
            R.drawable.refreg064,
            R.drawable.refreg065,
            R.drawable.refreg066,
            R.drawable.refreg067,
            R.drawable.refreg068,
            R.drawable.refreg069,
            R.drawable.refreg070,
            R.drawable.refreg071,
            R.drawable.refreg072,
            R.drawable.refreg073,
            R.drawable.refreg074,
            R.drawable.refreg075,
            R.drawable.refreg076,
            R.drawable.refreg077,
            R.drawable.refreg078,
            R.drawable.refreg079,
            R.drawable.refreg080,
            R.drawable.refreg081,
            R.drawable.refreg082,
            R.drawable.refreg083,
            R.drawable.refreg084,
            R.drawable.refreg085,
            R.drawable.refreg086,
            R.drawable.refreg087,
            R.drawable.refreg088,
            R.drawable.refreg089,
            R.drawable.refreg090,
            R.drawable.refreg091,
            R.drawable.refreg092,
            R.drawable.refreg093,
            R.drawable.refreg094,
            R.drawable.refreg095,
            R.drawable.refreg096,
            R.drawable.refreg097,
            R.drawable.refreg098,
            R.drawable.refreg099,
            R.drawable.refreg100,
            R.drawable.refreg101,
            R.drawable.refreg102,
            R.drawable.refreg103,
            R.drawable.refreg104,
            R.drawable.refreg105,
            R.drawable.refreg106,
            R.drawable.refreg107,
            R.drawable.refreg108,
            R.drawable.refreg109,
            R.drawable.refreg110,
            R.drawable.refreg111,
            R.drawable.refreg112,
            R.drawable.refreg113,
            R.drawable.refreg114,
            R.drawable.refreg115,
            R.drawable.refreg116,
            R.drawable.refreg117,
            R.drawable.refreg118,
            R.drawable.refreg119,
            R.drawable.refreg120,
            R.drawable.refreg121,
            R.drawable.refreg122,
            R.drawable.refreg123,
            R.drawable.refreg124,
            R.drawable.refreg125,
            R.drawable.refreg126,
            R.drawable.refreg127,
            R.drawable.refreg128,
            R.drawable.refreg129,
            R.drawable.refreg130,
            R.drawable.refreg131,
            R.drawable.refreg132,
            R.drawable.refreg133,
            R.drawable.refreg134,
            R.drawable.refreg135,
            R.drawable.refreg136,
            R.drawable.refreg137,
            R.drawable.refreg138,
            R.drawable.refreg139,
            R.drawable.refreg140,
            R.drawable.refreg141,
            R.drawable.refreg142,
            R.drawable.refreg143,
            R.drawable.refreg144,
            R.drawable.refreg145,
            R.drawable.refreg146,
            R.drawable.refreg147,
            R.drawable.refreg148,
            R.drawable.refreg149,
            R.drawable.refreg150,
            R.drawable.refreg151,
            R.drawable.refreg152,
            R.drawable.refreg153,
            R.drawable.refreg154,
            R.drawable.refreg155,
            R.drawable.refreg156,
            R.drawable.refreg157,
            R.drawable.refreg158,
            R.drawable.refreg159,
            R.drawable.refreg160,
            R.drawable.refreg161,
            R.drawable.refreg162,
            R.drawable.refreg163,
            R.drawable.refreg164,
            R.drawable.refreg165,
            R.drawable.refreg166,
            R.drawable.refreg167,
            R.drawable.refreg168
                };













    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main2, menu);
        // Returning true makes the inflated menu, including the share item, appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.share) {

            // The root view covers the whole window, so the capture includes the buttons and
            // banner as well as the page.
            View v1 = getWindow().getDecorView().getRootView();
            // With the cache enabled, getDrawingCache builds a bitmap of the current frame instead
            // of returning an empty cache.
            v1.setDrawingCacheEnabled(true);
            myBitmap = v1.getDrawingCache();
            saveBitmap(myBitmap);

            // Returning true marks the share item as handled; any other item falls through to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the bitmap to a single fixed file, overwriting it on each share, and opens the send
     * chooser only if the compress, flush and close steps all finish without an exception.
     */
    public void saveBitmap(Bitmap bitmap) {

        // The path is the external storage root plus "Pictures/screenshot.png"; if the Pictures
        // folder is not there, opening the stream throws FileNotFoundException and the catch below
        // logs it.
        String fileLoc = Environment.getExternalStorageDirectory()  +
                File.separator + "Pictures/screenshot.png";

        File imagePath = new File(fileLoc);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imagePath);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // Reached only after the file is closed, so the chooser receives a complete file.
            sendMail(fileLoc);
        } catch (FileNotFoundException e) {
            // This catch must come before the IOException one because FileNotFoundException is a
            // subclass of it.
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
        } finally {
            // Closes the stream also when compress or flush fails; a second close does nothing.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e("GREC", e.getMessage(), e);
                }
            }
        }

    }

    /**
     * Builds an ACTION_SEND intent of type image/png with a store link in the body and the saved
     * file as the stream, then lets the user pick the target app.
     */
    public void sendMail(String fileLoc) {
        Intent email = new Intent(Intent.ACTION_SEND);
        // Recipient and subject are left blank for the user to fill in.
        email.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
        email.putExtra(Intent.EXTRA_SUBJECT, "");
        // The link is built from the running package name, so it matches whatever package the app
        // is installed as.
        email.putExtra(Intent.EXTRA_TEXT, "Free Download This App!" + "\n" + "https://play.google.com/store/apps/details?id="
                + getApplicationContext().getPackageName());
        email.setType("image/png");
        Uri imgUri= Uri.parse("file://"+fileLoc);
        email.putExtra(Intent.EXTRA_STREAM, imgUri);
        // The chooser asks the user to pick an app each time, even if a default handler is set.
        startActivity(Intent.createChooser(email, "Send mail..."));
    }




    /**
     * Each call starts a fresh load on the same InterstitialAd; it runs at creation, after every
     * third turn and on back press.
     */
    private void requestNewInterstitial() {

        //Interstitial for Admod
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {

        // The superclass call finishes this activity; BookList is then started and the ad is shown
        // after that navigation has begun.
        super.onBackPressed();
        Intent intent = new Intent(MainActivity.this, BookList.class);
        startActivity(intent);
        finish();

        // As with page turns, the ad shows only if already loaded, and a new load is requested
        // either way.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        requestNewInterstitial();
    }
}
