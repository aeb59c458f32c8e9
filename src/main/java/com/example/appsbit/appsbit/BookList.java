/*
 * Shows a fixed list of 24 chapter entries under a banner ad. Tapping a row opens MainActivity
 * with an integer extra "fpage" chosen by the row's position, then closes this screen. onCreate
 * sets the layout, starts the banner load, creates the interstitial and starts its first load,
 * fills the list and attaches the click listener. Each tap runs the same steps: start
 * MainActivity, apply the slide animation, finish, show the interstitial if it has loaded, then
 * request another one. Pressing back also starts MainMenu before closing this screen.
 */
package com.example.appsbit.appsbit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class BookList extends AppCompatActivity {
    /**
     * Created once in onCreate before the click listener is attached, so the listener and
     * requestNewInterstitial can use it without a null check. The same instance is reloaded after
     * each tap rather than replaced.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class is initialised before any view is inflated, and findViewById only works
        // once setContentView has run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rhymes_list_main);
        // The cast assumes R.id.adView in rhymes_list_main is an AdView. It is looked up only
        // after the layout is set, because it would not be found before.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads asynchronously with a default request, so the list below is built
        // without waiting for it.
        mAdView.loadAd(adRequest);

        //admob interstitial
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before the first loadAd call. requestNewInterstitial makes
        // that call on the next line, so these two lines cannot swap places.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Starts the first interstitial load now, so it can finish while the user browses the
        // list. isLoaded in the click handler stays false until it does.
        requestNewInterstitial();


        // Create a list of words
        final ArrayList<Word> words = new ArrayList<Word>();

        // Each Word gets its number as the first string. The second string is "Chapter-N" joined
        // directly to the Urdu description, with no separator. The order of these adds fixes the
        // row positions: the first entry is position 0, so Word "1" is handled by the position ==
        // 0 branch, Word "2" by position == 1, and so on.
        words.add(new Word("1", "Chapter-1" +"ریفریجریشن،ائرکنڈیشن،ہوا کا چلنا،ہوا کا ٹھنڈا کرم ہونا،ہوا کا صاف ہونا،حرارت،گیس کا گیزر"));
        words.add(new Word("2", "Chapter-2" + "مقناطیس،آگ سے بجلی پیدا ہوتی ہے،وولٹ پانی سے بجلی کی پیداوار وغیرہ"));
        words.add(new Word("3", "Chapter-3" + "واشنگ مشین،ٹووے سوئچ موٹر،کنکشن واشنگ مشین کے نقائص دور کرنے کے طریقے"));
        words.add(new Word("4", "Chapter-4" + "ریفریجریشن وائرکنڈیشن کی گیس اور حرارت کی تعریف"));
        words.add(new Word("5", "Chapter-5" + "پریسرگیج،لوپریشرگیج،ہائی پریشرگیج،کسی بھی مائع کی سطح پر دباؤکی کمی پیشی کے اثرات"));
        words.add(new Word("6", "Chapter-6" + "بنیادی ریفریجریشن سائیکل،کنڈنسرپائپ کے فلٹرڈرائرری فل فلٹرڈرائر،ریفریجرنٹ کنٹرول،کیلپری،ایویپویٹر،کمپریسر"));
        words.add(new Word("7", "Chapter-7" + "کنڈنسر،پلیٹ ٹائپ کنڈنسر،فنزٹائپ کنڈنسر،پانی سے ٹھنڈے ہونے والے کنڈنسر وغیرہ"));
        words.add(new Word("8", "Chapter-8" + "ریفریجرنٹ کنٹرول،کیلپری،ہینڈالکسپشن والوتھرموسٹیٹک ایکسپنشن والو،پانی کی بالٹی وغیرہ"));
        words.add(new Word("9", "Chapter-9" + "ریفریجرنٹ کنٹرول،کولنگ ٹاور،لیکوڈریسور،شل اینڈ ٹیوب ٹائپ ایویپوریٹر وغیرہ"));
        words.add(new Word("10", "Chapter-10" + "سویجنگ کا طریقہ،فلئیرنگ ٹول"));
        words.add(new Word("11", "Chapter-11" + "ریورس سائیکل"));
        words.add(new Word("12", "Chapter-12" + "ویکیوم کرنا میکنیکل ویکیوم سلیف فیکیوم"));
        words.add(new Word("13", "Chapter-13" + "ویکیوم کرنا مکینیکل ویکیوم"));
        words.add(new Word("14", "Chapter-14" + "ریسی پروکیٹنگ کمپریسر،روٹری کمپریسراورریسی پروکیٹنگ کمپریسرمیں چلنے اور کام کرنے کا فرق-کمپریسر کی تین قسم ہوتے ہیں۔"));
        words.add(new Word("15", "Chapter-15" + "کیپیسٹر،رننگ کیپییسٹر،سٹارٹنگ کیپیسٹر،فین کیپیسٹر"));
        words.add(new Word("16", "Chapter-16" + "گیس چارج کرنا،واٹرکولر،فریزر"));
        words.add(new Word("17", "Chapter-17" + "لبریکیشن،تیل کو چارج کرنے کا طریقہ،صفائی کے لیے۔"));
        words.add(new Word("18", "Chapter-18" + "تھرموسٹیٹک کنٹرول سوئچ"));
        words.add(new Word("19", "Chapter-19" + "ریفریجریٹر"));
        words.add(new Word("20", "Chapter-20" + "ائیر کنڈیشنگ"));
        words.add(new Word("21", "Chapter-21" + "چمنی روشن دان ائیرکنڈیشننگ"));
        words.add(new Word("22", "Chapter-22" + "کاذوایہ"));
        words.add(new Word("23", "Chapter-23" + "ویلڈ"));
        // This is the last of the 24 entries, at position 23, which is also the last position the
        // click listener handles. An entry added after it without a matching branch would be a row
        // that does nothing when tapped.
        words.add(new Word("24", "Chapter-24" + "متفرق معلومات"));


        // Create an {@link WordAdapter}, whose data source is a list of
        // {@link Word}s
        WordAdapter adapter = new WordAdapter(this, words);

        // Taken from the same rhymes_list_main layout as the banner. The adapter set on the next
        // line gets the words list and this activity as its context.
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(adapter);

        // Position is tested against each value from 0 to 23 in separate if statements. Only one
        // can match, because position is a single int. A position outside 0..23 matches none, so
        // the tap is ignored. The id argument is never read.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the first row (Word "1") and sends 0 as "fpage".
                if(position == 0){
                    // Each branch builds a new explicit intent for MainActivity. The variable name
                    // differs between branches, but the intents differ only in the "fpage" value.
                    Intent rhymes16Intent = new Intent(BookList.this,MainActivity.class);
                    // The int extra is the only thing that tells the branches apart. The key
                    // string "fpage" is repeated in all 24 branches, so renaming it means editing
                    // every one.
                    rhymes16Intent.putExtra("fpage",0);
                    startActivity(rhymes16Intent);
                    // overridePendingTransition only takes effect when called right after
                    // startActivity or finish, so it must stay directly after startActivity.
                    // slide_down is the enter animation and slide_up the exit animation.
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    // Finishing removes this list instance from the back stack, so leaving
                    // MainActivity does not come back to it.
                    BookList.this.finish();
                    // isLoaded is false while a load is still pending or after it has failed. In
                    // that case the tap goes ahead without an ad, since show is called only when
                    // isLoaded returns true.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    // A new request is made after every tap, whether or not an ad was shown, using
                    // the same InterstitialAd instance.
                    requestNewInterstitial();
                }
                if(position == 1){
                    Intent rhymes16Intent = new Intent(BookList.this,MainActivity.class);
                    // The second row (Word "2") sends 12. Like every branch, it then runs the same
                    // start, animate, finish, ad and reload steps.
                    rhymes16Intent.putExtra("fpage",12);
                    startActivity(rhymes16Intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }
                if(position == 2){
                    Intent rhymes16Intent = new Intent(BookList.this,MainActivity.class);
                    // Example: tapping the third row gives position 2. It fails the first two
                    // tests, matches here, and starts MainActivity with fpage 29.
                    rhymes16Intent.putExtra("fpage",29);
                    startActivity(rhymes16Intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }
                if(position == 3){
                    Intent rhymes16Intent = new Intent(BookList.this,MainActivity.class);
                    rhymes16Intent.putExtra("fpage",35);
                    startActivity(rhymes16Intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }
                if(position == 4){
                    Intent rhymes16Intent = new Intent(BookList.this,MainActivity.class);
                    rhymes16Intent.putExtra("fpage",40);
                    startActivity(rhymes16Intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }
                if(position == 5){
                    Intent rhymes16Intent = new Intent(BookList.this,MainActivity.class);
                    rhymes16Intent.putExtra("fpage",43);
                    startActivity(rhymes16Intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }

                // The "fpage" values rise with position: 0, 12, 29, 35, 40 and 43 for the first
                // six rows, then 55 here for position 6.
                if (position == 6){
                    Intent rhymes16Intent = new Intent(BookList.this,MainActivity.class);
                    rhymes16Intent.putExtra("fpage",55);
                    startActivity(rhymes16Intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }
                if (position == 7){
                    Intent rhymes16Intent = new Intent(BookList.this,MainActivity.class);
                    rhymes16Intent.putExtra("fpage",61);
                    startActivity(rhymes16Intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }
                if (position == 8){
                    Intent rhymes16Intent = new Intent(BookList.this,MainActivity.class);
                    rhymes16Intent.putExtra("fpage",71);
                    startActivity(rhymes16Intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }
                // From position 9 on, the intent variable is named alifbayeIntent. Nothing else
                // changes, and the tenth row sends 77.
                if (position == 9){
                    Intent alifbayeIntent = new Intent(BookList.this,MainActivity.class);
                    alifbayeIntent.putExtra("fpage",77);
                    startActivity(alifbayeIntent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }

                if (position == 10){
                    Intent alifbayeIntent = new Intent(BookList.this,MainActivity.class);
                    alifbayeIntent.putExtra("fpage",79);
                    startActivity(alifbayeIntent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }
                if (position == 11){
                    Intent alifbayeIntent = new Intent(BookList.this,MainActivity.class);
                    alifbayeIntent.putExtra("fpage",88);
                    startActivity(alifbayeIntent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }
                if (position == 12){
                    Intent alifbayeIntent = new Intent(BookList.this,MainActivity.class);
                    alifbayeIntent.putExtra("fpage",94);
                    startActivity(alifbayeIntent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }
                if (position == 13){
                    Intent alifbayeIntent = new Intent(BookList.this,MainActivity.class);
                    alifbayeIntent.putExtra("fpage",98);
                    startActivity(alifbayeIntent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }

                // Position 14 (Word "15") sends 106. The branches are independent ifs, so their
                // order in the chain does not affect which one runs.
                if (position == 14){
                    Intent alifbayeIntent = new Intent(BookList.this,MainActivity.class);
                    alifbayeIntent.putExtra("fpage",106);
                    startActivity(alifbayeIntent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }

                if (position == 15){
                    Intent alifbayeIntent = new Intent(BookList.this,MainActivity.class);
                    alifbayeIntent.putExtra("fpage",110);
                    startActivity(alifbayeIntent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }
                if (position == 16){
                    Intent alifbayeIntent = new Intent(BookList.this,MainActivity.class);
                    alifbayeIntent.putExtra("fpage",117);
                    startActivity(alifbayeIntent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }

                if (position == 17){
                    Intent alifbayeIntent = new Intent(BookList.this,MainActivity.class);
                    alifbayeIntent.putExtra("fpage",120);
                    startActivity(alifbayeIntent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }
                if (position == 18){
                    Intent alifbayeIntent = new Intent(BookList.this,MainActivity.class);
                    alifbayeIntent.putExtra("fpage",127);
                    startActivity(alifbayeIntent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }
                if (position == 19){
                    Intent alifbayeIntent = new Intent(BookList.this,MainActivity.class);
                    alifbayeIntent.putExtra("fpage",136);
                    startActivity(alifbayeIntent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }

                if (position == 20){
                    Intent alifbayeIntent = new Intent(BookList.this,MainActivity.class);
                    alifbayeIntent.putExtra("fpage",146);
                    startActivity(alifbayeIntent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }

                if (position == 21){
                    Intent alifbayeIntent = new Intent(BookList.this,MainActivity.class);
                    alifbayeIntent.putExtra("fpage",150);
                    startActivity(alifbayeIntent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }
                if (position == 22){
                    Intent alifbayeIntent = new Intent(BookList.this,MainActivity.class);
                    alifbayeIntent.putExtra("fpage",154);
                    startActivity(alifbayeIntent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }
                // Position 23 is the final row, Word "24", and sends 159. It is the highest
                // position with a branch, matching the 24 entries added above.
                if (position == 23){
                    Intent alifbayeIntent = new Intent(BookList.this,MainActivity.class);
                    alifbayeIntent.putExtra("fpage",159);
                    startActivity(alifbayeIntent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    BookList.this.finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    requestNewInterstitial();
                }

            }
        });

    }
    //interstitial ads

    private void requestNewInterstitial() {
        // Builds a default AdRequest with no extra options. A new request object is made on every
        // call instead of reusing an earlier one.
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        // Starts an asynchronous load on the shared instance. Until it completes, isLoaded in the
        // click handler returns false and the tap shows no ad.
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * A back press ends at MainMenu: the default handling runs first, then MainMenu is started
     * explicitly and this activity is finished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses an explicit intent with this activity as the context and no extras.
        startActivity(new Intent(this,MainMenu.class));
        // Closes the list screen once MainMenu has been launched.
        this.finish();
    }
}
