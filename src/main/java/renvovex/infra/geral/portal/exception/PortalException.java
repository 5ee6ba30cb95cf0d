package renvovex.infra.geral.portal.exception;

/**
 * Erro de negócio do portal; a mensagem começa pelo código do erro (PRL0002, POR0001, ...).
 */
public class PortalException extends Exception {

	static final long serialVersionUID = 1L;

	public PortalException(String mensagem) {
		super(mensagem);
	}

	public PortalException(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}
}
