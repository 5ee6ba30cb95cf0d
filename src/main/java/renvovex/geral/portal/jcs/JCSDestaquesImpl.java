/*
 * Implements JCSDestaques by forwarding obterDestaques, with its content type and pool name,
 * unchanged to a BdDestaques owned by this control instance.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlSource;

import renvovex.geral.portal.jcx.BdDestaques;

import java.util.List;

public class JCSDestaquesImpl implements JCSDestaques, ControlSource {

	static final long serialVersionUID = 1L;
	
	private BdDestaques bdDestaques = new BdDestaques();

	public List obterDestaques(String tipoConteudo, String dsPool) throws Exception {
		return this.bdDestaques.obterDestaques(tipoConteudo, dsPool);
	}
	
}
