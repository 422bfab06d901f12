/*
 * Builds the app's one screen: it inflates activity_main, finds the pager and gives it an adapter
 * that makes one fragment for each page position and labels that page from TITLES. Position 0
 * gives soundbox, 1 gives remix and every other position gives autres. The page count and the
 * titles both come from TITLES, so a new page needs both a title and a case in getItem.
 */
package com.pro.quentin.laboitebigshaq;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Launcher activity: the soundbox, remix and autres fragments as three swipeable pages, each
 * titled in the pager's title strip.
 */
public class MainActivity extends FragmentActivity {

    private static final String[] TITLES = {"Soundbox", "Remix", "Autres"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        // getItem builds a new fragment each time it is called, but
                        // FragmentPagerAdapter only calls it for a position whose fragment the
                        // manager does not already hold.
                        return new soundbox();
                    case 1:
                        return new remix();
                    default:
                        return new autres();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The pager only asks for positions below getCount, so this index stays within
                // TITLES.
                return TITLES[position];
            }
        });
    }
}
