package com.sydavel.mapminecraft;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydavel.mapminecraft.ui.newui.MainActivityNew;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start here, where its host is Robolectric: launches the launcher activity, with the
 * list server running, and prints what the home screen shows. Not a test; the README runs it.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        MainActivityNew home = Robolectric.setupActivity(MainActivityNew.class);
        idleUntil(() -> grid(home).getChildCount() > 0);
        print(home.getWindow().getDecorView());
        System.out.println("frameFragment: "
                + home.getSupportFragmentManager().findFragmentById(R.id.frameFragment).getClass().getName());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
