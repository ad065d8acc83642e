/*
 * Holds one public static string, cat, null until some caller assigns it.
 */
package no.teldenix.to.utils;

public class Global {

    public static String cat;

}
