/*
 * Declares the factory whose create method yields a JCSClassificacao control.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlFactory;

public interface JCSClassificacaoFactory extends ControlFactory
{
  public JCSClassificacao create();
}
