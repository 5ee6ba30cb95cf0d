/*
 * Declares the factory whose create method yields a JCSDestaques control.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlFactory;

public interface JCSDestaquesFactory extends ControlFactory {

	public JCSDestaques create();
	
}
