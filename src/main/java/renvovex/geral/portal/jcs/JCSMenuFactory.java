package renvovex.geral.portal.jcs;

import com.bea.control.ControlFactory;

public abstract interface JCSMenuFactory extends ControlFactory
{
  public abstract JCSMenu create();
}
