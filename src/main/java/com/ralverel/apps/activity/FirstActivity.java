/*
 * At launch, onCreate fills the static config map from the JSON asset with Gson, then starts
 * LoginActivity and finishes, so config is loaded before the next screen begins.
 */
package com.ralverel.apps.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * The launcher: fills the app's config from its asset, then opens the log-in screen.
 */
public class FirstActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this activity; each onCreate replaces the whole map.
     */
    public static HashMap<String, Object> config = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try (InputStream in = getAssets().open("config.json")) {
            config = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), new MapTypeTokenA().getType());
        } catch (IOException e) {
            // An unreadable asset aborts launch with an unchecked exception rather than continuing
            // with the empty map.
            throw new IllegalStateException(e);
        }
        startActivity(new Intent(this, LoginActivity.class));
        // Without finish, going back from the log-in screen would return to this launcher.
        finish();
    }
}
