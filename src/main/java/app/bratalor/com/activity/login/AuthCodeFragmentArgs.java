/*
 * Holds the two arguments the auth-code screen receives, a phone number and an isRegister flag, in
 * a string-keyed map, and converts them to and from an Android Bundle. Instances come either from
 * fromBundle or from Builder. fromBundle rejects a missing or null value, so every instance
 * carries both keys. toBundle writes the same "phoneNum" and "isRegister" keys that fromBundle
 * reads, so the two form a round trip. equals, hashCode and toString all read through the getters.
 */
package app.bratalor.com.activity.login;

import android.os.Bundle;

import java.util.HashMap;

public class AuthCodeFragmentArgs {

  /**
   * Keys are the argument names; the values are a String and a Boolean boxed on insertion.
   */
  private final HashMap arguments = new HashMap();

  private AuthCodeFragmentArgs() {

  }

  private AuthCodeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static AuthCodeFragmentArgs fromBundle(Bundle bundle) {
    AuthCodeFragmentArgs __result = new AuthCodeFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(AuthCodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phoneNum")) {
      String phoneNum;
      phoneNum = bundle.getString("phoneNum");
      // A key that is present but holds null is rejected just like a missing one.
      if (phoneNum == null) {
        throw new IllegalArgumentException("Argument \"phoneNum\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneNum", phoneNum);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNum\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isRegister")) {
      boolean isRegister;
      isRegister = bundle.getBoolean("isRegister");
      __result.arguments.put("isRegister", isRegister);
    } else {
      throw new IllegalArgumentException("Required argument \"isRegister\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPhoneNum() {
    return (String) arguments.get("phoneNum");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsRegister() {
    // Unboxes the stored Boolean; every construction path stores this key, so the lookup finds a
    // value.
    return (boolean) arguments.get("isRegister");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // These presence checks mirror the map, so passing the result back through fromBundle yields
    // an equal instance.
    if (arguments.containsKey("phoneNum")) {
      String phoneNum = (String) arguments.get("phoneNum");
      __result.putString("phoneNum", phoneNum);
    }
    if (arguments.containsKey("isRegister")) {
      boolean isRegister = (boolean) arguments.get("isRegister");
      __result.putBoolean("isRegister", isRegister);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AuthCodeFragmentArgs that = (AuthCodeFragmentArgs) object;
    if (arguments.containsKey("phoneNum") != that.arguments.containsKey("phoneNum")) {
      return false;
    }
    // Null-tolerant comparison: two null numbers count as equal, otherwise String.equals decides.
    if (getPhoneNum() != null ? !getPhoneNum().equals(that.getPhoneNum()) : that.getPhoneNum() != null) {
      return false;
    }
    if (arguments.containsKey("isRegister") != that.arguments.containsKey("isRegister")) {
      return false;
    }
    if (getIsRegister() != that.getIsRegister()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example with phoneNum "1" (hash 49) and isRegister true: 31*1+49 = 80, then 31*80+1 = 2481.
    result = 31 * result + (getPhoneNum() != null ? getPhoneNum().hashCode() : 0);
    result = 31 * result + (getIsRegister() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AuthCodeFragmentArgs{"
        + "phoneNum=" + getPhoneNum()
        + ", isRegister=" + getIsRegister()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AuthCodeFragmentArgs original) {
      // Copies the entries, so setters on this builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(String phoneNum, boolean isRegister) {
      if (phoneNum == null) {
        throw new IllegalArgumentException("Argument \"phoneNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNum", phoneNum);
      this.arguments.put("isRegister", isRegister);
    }

    public AuthCodeFragmentArgs build() {
      // The constructor copies the map again, so later setter calls on this builder do not alter
      // instances already built.
      AuthCodeFragmentArgs result = new AuthCodeFragmentArgs(arguments);
      return result;
    }

    public Builder setPhoneNum(String phoneNum) {
      if (phoneNum == null) {
        throw new IllegalArgumentException("Argument \"phoneNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNum", phoneNum);
      return this;
    }

    public Builder setIsRegister(boolean isRegister) {
      this.arguments.put("isRegister", isRegister);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPhoneNum() {
      return (String) arguments.get("phoneNum");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRegister() {
      return (boolean) arguments.get("isRegister");
    }
  }
}
