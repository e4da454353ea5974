/*
 * Holds the one argument of the password screen, a non-null phone number, in a string-keyed map
 * and converts it to and from an Android Bundle. fromBundle reads and validates the "phoneNum"
 * key, toBundle writes the same key back, and Builder creates or copies instances. Every path that
 * creates an instance stores a non-null phone number.
 */
package app.bratalor.com.activity.login;

import android.os.Bundle;

import java.util.HashMap;

public class PasswordFragmentArgs {

  private final HashMap arguments = new HashMap();

  private PasswordFragmentArgs() {

  }

  private PasswordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static PasswordFragmentArgs fromBundle(Bundle bundle) {
    PasswordFragmentArgs __result = new PasswordFragmentArgs();
    // The class loader is set before reading so the Bundle unparcels with this app's classes.
    bundle.setClassLoader(PasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phoneNum")) {
      String phoneNum;
      phoneNum = bundle.getString("phoneNum");
      // A present key holding null fails the same way as a missing key, with
      // IllegalArgumentException.
      if (phoneNum == null) {
        throw new IllegalArgumentException("Argument \"phoneNum\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneNum", phoneNum);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNum\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPhoneNum() {
    return (String) arguments.get("phoneNum");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key name is identical to the one fromBundle reads, so the output of toBundle feeds
    // straight back into fromBundle.
    if (arguments.containsKey("phoneNum")) {
      String phoneNum = (String) arguments.get("phoneNum");
      __result.putString("phoneNum", phoneNum);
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
    PasswordFragmentArgs that = (PasswordFragmentArgs) object;
    if (arguments.containsKey("phoneNum") != that.arguments.containsKey("phoneNum")) {
      return false;
    }
    if (getPhoneNum() != null ? !getPhoneNum().equals(that.getPhoneNum()) : that.getPhoneNum() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: phone "1" hashes to 49, giving 31*1+49 = 80.
    result = 31 * result + (getPhoneNum() != null ? getPhoneNum().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PasswordFragmentArgs{"
        + "phoneNum=" + getPhoneNum()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PasswordFragmentArgs original) {
      // Copies the entries, so later setPhoneNum calls leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(String phoneNum) {
      if (phoneNum == null) {
        throw new IllegalArgumentException("Argument \"phoneNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNum", phoneNum);
    }

    public PasswordFragmentArgs build() {
      // The constructor copies the map, so the builder can keep changing without affecting
      // instances already built.
      PasswordFragmentArgs result = new PasswordFragmentArgs(arguments);
      return result;
    }

    public Builder setPhoneNum(String phoneNum) {
      if (phoneNum == null) {
        throw new IllegalArgumentException("Argument \"phoneNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNum", phoneNum);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPhoneNum() {
      return (String) arguments.get("phoneNum");
    }
  }
}
