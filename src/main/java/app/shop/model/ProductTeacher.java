/*
 * A teacher listed on a product, carrying only a name.
 */
package app.shop.model;

import app.base.util.bean.BaseBean;

public class ProductTeacher extends BaseBean {
    public String name;
}
