/*
 * Describes the single move from the auth-code screen to the set-password screen, carrying a phone
 * number and an isRegister flag. The static factory creates the action object, and chained setters
 * may adjust its values. A caller then reads getActionId for the navigation resource id and
 * getArguments for a fresh Bundle to hand to the destination. The phone number stays non-null
 * throughout, because the constructor and setPhoneNum both throw IllegalArgumentException on null.
 */
package app.bratalor.com.activity.login;

import android.os.Bundle;

import app.bratalor.com.R;

import java.util.HashMap;

public class AuthCodeFragmentDirections {
  private AuthCodeFragmentDirections() {
  }

  /**
   * Passing a null phoneNum here throws from the private constructor.
   */
  public static ActionAuthCodeFragmentToSetPasswordFragment actionAuthCodeFragmentToSetPasswordFragment(
      String phoneNum, boolean isRegister) {
    return new ActionAuthCodeFragmentToSetPasswordFragment(phoneNum, isRegister);
  }

  public static class ActionAuthCodeFragmentToSetPasswordFragment {
    /**
     * Same layout as AuthCodeFragmentArgs: "phoneNum" maps to a String and "isRegister" to a
     * Boolean.
     */
    private final HashMap arguments = new HashMap();

    private ActionAuthCodeFragmentToSetPasswordFragment(String phoneNum,
        boolean isRegister) {
      if (phoneNum == null) {
        throw new IllegalArgumentException("Argument \"phoneNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNum", phoneNum);
      this.arguments.put("isRegister", isRegister);
    }

    public ActionAuthCodeFragmentToSetPasswordFragment setPhoneNum(String phoneNum) {
      if (phoneNum == null) {
        throw new IllegalArgumentException("Argument \"phoneNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNum", phoneNum);
      return this;
    }

    public ActionAuthCodeFragmentToSetPasswordFragment setIsRegister(boolean isRegister) {
      // Overwrites the earlier value and returns this so calls can be chained.
      this.arguments.put("isRegister", isRegister);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the action afterwards does not alter a
      // Bundle already handed out.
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
      // The id is a constant per class; equals and hashCode fold it in along with the arguments.
      return R.id.action_authCodeFragment_to_setPasswordFragment;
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
      ActionAuthCodeFragmentToSetPasswordFragment that = (ActionAuthCodeFragmentToSetPasswordFragment) object;
      if (arguments.containsKey("phoneNum") != that.arguments.containsKey("phoneNum")) {
        return false;
      }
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
      // Example with phone "1", isRegister false and action id A: 31*1+49 = 80, then 31*80+0 =
      // 2480, then 31*2480 + A = 76880 + A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAuthCodeFragmentToSetPasswordFragment(actionId=" + getActionId() + "){"
          + "phoneNum=" + getPhoneNum()
          + ", isRegister=" + getIsRegister()
          + "}";
    }
  }
}
