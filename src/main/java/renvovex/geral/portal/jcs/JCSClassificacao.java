/*
 * Declares the classification control: a filtered RowSet listing, ClassificacaoVO array listings
 * ordered by Portuguese or English name, optionally limited to one site, and fetch, update and
 * remove of a single ClassificacaoVO.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.aplicacao.ClassificacaoVO;

import javax.sql.RowSet;

public interface JCSClassificacao extends Control
{
  /**
   * In the implementation the boolean picks the Portuguese or English name columns for both
   * filtering and ordering.
   */
  public RowSet obterListaClassificacao(long codigo, String nome, String nomeSite, boolean portugues, DatabaseFilter filter)
    throws Exception;

  public ClassificacaoVO atualizarClassificacao(ClassificacaoVO classificacaoVO)
    throws Exception;

  public ClassificacaoVO obterClassificacao(ClassificacaoVO classificacaoVO)
    throws Exception;

  public void removerClassificacao(ClassificacaoVO classificacaoVO)
    throws Exception;

  public ClassificacaoVO[] obterListaClassificacaoVO(boolean orderByPortugues)
    throws Exception;

  public ClassificacaoVO[] obterListaClassificacaoVOPorSite(long cdSite, boolean orderByPortugues)
    throws Exception;
}
