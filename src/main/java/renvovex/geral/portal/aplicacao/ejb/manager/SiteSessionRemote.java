package renvovex.geral.portal.aplicacao.ejb.manager;

import renvovex.geral.portal.aplicacao.SiteVO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.ObjectNotFoundException;

/**
 * Cadastro de sites: grava, lê e elimina um site pelo seu código.
 */
public interface SiteSessionRemote extends EJBObject {

	SiteVO atualizarSite(SiteVO siteVO) throws RemoteException;

	SiteVO obterSite(SiteVO siteVO) throws ObjectNotFoundException, RemoteException;

	void obterSite1(SiteVO siteVO) throws ObjectNotFoundException, RemoteException;

	void eliminarSite(SiteVO siteVO) throws RemoteException;
}
