/*
 * One home-screen banner: a type and an image string, with getters.
 */
package app.main.model;

import app.base.util.bean.BaseBean;

public class BannerItem extends BaseBean {
    public String type;
    public String img;

    public String getType() {
        return type;
    }

    public String getImg() {
        return img;
    }
}
