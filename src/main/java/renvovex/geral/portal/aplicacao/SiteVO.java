/*
 * Holds one site as a serializable value: its code, an access name, two display names and its
 * classifications, as read and written by SiteSessionBean.
 */
package renvovex.geral.portal.aplicacao;

import java.io.Serializable;

/**
 * Site do portal: nome de acesso, nomes em português e inglês e as suas classificações.
 */
public class SiteVO implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * 0 makes atualizarSite insert with the next sequence value and write the generated code back
	 * here; obterSite, obterSite1 and eliminarSite look the site up by this field.
	 */
	private long cdSite;
	private String nmSite;
	private String nmSiteP;
	private String nmSiteE;
	/**
	 * obterSite1 copies only the three names from the row it reads, so this field is left as the
	 * caller set it.
	 */
	private ClassificacaoVO[] listaClassificacao;

	public long getCdSite() {
		return cdSite;
	}

	public void setCdSite(long cdSite) {
		this.cdSite = cdSite;
	}

	public String getNmSite() {
		return nmSite;
	}

	public void setNmSite(String nmSite) {
		this.nmSite = nmSite;
	}

	public String getNmSiteP() {
		return nmSiteP;
	}

	public void setNmSiteP(String nmSiteP) {
		this.nmSiteP = nmSiteP;
	}

	public String getNmSiteE() {
		return nmSiteE;
	}

	public void setNmSiteE(String nmSiteE) {
		this.nmSiteE = nmSiteE;
	}

	public ClassificacaoVO[] getListaClassificacao() {
		return listaClassificacao;
	}

	public void setListaClassificacao(ClassificacaoVO[] listaClassificacao) {
		this.listaClassificacao = listaClassificacao;
	}
}
