/*
 * Exit confirmation screen with two buttons. Yes calls finishAffinity, which closes this activity
 * and every activity below it with the same affinity. No sets a shared flag in eu_consent_Helper,
 * starts MainActivity and finishes this screen. The back key also ends in finishAffinity.
 */
package com.velvetix.typingspeedtester.cp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velvetix.typingspeedtester.cp.ui.main.MainActivity;

public class ExitActivity extends AppCompatActivity
{
    RelativeLayout rel_exit_yes, rel_exit_no;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        SetView();
    }

    private void SetView()
    {
        try
        {
            // The layout must contain both button ids; otherwise setting a listener throws and the
            // catch leaves the screen without handlers.
            setContentView(R.layout.activity_exit);

            rel_exit_yes = findViewById(R.id.app_exit_btn_yes);
            rel_exit_no = findViewById(R.id.app_exit_btn_no);

            rel_exit_yes.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    ExitApp();
                }
            });

            rel_exit_no.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    StartScreen();
                }
            });
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    //method for "no" button tap: returns to the main screen
    protected void StartScreen()
    {
        // The flag is set before the intent is sent, so it is already true when MainActivity
        // starts.
        eu_consent_Helper.is_ad_closed = true;

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // super finishes this activity first, then finishAffinity closes the task's remaining
        // activities as well.
        ExitApp();
    }

    //method for "yes" button tap: closes all activities of the app
    protected void ExitApp()
    {
        finishAffinity();
    }
}
