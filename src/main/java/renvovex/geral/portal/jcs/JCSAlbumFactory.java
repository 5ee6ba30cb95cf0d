/*
 * Declares the factory whose create method yields a JCSAlbum control.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlFactory;

public interface JCSAlbumFactory extends ControlFactory {
	
	JCSAlbum create();

}
