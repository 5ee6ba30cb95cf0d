package renvovex.geral.portal.jcs;

import com.bea.control.ControlFactory;

public abstract interface JCSClassificacaoFactory extends ControlFactory
{
  public abstract JCSClassificacao create();
}
