/*
 * Describes one pet by its head image, nickname and long id, using plain getters and setters.
 * toString labels the output "PetInfo".
 */
package app.bratalor.com.model;

public class MinePetInfo {

    private String petHeadImage;
    private String petNickname;
    /**
     * A primitive long, so an unset id reads 0.
     */
    private long petId;

    public String getPetHeadImage() {
        return petHeadImage;
    }

    public long getPetId() {
        return petId;
    }

    public String getPetNickname() {
        return petNickname;
    }

    public void setPetHeadImage(String petHeadImage) {
        this.petHeadImage = petHeadImage;
    }

    public void setPetId(long petId) {
        this.petId = petId;
    }

    public void setPetNickname(String petNickname) {
        this.petNickname = petNickname;
    }

    /**
     * Wraps petId in single quotes even though it is a number; for an id of 42 the output contains
     * petId='42'.
     */
    @Override
    public String toString() {
        return "PetInfo{" +
                "petHeadImage='" + petHeadImage + '\'' +
                ", petNickname='" + petNickname + '\'' +
                ", petId='" + petId + '\'' +
                '}';
    }
}
