/*
 * The products of one exam type, as loadProductList returns them.
 */
package app.shop.model;

import app.base.util.bean.BaseBean;

import java.util.List;

public class ProductList extends BaseBean {
    public List<OrderInfo.ProductItem> productList;
}
