package renvovex.geral.portal.conteudo;

import java.io.Serializable;

/**
 * Álbum de imagens da midioteca, com as suas galerias.
 */
public class AlbumVO implements Serializable {

	static final long serialVersionUID = 1L;

	private GaleriaVO[] listaGaleria;

	public GaleriaVO[] getListaGaleria() {
		return listaGaleria;
	}

	public void setListaGaleria(GaleriaVO[] listaGaleria) {
		this.listaGaleria = listaGaleria;
	}
}
