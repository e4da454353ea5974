/*
 * Describes the move from the password screen to the auth-code screen, carrying a phone number and
 * an isRegister flag. The factory builds an action object, and the setters overwrite entries and
 * return it for chaining. getActionId and getArguments supply the resource id and the Bundle for
 * navigation. The Bundle carries "phoneNum" and "isRegister", the two keys
 * AuthCodeFragmentArgs.fromBundle requires. A null phone number is refused at construction and in
 * setPhoneNum.
 */
package app.bratalor.com.activity.login;

import android.os.Bundle;

import app.bratalor.com.R;

import java.util.HashMap;

public class PasswordFragmentDirections {
  private PasswordFragmentDirections() {
  }

  /**
   * Same destination and arguments as
   * LoginFragmentDirections.actionLoginFragmentToAuthCodeFragment, but with a different action id.
   */
  public static ActionPasswordFragmentToAuthCodeFragment actionPasswordFragmentToAuthCodeFragment(
      String phoneNum, boolean isRegister) {
    return new ActionPasswordFragmentToAuthCodeFragment(phoneNum, isRegister);
  }

  public static class ActionPasswordFragmentToAuthCodeFragment {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are stored unconditionally, so the getters find a value.
     */
    private ActionPasswordFragmentToAuthCodeFragment(String phoneNum, boolean isRegister) {
      if (phoneNum == null) {
        throw new IllegalArgumentException("Argument \"phoneNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNum", phoneNum);
      this.arguments.put("isRegister", isRegister);
    }

    public ActionPasswordFragmentToAuthCodeFragment setPhoneNum(String phoneNum) {
      if (phoneNum == null) {
        throw new IllegalArgumentException("Argument \"phoneNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNum", phoneNum);
      return this;
    }

    public ActionPasswordFragmentToAuthCodeFragment setIsRegister(boolean isRegister) {
      this.arguments.put("isRegister", isRegister);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Built fresh on each call; both containsKey checks pass because the constructor sets both
      // keys.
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
      return R.id.action_passwordFragment_to_authCodeFragment;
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
      ActionPasswordFragmentToAuthCodeFragment that = (ActionPasswordFragmentToAuthCodeFragment) object;
      if (arguments.containsKey("phoneNum") != that.arguments.containsKey("phoneNum")) {
        return false;
      }
      // Two null numbers count as equal; otherwise String.equals decides.
      if (getPhoneNum() != null ? !getPhoneNum().equals(that.getPhoneNum()) : that.getPhoneNum() != null) {
        return false;
      }
      if (arguments.containsKey("isRegister") != that.arguments.containsKey("isRegister")) {
        return false;
      }
      if (getIsRegister() != that.getIsRegister()) {
        return false;
      }
      // The resource id is compared too, though within this class it is the same constant on both
      // sides.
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
      // Example with phone "1", isRegister false and action id A: 80, then 2480, then 31*2480 + A
      // = 76880 + A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPasswordFragmentToAuthCodeFragment(actionId=" + getActionId() + "){"
          + "phoneNum=" + getPhoneNum()
          + ", isRegister=" + getIsRegister()
          + "}";
    }
  }
}
