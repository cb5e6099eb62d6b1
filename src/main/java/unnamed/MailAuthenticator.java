/*
 * Hands the mail session the user name and password given at construction whenever the session
 * asks for credentials.
 */
package unnamed;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * Gives the SMTP session the account of the source that sends an article by mail.
 */
public final class MailAuthenticator extends Authenticator {

	private String user;

	private String password;

	public MailAuthenticator(ContentRenderer source, String user, String password) {
		this.user = user;
		this.password = password;
	}

	@Override
	protected PasswordAuthentication getPasswordAuthentication() {
		// A new PasswordAuthentication is built from the stored pair on every request.
		return new PasswordAuthentication(this.user, this.password);
	}
}
