/*
 * Remote home whose create call returns LinkSessionRemote for the link bean.
 */
package renvovex.geral.portal.favoritos.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home do session bean LinkSession.
 */
public interface LinkSessionHome extends EJBHome {

	LinkSessionRemote create() throws CreateException, RemoteException;
}
