/*
 * Declares the factory whose create method yields a JCSDotProject control.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlFactory;

public interface JCSDotProjectFactory extends ControlFactory
{
  public JCSDotProject create();
}
