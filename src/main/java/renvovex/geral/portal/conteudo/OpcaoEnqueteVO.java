/*
 * Serializable value for one poll option: its id, the poll's nid, the option text, its vote count
 * and its display position.
 */
package renvovex.geral.portal.conteudo;

import java.io.Serializable;

/**
 * Opção de uma enquete e os votos que recebeu.
 */
public class OpcaoEnqueteVO implements Serializable {

	static final long serialVersionUID = 1L;

	private Integer chid;
	/**
	 * Shares its name with EnqueteVO.nid, which ties the option to a poll.
	 */
	private Integer nid;
	private String chtext;
	/**
	 * Its share of the votes is carried by ResultadoOpcaoEnqueteVO.porcentagem.
	 */
	private Integer chvotes;
	/**
	 * Integer, so it can be null when no order is set.
	 */
	private Integer chorder;

	public Integer getChid() {
		return chid;
	}

	public void setChid(Integer chid) {
		this.chid = chid;
	}

	public Integer getNid() {
		return nid;
	}

	public void setNid(Integer nid) {
		this.nid = nid;
	}

	public String getChtext() {
		return chtext;
	}

	public void setChtext(String chtext) {
		this.chtext = chtext;
	}

	public Integer getChvotes() {
		return chvotes;
	}

	public void setChvotes(Integer chvotes) {
		this.chvotes = chvotes;
	}

	public Integer getChorder() {
		return chorder;
	}

	public void setChorder(Integer chorder) {
		this.chorder = chorder;
	}
}
