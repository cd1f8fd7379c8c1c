/*
 * Stands in for the app's backend, which cannot be had here: serves the paths of MainApiUrls and
 * ShopApi from a JSON data file and keeps favourites and orders in memory. It pays no order.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import app.base.net.core.BaseResponse;
import app.base.util.crypto.EncryptUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {
    public static final Gson GSON = new Gson();
    public static final int AWAITING = 0, CANCELLED = 2;

    public final JsonObject data;
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    public int placed;

    public Backend(JsonObject data) {
        this.data = data;
    }

    /** Serves on 127.0.0.1:args[0] from the data file args[1], and returns once it serves. */
    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(GSON.fromJson(Files.readString(Paths.get(args[1])), JsonObject.class));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", backend::handle);
        server.start();
    }

    public synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), UTF_8), params);
        JsonObject envelope = new JsonObject();
        try {
            envelope.add("data", answer(exchange.getRequestURI().getPath(), params));
            envelope.addProperty("code", BaseResponse.SUCCESS);
            envelope.addProperty("msg", "success");
        } catch (RuntimeException e) {
            envelope.addProperty("code", e instanceof NoSuchElementException ? 404 : 400);
            envelope.addProperty("msg", String.valueOf(e.getMessage()));
        }
        byte[] body = envelope.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void parse(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
    }

    public JsonElement answer(String path, Map<String, String> p) {
        switch (path) {
            case "/app/api/home/index":
                return object("bannerList", ofExamType("banners", p));
            case "/app/api/encyclopedia/hotSearch": {
                JsonElement keywords = data.getAsJsonObject("hotSearch").get(p.get("examTypeId"));
                return object("keywords", keywords == null ? new JsonArray() : keywords);
            }
            case "/app/api/encyclopedia/searchEncyclopedia": {
                JsonArray found = new JsonArray();
                for (JsonElement entry : ofExamType("encyclopedias", p)) {
                    if (entry.getAsJsonObject().get("title").getAsString().contains(p.get("keyword"))) {
                        found.add(entry);
                    }
                }
                return found;
            }
            case "/app/api/encyclopedia/getEncyclopedia":
                return find("encyclopedias", "id", p.get("id"));
            case "/app/api/liveCourse/liveDetail":
                return find("courses", "liveCourseId", p.get("liveCourseId"));
            case "/app/api/liveCourse/myFavorite": {
                JsonArray favorites = new JsonArray();
                for (JsonElement course : ofExamType("courses", p)) {
                    if (course.getAsJsonObject().get("favorite").getAsBoolean()) {
                        favorites.add(course);
                    }
                }
                int size = Integer.parseInt(p.get("pageSize"));
                int from = (Integer.parseInt(p.get("pageNum")) - 1) * size;
                JsonArray page = new JsonArray();
                for (int i = Math.max(from, 0); i < Math.min(from + size, favorites.size()); i++) {
                    page.add(favorites.get(i));
                }
                JsonObject answer = object("list", page);
                answer.addProperty("total", favorites.size());
                return answer;
            }
            case "/app/api/liveCourse/cancelFavorite": {
                JsonObject course = find("courses", "liveCourseId", p.get("liveCourseId"));
                if (!course.get("favorite").getAsBoolean()) {
                    throw new IllegalStateException("not a favourite");
                }
                course.addProperty("favorite", false);
                return null;
            }
            case "/app/api/product/productList":
                return object("productList", ofExamType("products", p));
            case "/app/api/product/productDetail": {
                JsonObject detail = find("products", "productId", p.get("productId")).deepCopy();
                detail.add("name", detail.get("productName"));
                return detail;
            }
            case "/app/api/product/productSaleGroupList": {
                Map<String, JsonObject> groups = new TreeMap<>();
                for (JsonElement product : data.getAsJsonArray("products")) {
                    JsonObject item = product.getAsJsonObject();
                    if (item.get("onSale").getAsBoolean()) {
                        groups.computeIfAbsent(item.get("productType").getAsString(), type -> {
                            JsonObject group = object("productType", item.get("productType"));
                            group.add("productList", new JsonArray());
                            return group;
                        }).getAsJsonArray("productList").add(item);
                    }
                }
                JsonArray groupList = new JsonArray();
                groups.values().forEach(groupList::add);
                return object("groupList", groupList);
            }
            case "/app/api/order/placeOrder": {
                JsonObject product = find("products", "productId", request(p).get("productId").getAsString());
                JsonObject order = new JsonObject();
                order.addProperty("orderNo", String.valueOf(100001 + placed++));
                order.addProperty("orderTime", System.currentTimeMillis());
                order.add("productFee", product.get("productPrice"));
                order.add("totalFee", product.get("productPrice"));
                order.add("productDesc", product.get("productName"));
                order.add("productList", new JsonArray());
                order.getAsJsonArray("productList").add(product);
                status(order, AWAITING, "awaiting payment");
                orders.put(order.get("orderNo").getAsString(), order);
                return object("orderNo", order.get("orderNo"));
            }
            case "/app/api/order/rePayment":
                return object("orderNo", awaiting(request(p)).get("orderNo"));
            case "/app/api/order/orderList": {
                request(p);
                JsonArray list = new JsonArray();
                orders.values().forEach(list::add);
                return list;
            }
            case "/app/api/order/orderDetail":
                return order(request(p));
            case "/app/api/order/cancelOrder":
                status(awaiting(request(p)), CANCELLED, "cancelled");
                return null;
            case "/app/api/order/deleteOrder":
                orders.remove(order(request(p)).get("orderNo").getAsString());
                return null;
            default:
                throw new NoSuchElementException("no such path: " + path);
        }
    }

    public static JsonObject object(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    public JsonArray ofExamType(String list, Map<String, String> p) {
        JsonArray found = new JsonArray();
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get("examTypeId").getAsString().equals(p.get("examTypeId"))) {
                found.add(item);
            }
        }
        return found;
    }

    public JsonObject find(String list, String key, String value) {
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        throw new NoSuchElementException("not found: " + key + " " + value);
    }

    /** The JSON object in the form field encryptedData. */
    public static JsonObject request(Map<String, String> p) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(EncryptUtil.KEY, "AES"));
            byte[] text = cipher.doFinal(Base64.getDecoder().decode(p.get("encryptedData")));
            return GSON.fromJson(new String(text, UTF_8), JsonObject.class);
        } catch (Exception e) {
            throw new IllegalArgumentException("encryptedData does not decrypt");
        }
    }

    public JsonObject order(JsonObject request) {
        JsonObject order = orders.get(request.get("orderNo").getAsString());
        if (order == null) {
            throw new NoSuchElementException("no such order");
        }
        return order;
    }

    public JsonObject awaiting(JsonObject request) {
        JsonObject order = order(request);
        if (order.get("orderStatus").getAsInt() != AWAITING) {
            throw new IllegalStateException("the order does not await payment");
        }
        return order;
    }

    public static void status(JsonObject order, int status, String text) {
        order.addProperty("orderStatus", status);
        order.addProperty("orderStatusDesc", text);
    }
}
