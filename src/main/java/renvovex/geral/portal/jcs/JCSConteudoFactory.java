package renvovex.geral.portal.jcs;

import com.bea.control.ControlFactory;

public abstract interface JCSConteudoFactory extends ControlFactory {
	public JCSConteudo create();
}
