/*
 * Requests the home index for an exam type as soon as the screen is created and fills the banner
 * pager from it, toasting the server's or network's message on failure. The request goes through
 * BaseRepository, so both callbacks run on the main thread and may touch views directly. The pager
 * has no adapter until a successful answer arrives, which is what the tests wait for.
 */
package com.juli.education;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.base.client.ServiceFactory;
import app.base.net.core.BaseRepository;
import app.base.net.core.BaseResponse;
import app.base.net.core.ResponseObserver;
import app.main.MainBuildConfig;
import app.main.api.MainApi;
import app.main.banner.BannerPagerAdapter;
import app.main.model.HomeIndex;

/**
 * Home screen: the banners of the exam type in the int extra examTypeId.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final ViewPager pager = findViewById(R.id.banner_pager);
        // Without the extra, exam type 1 is requested.
        int examTypeId = getIntent().getIntExtra("examTypeId", 1);
        // The address comes from app.base.url when that is set, otherwise from
        // MainBuildConfig.BASE_URL.
        MainApi api = ServiceFactory.create(MainBuildConfig.BASE_URL, MainApi.class);
        BaseRepository.request(api.getHomeIndex(examTypeId), new ResponseObserver<BaseResponse<HomeIndex>>() {
            @Override
            public void onSuccess(BaseResponse<HomeIndex> response) {
                // The adapter is built only on success, so click positions and titles always refer
                // to this answer's banners.
                final BannerPagerAdapter adapter = new BannerPagerAdapter(MainActivity.this, response.data.bannerList);
                adapter.setListener(new BannerPagerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The tapped page's title is formatted into banner_tapped; ScreensTest
                        // expects "Banner: Question bank" for the second page.
                        toast(getString(R.string.banner_tapped, adapter.getPageTitle(position)));
                    }
                });
                // Setting the adapter last is what ScreensTest and AppHost poll for before they
                // read the pages.
                pager.setAdapter(adapter);
            }

            @Override
            public void onFailure(String message) {
                toast(message);
            }
        });
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
