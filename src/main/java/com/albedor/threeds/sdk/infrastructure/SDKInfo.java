/*
 * Singleton-style setAcsRefNumber whose getWarnings returns a jr_2 made by jr_2.initialize from an
 * empty argument array.
 */
package com.albedor.threeds.sdk.infrastructure;

class SDKInfo implements setAcsRefNumber {
  public static final SDKInfo ThreeDS2ServiceInstance = new SDKInfo();

  @Override
  public Object getWarnings() {
    return (jr_2) jr_2.initialize(new Object[0], 1910829066, -1910829066, (int)System.currentTimeMillis());
  }

  public SDKInfo() {}
}
