/*
 * Reads an Android system property through reflection on android.os.SystemProperties.get(String,
 * String), and returns defValue whenever the lookup or the call throws.
 */
package com.aldavik.derivative.common.utils.bar;

import java.lang.reflect.Method;

public class SystemProperties {
  private static Class<?> sClazz;
  private static Method sGetMethod;

  private static Class<?> getClazz() throws ClassNotFoundException {
    Class<?> clazz = sClazz;
    if (clazz == null) {
      clazz = Class.forName("android.os.SystemProperties");
    }
    return clazz;
  }

  public static String get(String key, String defValue) {
    String value = defValue;
    try {
      Class<?> clazz = getClazz();
      if (sGetMethod == null) {
        // The Method is cached after the first successful lookup.
        sGetMethod = clazz.getMethod("get", new Class<?>[] { String.class, String.class });
      }
      // get is static, so the class passed as the receiver is ignored.
      value = (String) sGetMethod.invoke(clazz, new Object[] { key, defValue });
    } catch (Exception e) {
      e.printStackTrace();
    }
    return value;
  }
}
