/*
 * Gathers the five meal-category singletons and the creation date into one serializable day
 * object, held as a lazily created shared instance. getObjectByte turns it into bytes with Java
 * serialization. restoreObjectFromBytes replaces the shared instance from such bytes, and
 * restoreFoodCat must run after it so that the category singletons point at the restored
 * categories. The totals are sums over the categories, and deleteInstance resets the day and every
 * category.
 */
package no.teldenix.to.models;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class FoodObjectForSQL implements Serializable{
				
				protected static final long serialVersionUID = 4706641446871592559L;
				
				protected static FoodObjectForSQL instance = null;
				
				/**
				 * The order is fixed by the constructor: Frokost, Lunsj, Middag, Kvelds, Annet.
				 * restoreFoodCat reads the same indexes and casts to those classes, so reordering
				 * breaks a restore.
				 */
				protected ArrayList<FoodByCategoryTemplate> foodCategoryList;
				protected String date;
				protected String changeVersion;
				
				protected FoodObjectForSQL() {
								foodCategoryList = new ArrayList<FoodByCategoryTemplate>();
												// Captures the category objects current at
												// construction; a later setIntance or deleteInstance
												// on a category does not change what this list
												// holds.
												foodCategoryList.add(Frokost.getInstance());
												foodCategoryList.add(Lunsj.getInstance());
												foodCategoryList.add(Middag.getInstance());
												foodCategoryList.add(Kvelds.getInstance());
												foodCategoryList.add(Annet.getInstance());
												
												Calendar cal = Calendar.getInstance();
												String dateStr;
												// Two-digit day and month, then the year.
												// Deserializing does not rerun this constructor, so
												// a restored object keeps its saved date.
												SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
												dateStr = sdf.format(cal.getTime());
												date = dateStr;
				}
				
				public String getDate() {
								return date;
				}
				
				public static FoodObjectForSQL getInstance() {
								if(instance == null) instance = new FoodObjectForSQL();
								return instance;
				}
				
				public static boolean isInitialize() {
								if (instance == null) return false;
								return true;
				}
				
				public byte[] getObjectByte() {
								byte[] buf = null;
												ByteArrayOutputStream bos = new ByteArrayOutputStream();
												try {
																ObjectOutput out = new ObjectOutputStream(bos);
																// Writes the whole graph: the category list with its
																// foods and dishes, so every class in it must stay
																// Serializable.
																out.writeObject(this);
																out.close();
																buf = bos.toByteArray();
												} catch (IOException e) {
																// serialization failed, null is returned
												}
												
												// Null when writing fails, so callers must check it
												// before storing.
												return buf;
				}
				
				@SuppressWarnings("resource")
				public static void restoreObjectFromBytes(byte[] content) {
								ObjectInput in = null;
												ByteArrayInputStream bis = new ByteArrayInputStream(content);
												try {
																in = new ObjectInputStream(bis);
												} catch (IOException e) {
																// If the stream header cannot be read, the shared
																// instance stays as it was.
																return;
												}
												try {
																try {
																				// Replaces the shared instance. On
																				// ClassNotFoundException it stays unchanged, but the
																				// streams are still closed.
																				instance = (FoodObjectForSQL)in.readObject();
																} catch (ClassNotFoundException e) {
																				e.printStackTrace();
																}
																bis.close();
																in.close();
												} catch (IOException e) {
																// unreadable content leaves the current instance unchanged
												}
				}
				
				public void restoreFoodCat() {
								// The restored list holds new category objects. Without this step,
								// getInstance on each category would return the old ones, and new
								// foods would not reach the object that gets saved.
								Frokost.setIntance((Frokost)foodCategoryList.get(0));
												Lunsj.setIntance((Lunsj)foodCategoryList.get(1));
												Middag.setIntance((Middag)foodCategoryList.get(2));
												Kvelds.setIntance((Kvelds)foodCategoryList.get(3));
												Annet.setIntance((Annet)foodCategoryList.get(4));
				}
				
				/**
				 * Sums kcalTot over all categories, e.g. Frokost 300, Lunsj 0, Middag 650, Kvelds
				 * 0 and Annet 50 give 950; an empty day gives 0.
				 */
				public int getTotalKcal() {
								int tot = 0;
												for(int i = 0; i < foodCategoryList.size(); i++) {
																tot += foodCategoryList.get(i).getKcalTot();
												}
												return tot;
				}
				
				public float getTotalFett() {
								float tot = 0f;
												for(int i = 0; i < foodCategoryList.size(); i++) {
																tot = tot + foodCategoryList.get(i).getFettTot();
												}
												return tot;
				}
				
				public float getTotalKarb() {
								float tot = 0f;
												for(int i = 0; i < foodCategoryList.size(); i++) {
																tot = tot + foodCategoryList.get(i).getKarbTot();
												}
												return tot;
				}
				
				public float getTotalProt() {
								float tot = 0f;
												for(int i = 0; i < foodCategoryList.size(); i++) {
																tot = tot + foodCategoryList.get(i).getProtTot();
												}
												return tot;
				}
				
				public void deleteInstance() {
								if (instance != null) {
												// getInstance may build a category only to clear it.
												// Afterwards the next getInstance here makes a new
												// day with empty categories and the current date.
												// Nothing happens when no instance exists.
												Frokost.getInstance().deleteInstance();
												Lunsj.getInstance().deleteInstance();
												Middag.getInstance().deleteInstance();
												Kvelds.getInstance().deleteInstance();
												Annet.getInstance().deleteInstance();
	                instance = null;
								}												
				}

}
