/*
 * Serializable value for one saved link: code, link text, system name and the user's lgUnico,
 * which are the columns of the link table.
 */
package renvovex.geral.portal.favoritos;

import java.io.Serializable;

/**
 * Link favorito de um usuário (lgUnico) num sistema.
 */
public class LinkVO implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * 0 makes atualizarLink insert with the next sequence value; the generated code then replaces
	 * it.
	 */
	private long cdLink;
	private String nmLink;
	private String nmSistema;
	/**
	 * Together with nmSistema, this is the filter used by obterLinkPorUsuario.
	 */
	private String lgUnico;

	public long getCdLink() {
		return cdLink;
	}

	public void setCdLink(long cdLink) {
		this.cdLink = cdLink;
	}

	public String getNmLink() {
		return nmLink;
	}

	public void setNmLink(String nmLink) {
		this.nmLink = nmLink;
	}

	public String getNmSistema() {
		return nmSistema;
	}

	public void setNmSistema(String nmSistema) {
		this.nmSistema = nmSistema;
	}

	public String getLgUnico() {
		return lgUnico;
	}

	public void setLgUnico(String lgUnico) {
		this.lgUnico = lgUnico;
	}
}
