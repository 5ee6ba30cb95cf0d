/*
 * Plain serializable holder for one menu item. Its five fields are private and may be null, so
 * callers set and read them only through the accessor pairs. ConteudoTest reads title and path
 * from the lists that JCSMenu returns.
 */
package renvovex.geral.portal.menu;

import java.io.Serializable;

/**
 * Item de menu; path é o nid do conteúdo para onde o item aponta.
 */
public class MenuVO implements Serializable {

	static final long serialVersionUID = 1L;

	private Integer path;
	private Integer mid;
	private Integer pid;
	private String title;
	private String description;

	public Integer getPath() {
		return path;
	}

	public void setPath(Integer path) {
		this.path = path;
	}

	public Integer getMid() {
		return mid;
	}

	public void setMid(Integer mid) {
		this.mid = mid;
	}

	public Integer getPid() {
		return pid;
	}

	public void setPid(Integer pid) {
		this.pid = pid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
