/*
 * Serializable value tying one poll option to its share of the votes and to the remainder of that
 * share.
 */
package renvovex.geral.portal.conteudo;

import java.io.Serializable;

/**
 * Porcentagem dos votos dados a uma opção de enquete.
 */
public class ResultadoOpcaoEnqueteVO implements Serializable {

	static final long serialVersionUID = 1L;

	private OpcaoEnqueteVO opcaoEnquete;
	/**
	 * A Float object, so it can be null when no share has been set.
	 */
	private Float porcentagem;
	/**
	 * Set separately, so nothing here keeps it equal to the rest of porcentagem.
	 */
	private Float porcentagemRestante;

	public OpcaoEnqueteVO getOpcaoEnquete() {
		return opcaoEnquete;
	}

	public void setOpcaoEnquete(OpcaoEnqueteVO opcaoEnquete) {
		this.opcaoEnquete = opcaoEnquete;
	}

	public Float getPorcentagem() {
		return porcentagem;
	}

	public void setPorcentagem(Float porcentagem) {
		this.porcentagem = porcentagem;
	}

	public Float getPorcentagemRestante() {
		return porcentagemRestante;
	}

	public void setPorcentagemRestante(Float porcentagemRestante) {
		this.porcentagemRestante = porcentagemRestante;
	}
}
