/*
 * Serializable value for a featured item: the fields of ConteudoVO other than formVO, with the
 * same types.
 */
package renvovex.geral.portal.intranet;

import java.io.Serializable;
import java.util.Date;

/**
 * Conteúdo em destaque na Intranet.
 */
public class ConteudoDestaquesVO implements Serializable {

	static final long serialVersionUID = 1L;

	private Integer nid;
	private String title;
	/**
	 * The getter returns this same StringBuffer, so edits through it change this object.
	 */
	private StringBuffer body;
	private StringBuffer teaser;
	/**
	 * java.util.Date, which is mutable and is stored as given.
	 */
	private Date timestamp;
	private String filePath;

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

	public StringBuffer getTeaser() {
		return teaser;
	}

	public void setTeaser(StringBuffer teaser) {
		this.teaser = teaser;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
}
