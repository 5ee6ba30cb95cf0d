/*
 * Serializable value for one image in a gallery: a file id and a content id, a title and body, and
 * paths to the full image and to its thumbnail.
 */
package renvovex.geral.portal.conteudo;

import java.io.Serializable;

/**
 * Imagem de uma galeria, com os caminhos da imagem inteira e da miniatura.
 */
public class ImagemVO implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * The file identifier, kept apart from nid, the content identifier.
	 */
	private Integer fid;
	private Integer nid;
	private String title;
	/**
	 * The getter returns this same mutable StringBuffer, not a copy.
	 */
	private StringBuffer body;
	private String path;
	/**
	 * A second path, separate from path, used for the small version of the image.
	 */
	private String thumbnail;

	public Integer getFid() {
		return fid;
	}

	public void setFid(Integer fid) {
		this.fid = fid;
	}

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

	public StringBuffer getBody() {
		return body;
	}

	public void setBody(StringBuffer body) {
		this.body = body;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
}
