/*
 * Declares a control returning the highlights list for a content type.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.Control;

import java.util.List;

public interface JCSDestaques extends Control {

	public List obterDestaques ( String tipoConteudo, String dsPool ) throws java.lang.Exception;

}
