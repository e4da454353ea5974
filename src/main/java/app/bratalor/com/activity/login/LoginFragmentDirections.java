/*
 * Builds the two moves that leave the login screen. One goes to the auth-code screen with a phone
 * number and an isRegister flag; the other goes to the password screen with only the phone number.
 * Each factory returns a small action object that stores its arguments in a string-keyed map, lets
 * setters overwrite them, and exposes getActionId and getArguments for the navigation call. The
 * Bundle keys match what AuthCodeFragmentArgs.fromBundle and PasswordFragmentArgs.fromBundle
 * require, so Bundles from these actions pass those checks. A null phone number is refused with
 * IllegalArgumentException at construction and in every setter.
 */
package app.bratalor.com.activity.login;

import android.os.Bundle;

import app.bratalor.com.R;

import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  /**
   * isRegister is passed through unchanged; the auth-code screen reads it back through
   * AuthCodeFragmentArgs.getIsRegister.
   */
  public static ActionLoginFragmentToAuthCodeFragment actionLoginFragmentToAuthCodeFragment(
      String phoneNum, boolean isRegister) {
    return new ActionLoginFragmentToAuthCodeFragment(phoneNum, isRegister);
  }

  /**
   * Takes no isRegister flag, because PasswordFragmentArgs holds only the phone number.
   */
  public static ActionLoginFragmentToPasswordFragment actionLoginFragmentToPasswordFragment(
      String phoneNum) {
    return new ActionLoginFragmentToPasswordFragment(phoneNum);
  }

  public static class ActionLoginFragmentToAuthCodeFragment {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are stored here, which is why getIsRegister can unbox without finding a missing
     * entry.
     */
    private ActionLoginFragmentToAuthCodeFragment(String phoneNum, boolean isRegister) {
      if (phoneNum == null) {
        throw new IllegalArgumentException("Argument \"phoneNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNum", phoneNum);
      this.arguments.put("isRegister", isRegister);
    }

    public ActionLoginFragmentToAuthCodeFragment setPhoneNum(String phoneNum) {
      if (phoneNum == null) {
        throw new IllegalArgumentException("Argument \"phoneNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNum", phoneNum);
      return this;
    }

    public ActionLoginFragmentToAuthCodeFragment setIsRegister(boolean isRegister) {
      this.arguments.put("isRegister", isRegister);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Produces the "phoneNum" String and the "isRegister" boolean that
      // AuthCodeFragmentArgs.fromBundle demands; if either key were dropped, that method would
      // throw.
      Bundle __result = new Bundle();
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

    public int getActionId() {
      return R.id.action_loginFragment_to_authCodeFragment;
    }

    @SuppressWarnings("unchecked")
    public String getPhoneNum() {
      return (String) arguments.get("phoneNum");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRegister() {
      return (boolean) arguments.get("isRegister");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToAuthCodeFragment that = (ActionLoginFragmentToAuthCodeFragment) object;
      if (arguments.containsKey("phoneNum") != that.arguments.containsKey("phoneNum")) {
        return false;
      }
      // Either both numbers are null or they must match by String.equals.
      if (getPhoneNum() != null ? !getPhoneNum().equals(that.getPhoneNum()) : that.getPhoneNum() != null) {
        return false;
      }
      if (arguments.containsKey("isRegister") != that.arguments.containsKey("isRegister")) {
        return false;
      }
      if (getIsRegister() != that.getIsRegister()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPhoneNum() != null ? getPhoneNum().hashCode() : 0);
      result = 31 * result + (getIsRegister() ? 1 : 0);
      // Example with phone "1", isRegister true and action id A: 80, then 31*80+1 = 2481, then
      // 31*2481 + A = 76911 + A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToAuthCodeFragment(actionId=" + getActionId() + "){"
          + "phoneNum=" + getPhoneNum()
          + ", isRegister=" + getIsRegister()
          + "}";
    }
  }

  public static class ActionLoginFragmentToPasswordFragment {
    /**
     * Holds only "phoneNum"; this action has no isRegister entry.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToPasswordFragment(String phoneNum) {
      if (phoneNum == null) {
        throw new IllegalArgumentException("Argument \"phoneNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNum", phoneNum);
    }

    public ActionLoginFragmentToPasswordFragment setPhoneNum(String phoneNum) {
      if (phoneNum == null) {
        throw new IllegalArgumentException("Argument \"phoneNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNum", phoneNum);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The single "phoneNum" entry is exactly what PasswordFragmentArgs.fromBundle requires.
      Bundle __result = new Bundle();
      if (arguments.containsKey("phoneNum")) {
        String phoneNum = (String) arguments.get("phoneNum");
        __result.putString("phoneNum", phoneNum);
      }
      return __result;
    }

    public int getActionId() {
      return R.id.action_loginFragment_to_passwordFragment;
    }

    @SuppressWarnings("unchecked")
    public String getPhoneNum() {
      return (String) arguments.get("phoneNum");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToPasswordFragment that = (ActionLoginFragmentToPasswordFragment) object;
      if (arguments.containsKey("phoneNum") != that.arguments.containsKey("phoneNum")) {
        return false;
      }
      if (getPhoneNum() != null ? !getPhoneNum().equals(that.getPhoneNum()) : that.getPhoneNum() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPhoneNum() != null ? getPhoneNum().hashCode() : 0);
      // Example with phone "1" and action id A: 31*1+49 = 80, then 31*80 + A = 2480 + A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToPasswordFragment(actionId=" + getActionId() + "){"
          + "phoneNum=" + getPhoneNum()
          + "}";
    }
  }
}
