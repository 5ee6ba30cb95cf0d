/*
 * Declares the factory whose create method yields a JCSEnquete control.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlFactory;

public interface JCSEnqueteFactory extends ControlFactory {

	public JCSEnquete create();
	
}
