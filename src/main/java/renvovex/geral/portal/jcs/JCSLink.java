/*
 * Declares the link control: a filtered RowSet listing by code, name and system, a per-user
 * listing for a system, and fetch, update and delete of a LinkVO.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.favoritos.LinkVO;

import javax.sql.RowSet;

public interface JCSLink extends Control
{
  /**
   * Unlike the other operations, it declares no checked exception.
   */
  public RowSet obterListaLink(long cdLink, String nmLink, String nmSistema, DatabaseFilter filter);

  public void eliminarLink(LinkVO linkVO)
    throws Exception;

  public LinkVO[] obterListaLinkPorUsuario(String lgUnico, String nmSistema)
    throws Exception;

  public LinkVO atualizarLink(LinkVO linkVO)
    throws Exception;

  public LinkVO obterLink(LinkVO linkVO)
    throws Exception;
}
