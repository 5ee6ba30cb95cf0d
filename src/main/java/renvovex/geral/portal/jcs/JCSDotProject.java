/*
 * Declares a control returning the project list as a ProjetosSiVO array.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.Control;

import renvovex.geral.portal.conteudo.ProjetosSiVO;

public interface JCSDotProject extends Control
{
  public ProjetosSiVO[] obterListaProjetosSi()
    throws Exception;
}
