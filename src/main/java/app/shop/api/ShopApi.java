/*
 * Retrofit endpoint declarations for products and orders, which ShopRepository instantiates
 * through ServiceFactory and subscribes to. Each call returns an RxJava Observable that emits one
 * BaseResponse.
 */
package app.shop.api;

import app.base.net.core.BaseResponse;
import app.shop.model.OrderDetail;
import app.shop.model.OrderInfo;
import app.shop.model.PayResult;
import app.shop.model.ProductDetail;
import app.shop.model.ProductList;
import app.shop.model.ProductSaleGroups;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Product reads are GET requests taking plain query parameters, or none for the sale groups. Every
 * order call is a form-encoded POST carrying a single encryptedData field, so callers must prepare
 * that string beforehand. cancelOrder and deleteOrder use the raw BaseResponse type because no
 * typed payload is read from them.
 */
public interface ShopApi {

    /**
     * 商品列表
     */
    @GET("/app/api/product/productList")
    Observable<BaseResponse<ProductList>> getProductList(@Query("examTypeId") int examTypeId);

    /**
     * 商品详情
     */
    @GET("/app/api/product/productDetail")
    Observable<BaseResponse<ProductDetail>> getProductDetail(@Query("productId") int productId);

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("/app/api/order/orderDetail")
    Observable<BaseResponse<OrderDetail>> getOrderDetail(@Field("encryptedData") String encryptedData);

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("/app/api/order/orderList")
    Observable<BaseResponse<List<OrderInfo>>> getOrderList(@Field("encryptedData") String encryptedData);

    /**
     * 在售的商品
     */
    @GET("/app/api/product/productSaleGroupList")
    Observable<BaseResponse<ProductSaleGroups>> getProductSaleGroups();

    /**
     * 下单
     */
    @FormUrlEncoded
    @POST("/app/api/order/placeOrder")
    Observable<BaseResponse<PayResult>> placeOrder(@Field("encryptedData") String encryptedData);

    /**
     * 再次缴费
     */
    @FormUrlEncoded
    @POST("/app/api/order/rePayment")
    Observable<BaseResponse<PayResult>> rePayment(@Field("encryptedData") String encryptedData);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("/app/api/order/cancelOrder")
    Observable<BaseResponse> cancelOrder(@Field("encryptedData") String encryptedData);

    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST("/app/api/order/deleteOrder")
    Observable<BaseResponse> deleteOrder(@Field("encryptedData") String encryptedData);
}
