/*
 * Five meal-category labels; FoodCategoryHelper matches a category string against them to pick a
 * store.
 */
package no.teldenix.to.utils;

public class Constants {
    public static final String FROKOST = "Frokost";
    public static final String LUNSJ = "Lunsj";
    public static final String MIDDAG = "Middag";
    public static final String KVELDS = "Kvelds";
    public static final String ANNET = "Annet";
}
