package renvovex.geral.portal.jcs;

import com.bea.control.ControlFactory;

public abstract interface JCSLinkFactory extends ControlFactory
{
  public abstract JCSLink create();
}
