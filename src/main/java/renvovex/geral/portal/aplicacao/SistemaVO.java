/*
 * Holds one system as a serializable value: its code, two name fields and the classifications it
 * is linked to, which SistemaSessionBean writes to and reads from classificacao_sistema.
 */
package renvovex.geral.portal.aplicacao;

import java.io.Serializable;

/**
 * Sistema do portal e as classificações em que aparece.
 */
public class SistemaVO implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * 0 makes atualizarSistema insert with the next sequence value and store the generated code
	 * here.
	 */
	private long cdSistema;
	private String nmSistemaP;
	private String nmSistemaE;
	/**
	 * On save, this array replaces every classificacao_sistema row of the system, and null leaves
	 * none; obterSistema sets an array that is empty when there are no links.
	 */
	private ClassificacaoVO[] classificacao;

	public long getCdSistema() {
		return cdSistema;
	}

	public void setCdSistema(long cdSistema) {
		this.cdSistema = cdSistema;
	}

	public String getNmSistemaP() {
		return nmSistemaP;
	}

	public void setNmSistemaP(String nmSistemaP) {
		this.nmSistemaP = nmSistemaP;
	}

	public String getNmSistemaE() {
		return nmSistemaE;
	}

	public void setNmSistemaE(String nmSistemaE) {
		this.nmSistemaE = nmSistemaE;
	}

	public ClassificacaoVO[] getClassificacao() {
		return classificacao;
	}

	public void setClassificacao(ClassificacaoVO[] classificacao) {
		this.classificacao = classificacao;
	}
}
