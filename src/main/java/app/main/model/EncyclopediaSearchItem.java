/*
 * A search hit: the id to fetch the full entry with, and its title.
 */
package app.main.model;

import app.base.util.bean.BaseBean;

public class EncyclopediaSearchItem extends BaseBean {
    public int id;
    public String title;
}
