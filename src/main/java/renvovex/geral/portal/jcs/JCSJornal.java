/*
 * Declares the Jornal control: one headline and an array of highlights, each for a site and pool.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.Control;

import renvovex.geral.portal.intranet.JornalVO;

public interface JCSJornal extends Control {

	public JornalVO obterManchete(String site, String dsPool) throws Exception;
	
	public JornalVO[] obterDestaques(String site, String dsPool) throws Exception;
}
