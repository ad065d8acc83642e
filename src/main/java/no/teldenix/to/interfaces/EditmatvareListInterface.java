package no.teldenix.to.interfaces;

/**
 * Implemented by pages that must redraw when the shared list of added matvarer changes.
 */
public interface EditmatvareListInterface {
	//when an item is added to ListOfAddedMatvareForNewMatrett
	public void onItemAddedToList();
}
