package no.teldenix.to.list.items;

import java.util.ArrayList;

/**
 * Holds five lazily created lists of strings, one per meal, shared through one instance. getData
 * maps the indices 0 to 4 to those lists. The instance initializers seed each list with three
 * identical placeholder entries before the constructor body runs.
 */
public class FoodListContainer {
		private static FoodListContainer instance;
		public ArrayList<String> frokost = new ArrayList<String>();
	    {
	    	frokost.add("1");frokost.add("1");frokost.add("1");	
	    }
	    public ArrayList<String> lunsj;
	    {
	    	lunsj = new ArrayList<String>();
	    	lunsj.add("2");lunsj.add("2");lunsj.add("2");
	    }

	    public ArrayList<String> middag;
	    {
	    	middag = new ArrayList<String>();
	    	middag.add("3");middag.add("3");middag.add("3");
	    }

	    public ArrayList<String> kvelds;
	    {
	    	kvelds = new ArrayList<String>();
	    	kvelds.add("4");kvelds.add("4");kvelds.add("4");	
	    }
	    public ArrayList<String> annet;
	    {
	    	annet = new ArrayList<String>();
	    	annet.add("5");annet.add("5");annet.add("5");
	    }
	    
	    private FoodListContainer(){

        }
	    
	    /**
	     * The first call creates the instance. Later calls return the same one, so all callers
	     * share the same lists.
	     */
	    public static FoodListContainer getInstance(){
	    	if(instance == null){
	    		instance = new FoodListContainer();
	    	}
	    	return instance;
	    }
	    public void addNewFrokost(String text){
	    	frokost.add(text);
	    }
	    
	    public void addNewLunsj(String text){
	    	lunsj.add(text);
	    }
	    public void addNewMiddag(String text){
	    	middag.add(text);
	    }
	    public void addNewKvelds(String text){
	    	kvelds.add(text);
	    }
	    public void addNewAnnet(String text){
	    	annet.add(text);
	    }
	    //to get data when clicked
	    //0 = frokost, 1 = lunsj, 2 = middag, 3 = kvelds, 4 = annet
	    public ArrayList<String> getData(int id){
	    	ArrayList<String> result;
	    	
	    	switch(id){
				case 0:
					result = frokost;
					break;
				case 1:
					result = lunsj;
					break;
				case 2:
					result = middag;
					break;
				case 3:
					result = kvelds;
					break;
				case 4:
					result = annet;
					break;
				default:
					result = null;
					break;
	    	}
	    	return result;
	    }
}
