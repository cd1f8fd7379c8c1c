/*
 * Gson fills it from the sale-group answer; each nested group pairs a product type code with that
 * type's items.
 */
package app.shop.model;

import app.base.util.bean.BaseBean;

import java.util.List;

/**
 * The products on sale, one group for each product type.
 */
public class ProductSaleGroups extends BaseBean {
    public List<SaleGroup> groupList;

    public static class SaleGroup extends BaseBean {
        public int productType;
        public List<OrderInfo.ProductItem> productList;
    }
}
