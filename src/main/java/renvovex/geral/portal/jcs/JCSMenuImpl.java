/*
 * Menu control that hands each lookup straight to a BdMenu created in the constructor, passing the
 * pool name first and then the language and the group or content type.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlSource;

import renvovex.geral.portal.jcx.BdMenu;

import java.util.List;

public class JCSMenuImpl implements JCSMenu, ControlSource {
	private BdMenu bdMenu;

	public JCSMenuImpl() {
		bdMenu = new BdMenu();
	}

	/**
	 * Callers give language then pool, but BdMenu takes the pool first, so the order is swapped
	 * here.
	 */
	public List obterMenu(String idiomaUsuario, String nmPool) throws Exception {
		return bdMenu.obterMenu(nmPool, idiomaUsuario);
	}

	public List obterMenuPorGrupo(String grupoUsuario, String idiomaUsuario,
			String nmPool) throws Exception {
		return bdMenu.obterMenuPorGrupo(nmPool, idiomaUsuario, grupoUsuario);
	}

	public List obterMenuConteudoPorTipo(String tipoConteudo, String idiomaUsuario,
			String nmPool) throws Exception {
		return bdMenu.obterMenuConteudoPorTipo(nmPool, idiomaUsuario, tipoConteudo);
	}
	
	static final long serialVersionUID = 1L;
}
