/*
 * Serializable value that carries only a project name.
 */
package renvovex.geral.portal.conteudo;

import java.io.Serializable;

/**
 * Projeto de sistemas de informação.
 */
public class ProjetosSiVO implements Serializable {

	static final long serialVersionUID = 1L;

	private String nmProjeto;

	public String getNmProjeto() {
		return nmProjeto;
	}

	public void setNmProjeto(String nmProjeto) {
		this.nmProjeto = nmProjeto;
	}
}
