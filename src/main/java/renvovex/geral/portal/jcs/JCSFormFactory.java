/*
 * Declares the factory whose create method yields a JCSForm control.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlFactory;

public interface JCSFormFactory extends ControlFactory {
	
	public JCSForm create();
}
