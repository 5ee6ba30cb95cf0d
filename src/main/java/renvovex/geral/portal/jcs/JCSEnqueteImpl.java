/*
 * Implements JCSEnquete by passing each call and its pool name unchanged to a BdEnquete owned by
 * this instance: reading the active poll, updating it with a chid, and reading its results.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlSource;

import renvovex.geral.portal.conteudo.EnqueteVO;
import renvovex.geral.portal.conteudo.ResultadoEnqueteVO;
import renvovex.geral.portal.jcx.BdEnquete;

public class JCSEnqueteImpl implements JCSEnquete, ControlSource {

	private BdEnquete bdEnquete = new BdEnquete();
	static final long serialVersionUID = 1L;

	public EnqueteVO obterEnqueteAtiva(String dsPool) throws Exception {
		return this.bdEnquete.obterEnqueteAtiva(dsPool);
	}
	
	public EnqueteVO atualizarEnqueteAtiva(int chid, String dsPool) throws Exception {
		return this.bdEnquete.atualizarEnqueteAtiva(chid, dsPool);
	}
	
	public ResultadoEnqueteVO obterResultadoEnqueteAtiva(String dsPool) throws Exception {
		return this.bdEnquete.obterResultadoEnqueteAtiva(dsPool);
	}
}
