package renvovex.geral.portal.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.favoritos.LinkVO;

import javax.sql.RowSet;

public abstract interface JCSLink extends Control
{
  public abstract RowSet obterListaLink(long cdLink, String nmLink, String nmSistema, DatabaseFilter filter);

  public abstract void eliminarLink(LinkVO linkVO)
    throws Exception;

  public abstract LinkVO[] obterListaLinkPorUsuario(String lgUnico, String nmSistema)
    throws Exception;

  public abstract LinkVO atualizarLink(LinkVO linkVO)
    throws Exception;

  public abstract LinkVO obterLink(LinkVO linkVO)
    throws Exception;
}
