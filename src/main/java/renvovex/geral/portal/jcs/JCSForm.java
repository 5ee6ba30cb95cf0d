/*
 * Declares the form control: load a form by node id, and update a form with a name and email,
 * returning a boolean.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.Control;

import renvovex.geral.portal.formulario.FormVO;

public interface JCSForm extends Control {

	public FormVO obterFormularioPorNode ( int nid, String dsPool ) throws java.lang.Exception;
	public boolean atualizarFormulario ( FormVO formularioVO, String nome, String email, String dsPool ) throws java.lang.Exception;
}
