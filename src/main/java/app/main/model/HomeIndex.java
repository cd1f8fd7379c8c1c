/*
 * Home screen data; MainActivity hands its banner list to the pager adapter.
 */
package app.main.model;

import app.base.util.bean.BaseBean;

import java.util.List;

public class HomeIndex extends BaseBean {
    public List<BannerItem> bannerList;
}
