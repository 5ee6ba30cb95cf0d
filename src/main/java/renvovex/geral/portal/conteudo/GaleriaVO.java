/*
 * Serializable value for one gallery: a term identifier, its parent, a name and description, and
 * the images under it.
 */
package renvovex.geral.portal.conteudo;

import java.io.Serializable;

/**
 * Galeria do álbum: um termo da taxonomia e as imagens marcadas com ele.
 */
public class GaleriaVO implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * Integer, so it can be null.
	 */
	private Integer tid;
	/**
	 * Holds the parent term's identifier, so galleries can nest by comparing parent with another
	 * gallery's tid.
	 */
	private Integer parent;
	private String name;
	private String description;
	/**
	 * ImagemVO entries, each carrying its own paths.
	 */
	private ImagemVO[] listaImagem;

	public Integer getTid() {
		return tid;
	}

	public void setTid(Integer tid) {
		this.tid = tid;
	}

	public Integer getParent() {
		return parent;
	}

	public void setParent(Integer parent) {
		this.parent = parent;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ImagemVO[] getListaImagem() {
		return listaImagem;
	}

	public void setListaImagem(ImagemVO[] listaImagem) {
		this.listaImagem = listaImagem;
	}
}
