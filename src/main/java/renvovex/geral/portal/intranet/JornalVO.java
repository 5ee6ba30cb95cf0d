/*
 * Serializable value for one news item: identifier, title, a short headline, the body, a category
 * number, a date, a file path and a link.
 */
package renvovex.geral.portal.intranet;

import java.io.Serializable;
import java.util.Date;

/**
 * Notícia do jornal da Intranet.
 */
public class JornalVO implements Serializable {

	static final long serialVersionUID = 1L;

	private Integer nid;
	private String title;
	/**
	 * A short text kept apart from body.
	 */
	private String chamada;
	private StringBuffer body;
	/**
	 * An Integer code, not a name, and it can be null.
	 */
	private Integer categoria;
	private Date data;
	/**
	 * Written in lower case here, unlike filePath in ConteudoVO, so the bean property is filepath.
	 */
	private String filepath;
	/**
	 * A plain String, stored without any check of its form.
	 */
	private String link;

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

	public String getChamada() {
		return chamada;
	}

	public void setChamada(String chamada) {
		this.chamada = chamada;
	}

	public StringBuffer getBody() {
		return body;
	}

	public void setBody(StringBuffer body) {
		this.body = body;
	}

	public Integer getCategoria() {
		return categoria;
	}

	public void setCategoria(Integer categoria) {
		this.categoria = categoria;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public String getFilepath() {
		return filepath;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
