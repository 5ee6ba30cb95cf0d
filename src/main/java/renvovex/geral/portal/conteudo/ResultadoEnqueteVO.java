/*
 * Pairs a poll with a list of per-option results.
 */
package renvovex.geral.portal.conteudo;

import java.io.Serializable;
import java.util.List;

/**
 * Resultado de uma enquete: uma porcentagem por opção.
 */
public class ResultadoEnqueteVO implements Serializable {

	static final long serialVersionUID = 1L;

	private EnqueteVO enquete;
	/**
	 * A raw List, so nothing checks that its elements are ResultadoOpcaoEnqueteVO; a caller must
	 * cast each element on reading.
	 */
	private List listaResultadoOpcaoEnquete;

	public EnqueteVO getEnquete() {
		return enquete;
	}

	public void setEnquete(EnqueteVO enquete) {
		this.enquete = enquete;
	}

	public List getListaResultadoOpcaoEnquete() {
		return listaResultadoOpcaoEnquete;
	}

	public void setListaResultadoOpcaoEnquete(List listaResultadoOpcaoEnquete) {
		this.listaResultadoOpcaoEnquete = listaResultadoOpcaoEnquete;
	}
}
