/*
 * Remote home whose create call returns SiteSessionRemote for the site bean.
 */
package renvovex.geral.portal.aplicacao.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home do session bean SiteSession.
 */
public interface SiteSessionHome extends EJBHome {

	SiteSessionRemote create() throws CreateException, RemoteException;
}
