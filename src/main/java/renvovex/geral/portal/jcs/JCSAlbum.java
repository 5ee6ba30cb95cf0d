package renvovex.geral.portal.jcs;

import com.bea.control.Control;

import renvovex.geral.portal.conteudo.AlbumVO;

public interface JCSAlbum extends Control {

	/**
	 * Obtem o album principal da midioteca
	 * 
	 * @param nomeSiteDrupal
	 * @param dsPool
	 * @return
	 */
	public AlbumVO obterAlbum ( String nomeSiteDrupal, String dsPool ) throws java.lang.Exception;
	
}
