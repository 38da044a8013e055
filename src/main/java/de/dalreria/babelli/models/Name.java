/*
 * Holds one name with its gender, meaning fields, first_letter and length, a favorite flag, an
 * isPublic marker and its list of Language rows. Only plain getters and setters touch the fields.
 * No method here derives first_letter or length from firstname, so setFirstname, setFirst_letter
 * and setLength must each be called to keep them consistent.
 */
package de.dalreria.babelli.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A baby name; languages are the origins it is listed under. isPublic 0 marks one added on this
 * device.
 */
public class Name extends RealmObject {

    /**
     * setId lets outside code assign the primary key, and Realm allows only one stored row per id.
     */
    @PrimaryKey
    private int id;

    private String firstname;
    private String first_letter;
    private String gender;
    private String meaning;
    private String meaning_text;
    private int length;
    /**
     * favorite and fancy are ints. setFavorite stores any value with no range check, and fancy has
     * neither a getter nor a setter here.
     */
    private int favorite;
    private int fancy;
    private int isPublic;
    private RealmList<Language> languages;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setFirst_letter(String first_letter) {
        this.first_letter = first_letter;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getMeaning_text() {
        return meaning_text;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setLanguages(RealmList<Language> languages) {
        this.languages = languages;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }
}
