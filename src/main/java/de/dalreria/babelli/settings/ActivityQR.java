/*
 * Hosts a two-tab pager built by AdapterQR, which gets the code from the launch intent.
 * startActivity puts the code in the intent under KEY_CODE, and onCreate reads it back under the
 * same key. The toolbar serves as the action bar, and its up button goes back.
 */
package de.dalreria.babelli.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.databinding.ActivityQrBinding;

/**
 * Partner pairing: the user's own code on the first tab, the scanner on the second.
 */
public class ActivityQR extends AppCompatActivity {

    private static final String KEY_CODE = "code";

    private ActivityQrBinding ui;

    public static void startActivity(Context ctx, String code) {
        Intent intent = new Intent(ctx, ActivityQR.class);
        intent.putExtra(KEY_CODE, code);
        // With SINGLE_TOP, a launch while this screen is already on top does not create a new
        // instance, so onCreate does not run again and the new code is not read.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = ActivityQrBinding.inflate(getLayoutInflater());
        setContentView(ui.getRoot());

        setSupportActionBar(ui.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Only the shown page is resumed, so the scanner's camera runs only on its own tab.
        ui.qrViewpager.setAdapter(new AdapterQR(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                this, getIntent().getStringExtra(KEY_CODE)));
        TabLayout tabLayout = ui.getRoot().findViewById(R.id.tab);
        // Once linked, the tabs take their titles from the pager adapter.
        tabLayout.setupWithViewPager(ui.qrViewpager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no item reaches the default handling.
        return true;
    }
}
