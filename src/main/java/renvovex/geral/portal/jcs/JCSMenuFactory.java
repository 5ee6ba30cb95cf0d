/*
 * Declares the factory whose create method yields a JCSMenu control.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlFactory;

public interface JCSMenuFactory extends ControlFactory
{
  public JCSMenu create();
}
