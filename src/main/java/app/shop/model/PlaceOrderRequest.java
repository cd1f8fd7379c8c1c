/*
 * Carries the id of the product to order; the constructor sets it.
 */
package app.shop.model;

import app.base.util.bean.BaseBean;

public class PlaceOrderRequest extends BaseBean {
    public int productId;

    public PlaceOrderRequest(int productId) {
        this.productId = productId;
    }
}
