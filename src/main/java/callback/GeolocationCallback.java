/*
 * Callback that carries a geolocation answer: origin, allow and retain.
 */
package callback;

/**
 * 封装地理位置服务的回调对象
 */
public interface GeolocationCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
