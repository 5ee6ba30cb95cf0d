/*
 * Declares the factory whose create method yields a JCSLink control.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlFactory;

public interface JCSLinkFactory extends ControlFactory
{
  public JCSLink create();
}
