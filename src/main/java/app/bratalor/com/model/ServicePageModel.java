/*
 * Wraps a single list of ServiceModel entries whose getter never returns null.
 */
package app.bratalor.com.model;

import java.util.ArrayList;
import java.util.List;

public class ServicePageModel extends BaseModel{

    private List<ServiceModel> userServiceModel;

    public List<ServiceModel> getUserServiceModel() {

        // A null list is replaced by an empty ArrayList that is stored in the field, so additions
        // made through the returned list persist, and setUserServiceModel(null) only resets the
        // list to empty on the next read.
        if(userServiceModel == null){
            userServiceModel = new ArrayList<>();
        }

        return userServiceModel;
    }

    public void setUserServiceModel(List<ServiceModel> userServiceModel) {
        this.userServiceModel = userServiceModel;
    }

    @Override
    public String toString() {
        return "ServicePageModel{" +
                "userServiceModel=" + userServiceModel +
                '}';
    }
}
