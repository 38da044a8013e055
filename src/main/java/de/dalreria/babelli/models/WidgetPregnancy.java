/*
 * Realm-stored record of one pregnancy snapshot for a widget: embryo text, size and weight as
 * doubles, and fruit text, keyed by an int primary key.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WidgetPregnancy extends RealmObject {

    @PrimaryKey
    private int id;

    private String embryo;
    private double size;
    private double weight;
    private String fruit;

    /**
     * Only this constructor assigns id, always to 0, so every instance uses key 0.
     */
    public WidgetPregnancy() {
        this.id = 0;
    }

    public String getEmbryo() {
        return embryo;
    }

    public void setEmbryo(String embryo) {
        this.embryo = embryo;
    }

    public double getSize() {
        return size;
    }

    /**
     * The boxed Double is unboxed on assignment, so passing null throws NullPointerException;
     * setWeight behaves the same.
     */
    public void setSize(Double size) {
        this.size = size;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getFruit() {
        return fruit;
    }

    public void setFruit(String fruit) {
        this.fruit = fruit;
    }
}
