/*
 * Declares the poll control: read the active poll, update it with a chid, and read its results,
 * each against the named pool.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.Control;

import renvovex.geral.portal.conteudo.EnqueteVO;
import renvovex.geral.portal.conteudo.ResultadoEnqueteVO;

public interface JCSEnquete extends Control {

	public EnqueteVO obterEnqueteAtiva ( String dsPool ) throws java.lang.Exception;
	public EnqueteVO atualizarEnqueteAtiva ( int chid, String dsPool ) throws java.lang.Exception;
	public ResultadoEnqueteVO obterResultadoEnqueteAtiva ( String dsPool ) throws java.lang.Exception;

}
