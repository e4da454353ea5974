/*
 * Carries a messageVolume string and a list of tab entries, each an inner TabChildModel that holds
 * a name and a type string.
 */
package app.bratalor.com.model;

import java.util.ArrayList;

public class TabModel extends BaseModel {


    private String messageVolume;
    private ArrayList<TabChildModel> tabModel;


    public String getMessageVolume() {
        return messageVolume;
    }

    /**
     * Returns the field as it was set, so it is null until setTabModel runs, and callers must
     * check before iterating.
     */
    public ArrayList<TabChildModel> getTabModel() {
        return tabModel;
    }

    public void setMessageVolume(String messageVolume) {
        this.messageVolume = messageVolume;
    }

    public void setTabModel(ArrayList<TabChildModel> tabModel) {
        this.tabModel = tabModel;
    }

    @Override
    public String toString() {

        // Labels the list as tabChildModel in the output, although the field is named tabModel.
        return "TabModel{" +
                "messageVolume='" + messageVolume + '\'' +
                ", tabChildModel=" + tabModel +
                '}';
    }

    /**
     * TabChildModel is a non-static inner class, so creating one needs an enclosing TabModel
     * instance (outer.new TabChildModel()), and each one keeps a reference to that outer object.
     */
    public class TabChildModel{

        private String name;
        private String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "TabChildModel{" +
                    "name='" + name + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }


}
