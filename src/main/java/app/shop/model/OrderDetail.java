/*
 * An order's full detail; it adds no fields to OrderInfo.
 */
package app.shop.model;

public class OrderDetail extends OrderInfo {
}
