/*
 * Starts the app's screen flow. The Chapters button replaces this menu with the chapter list, and
 * Back asks QuitDialog for a result that decides whether the menu closes. Only a RESULT_OK answer
 * to QUIT_REQUEST finishes it.
 */
package com.example.appsbit.appsbit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The app's start: opens the chapter list, and on Back offers QuitDialog; "already rated" there
 * closes the menu, and so the app.
 */
public class MainMenu extends AppCompatActivity {

    /**
     * Tags the QuitDialog launch so onActivityResult can tell its answer apart from any other
     * result.
     */
    private static final int QUIT_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);

        Button chapters = (Button) findViewById(R.id.chapters);
        chapters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainMenu.this, BookList.class));
                // Finishing keeps the menu from staying under the chapter list; the list's own
                // Back starts a new MainMenu instead.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // There is no super call, so Back never closes the menu by itself; closing waits for the
        // dialog's answer.
        startActivityForResult(new Intent(this, QuitDialog.class), QUIT_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as RESULT_CANCELED when the dialog is dismissed, leaves the menu
        // open.
        if (requestCode == QUIT_REQUEST && resultCode == RESULT_OK) {
            finish();
        }
    }
}
