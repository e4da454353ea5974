/*
 * Describes one pet as flat fields: each value (birthday, breed, headImage, name, photoList, sex,
 * sterilization, weight) has a matching ...Title string stored beside it, plus a title, a type and
 * two long ids, petId and userId. Every accessor stores and returns its value unchanged with no
 * checks or conversion, so birthday, weight and the other values stay as whatever strings were
 * set. photoList is the only field created on demand: its getter makes and keeps an empty list
 * when none was set.
 */
package app.bratalor.com.model;

import java.util.ArrayList;
import java.util.List;

public class PetInfo extends BaseModel {
    private String birthday;
    private String birthdayTitle;
    private String breed;
    private String breedTitle;
    private String headImage;
    private String headImageTitle;
    private String name;
    private String nameTitle;
    /**
     * petId and userId are primitive longs, so an unset id reads as 0 rather than null, and code
     * testing for a missing id has to compare with 0.
     */
    private long petId;
    /**
     * Each PictureModel in this list also carries its own petId; nothing in this class checks that
     * those ids match this object's petId.
     */
    private List<PictureModel> photoList;
    private String photoListTitle;
    private String sex;
    private String sexTitle;
    private String sterilization;
    private String sterilizationTitle;
    private String title;
    private String type;
    private long userId;
    private String weight;
    private String weightTitle;

    public String getBirthday() {
        return birthday;
    }

    public String getBirthdayTitle() {
        return birthdayTitle;
    }

    public String getBreed() {
        return breed;
    }

    public String getBreedTitle() {
        return breedTitle;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getHeadImageTitle() {
        return headImageTitle;
    }

    public String getName() {
        return name;
    }

    public String getNameTitle() {
        return nameTitle;
    }

    public long getPetId() {
        return petId;
    }

    public List<PictureModel> getPhotoList() {

        // The created list is stored in the field, so the returned list is live: adding to it
        // changes this object, and it is never null, even after setPhotoList(null).
        if (photoList == null) {
            photoList = new ArrayList<>();
        }
        return photoList;
    }

    public String getPhotoListTitle() {
        return photoListTitle;
    }

    public String getSex() {
        return sex;
    }

    public String getSexTitle() {
        return sexTitle;
    }

    public String getSterilization() {
        return sterilization;
    }

    public String getSterilizationTitle() {
        return sterilizationTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public String getWeight() {
        return weight;
    }

    public String getWeightTitle() {
        return weightTitle;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBirthdayTitle(String birthdayTitle) {
        this.birthdayTitle = birthdayTitle;
    }

    public void setBreed(String breed) {
        this.breed = breed;
    }

    public void setBreedTitle(String breedTitle) {
        this.breedTitle = breedTitle;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setHeadImageTitle(String headImageTitle) {
        this.headImageTitle = headImageTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameTitle(String nameTitle) {
        this.nameTitle = nameTitle;
    }

    public void setPetId(long petId) {
        this.petId = petId;
    }

    /**
     * The given list is stored by reference, so later changes the caller makes to it also show
     * through getPhotoList.
     */
    public void setPhotoList(List<PictureModel> photoList) {
        this.photoList = photoList;
    }

    public void setPhotoListTitle(String photoListTitle) {
        this.photoListTitle = photoListTitle;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSexTitle(String sexTitle) {
        this.sexTitle = sexTitle;
    }

    public void setSterilization(String sterilization) {
        this.sterilization = sterilization;
    }

    public void setSterilizationTitle(String sterilizationTitle) {
        this.sterilizationTitle = sterilizationTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWeightTitle(String weightTitle) {
        this.weightTitle = weightTitle;
    }

    /**
     * Fields are printed in a different order from their declarations, with type last, and the
     * long ids are quoted too, e.g. petId 5 prints as petId='5'. photoList is read directly, so it
     * shows null when no list was set and the getter never ran.
     */
    @Override
    public String toString() {
        return "PetInfo{" +
                "birthday='" + birthday + '\'' +
                ", birthdayTitle='" + birthdayTitle + '\'' +
                ", breed='" + breed + '\'' +
                ", breedTitle='" + breedTitle + '\'' +
                ", headImage='" + headImage + '\'' +
                ", headImageTitle='" + headImageTitle + '\'' +
                ", name='" + name + '\'' +
                ", nameTitle='" + nameTitle + '\'' +
                ", petId='" + petId + '\'' +
                ", photoList=" + photoList +
                ", photoListTitle='" + photoListTitle + '\'' +
                ", sex='" + sex + '\'' +
                ", sexTitle='" + sexTitle + '\'' +
                ", sterilization='" + sterilization + '\'' +
                ", sterilizationTitle='" + sterilizationTitle + '\'' +
                ", title='" + title + '\'' +
                ", userId='" + userId + '\'' +
                ", weight='" + weight + '\'' +
                ", weightTitle='" + weightTitle + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
