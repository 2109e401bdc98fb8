// Stand-in for Play services' open-source licences screen
// (com.google.android.gms.oss.licenses.OssLicensesMenuActivity), which the registry does not
// serve: a plain screen, built in code, with the title set for it and the libraries the app is
// built with.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class OssLicensesMenuActivity extends AppCompatActivity {

    /**
     * The library's screen lists the libraries found when the app is built and opens each one's
     * licence text when a row is tapped; here the list is fixed and tapping a row does nothing.
     */
    private static final String[] LIBRARIES = {
            "AndroidX (AppCompat, Core, Activity, Fragment, Lifecycle, RecyclerView, Preference,"
                    + " ViewPager, ConstraintLayout, Browser and their support libraries)",
            "Material Components for Android",
            "AutoDispose", "Dagger", "Dart and Henson", "Epoxy", "Firebase", "Glide",
            "Google Mobile Ads", "Google Play services", "JSpecify", "javax.inject", "Kotlin",
            "kotlinx.coroutines", "Moshi", "OkHttp", "Okio", "PaperParcel", "Reactive Streams",
            "Realm", "Retrofit", "RxAndroid", "RxJava", "RxKotlin", "rx-property", "RxRelay",
            "ThreeTen backport", "Timber", "ViewPagerIndicator",
    };

    private static String activityTitle = "Open source licenses";

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(activityTitle);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);

        TextView title = new TextView(this);
        title.setText(activityTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setPadding(padding, padding, padding, padding);

        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LIBRARIES));

        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(title);
        screen.addView(list, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(screen);
    }
}
