package renvovex.geral.portal.jcs;

import com.bea.control.ControlFactory;

public abstract interface JCSDotProjectFactory extends ControlFactory
{
  public abstract JCSDotProject create();
}
