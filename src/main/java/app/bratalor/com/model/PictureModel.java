/*
 * Ties an imageUrl string to two long ids, petId and photoId, through plain accessors; PetInfo
 * keeps a list of these objects.
 */
package app.bratalor.com.model;

public class PictureModel extends BaseModel {

    private String imageUrl;
    /**
     * Both ids are primitives, so an object whose ids were never set reports 0 for each, not null.
     */
    private long petId;
    private long photoId;


    public String getImageUrl() {
        return imageUrl;
    }

    public long getPetId() {
        return petId;
    }

    public long getPhotoId() {
        return photoId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPetId(long petId) {
        this.petId = petId;
    }

    public void setPhotoId(long photoId) {
        this.photoId = photoId;
    }

    /**
     * Quotes the numeric ids as if they were text, e.g. photoId 12 prints as photoId='12'.
     */
    @Override
    public String toString() {
        return "PictureModel{" +
                "imageUrl='" + imageUrl + '\'' +
                ", petId='" + petId + '\'' +
                ", photoId='" + photoId + '\'' +
                '}';
    }
}
