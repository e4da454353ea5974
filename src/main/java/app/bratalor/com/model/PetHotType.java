/*
 * Pairs a type string with a list of strings. The list getter creates the list on demand, so
 * callers never see null from it.
 */
package app.bratalor.com.model;

import java.util.ArrayList;
import java.util.List;

public class PetHotType extends BaseModel {
    private String type;
    private List<String> typeList;


    public String getType() {
        return type;
    }

    public List<String> getTypeList() {

        // The new empty list is stored in the field, so items added to the returned list stay with
        // this object, and after setTypeList(null) the next read yields a fresh empty list.
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        return typeList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeList(List<String> typeList) {
        this.typeList = typeList;
    }

    /**
     * Reads typeList directly, so it prints null for a list that was never set or fetched.
     */
    @Override
    public String toString() {
        return "PetHotType{" +
                "type='" + type + '\'' +
                ", typeList=" + typeList +
                '}';
    }
}
