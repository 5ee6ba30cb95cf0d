/*
 * Declares the factory whose create method yields a JCSJornal control.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlFactory;

public interface JCSJornalFactory extends ControlFactory {

	public JCSJornal create();
	
}
