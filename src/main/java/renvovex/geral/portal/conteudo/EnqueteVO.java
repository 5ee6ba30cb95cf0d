/*
 * Serializable value for a poll: identifier, title, its options and a vote total. The total is
 * stored as given and is not computed from the options here.
 */
package renvovex.geral.portal.conteudo;

import java.io.Serializable;

/**
 * Enquete com as suas opções e o total de votos.
 */
public class EnqueteVO implements Serializable {

	static final long serialVersionUID = 1L;

	private Integer nid;
	private String title;
	/**
	 * Holds OpcaoEnqueteVO entries, each with its own chvotes count.
	 */
	private OpcaoEnqueteVO[] listaOpcaoEnquete;
	/**
	 * Set separately from the options, so nothing here keeps it equal to the sum of their chvotes.
	 */
	private Integer totalVotos;

	public Integer getNid() {
		return nid;
	}

	public void setNid(Integer nid) {
		this.nid = nid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public OpcaoEnqueteVO[] getListaOpcaoEnquete() {
		return listaOpcaoEnquete;
	}

	public void setListaOpcaoEnquete(OpcaoEnqueteVO[] listaOpcaoEnquete) {
		this.listaOpcaoEnquete = listaOpcaoEnquete;
	}

	public Integer getTotalVotos() {
		return totalVotos;
	}

	public void setTotalVotos(Integer totalVotos) {
		this.totalVotos = totalVotos;
	}
}
