/*
 * Implements JCSAlbum by passing obterAlbum and its two arguments unchanged to a BdAlbum owned by
 * this control instance.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlSource;

import renvovex.geral.portal.conteudo.AlbumVO;
import renvovex.geral.portal.jcx.BdAlbum;

public class JCSAlbumImpl
    implements JCSAlbum, ControlSource
{
    /**
     * Created with the control, so each JCSAlbumImpl has its own BdAlbum.
     */
    private BdAlbum bdAlbum = new BdAlbum();
	static final long serialVersionUID = 1L;

    public JCSAlbumImpl()
    {
    }

	/**
	 * Obtem o album principal da midioteca
	 * 
	 * @param nomeSiteDrupal
	 * @param dsPool
	 * @return
	 */
	public AlbumVO obterAlbum ( String nomeSiteDrupal, String dsPool ) throws java.lang.Exception {
		return bdAlbum.obterAlbum(nomeSiteDrupal, dsPool);
	}
	
}
