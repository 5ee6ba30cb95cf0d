/*
 * Holds one classification as a serializable value: its code, two name fields, the site that owns
 * it and the systems listed under it. The session beans and LEITOR_CLASSIFICACAO build and read
 * it.
 */
package renvovex.geral.portal.aplicacao;

import java.io.Serializable;

/**
 * Classificação de sistemas dentro de um site.
 */
public class ClassificacaoVO implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * A value of 0 makes atualizarClassificacao insert a new row with the next sequence value,
	 * then write the generated code back here.
	 */
	private long cdClassificacao;
	private String nmClassificacaoP;
	private String nmClassificacaoE;
	/**
	 * This must not be null before atualizarClassificacao, which reads its cdSite.
	 * LEITOR_CLASSIFICACAO sets only cdSite on a new SiteVO.
	 */
	private SiteVO site;
	/**
	 * LEITOR_CLASSIFICACAO does not fill this, so it stays null after those reads.
	 */
	private SistemaVO[] listaSistema;

	public long getCdClassificacao() {
		return cdClassificacao;
	}

	public void setCdClassificacao(long cdClassificacao) {
		this.cdClassificacao = cdClassificacao;
	}

	public String getNmClassificacaoP() {
		return nmClassificacaoP;
	}

	public void setNmClassificacaoP(String nmClassificacaoP) {
		this.nmClassificacaoP = nmClassificacaoP;
	}

	public String getNmClassificacaoE() {
		return nmClassificacaoE;
	}

	public void setNmClassificacaoE(String nmClassificacaoE) {
		this.nmClassificacaoE = nmClassificacaoE;
	}

	public SiteVO getSite() {
		return site;
	}

	public void setSite(SiteVO site) {
		this.site = site;
	}

	public SistemaVO[] getListaSistema() {
		return listaSistema;
	}

	public void setListaSistema(SistemaVO[] listaSistema) {
		this.listaSistema = listaSistema;
	}
}
