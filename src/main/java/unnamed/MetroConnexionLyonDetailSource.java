package unnamed;

public final class MetroConnexionLyonDetailSource extends MetroConnexionBaseSource implements Source {
	private static final long serialVersionUID = 1;

	@Override
	public final void setArguments(String[] args) throws PageProcessException {
		// Set before super, so back-links use "mcld" minus its last character.
		this.info.key = "mcld";
		super.setArguments(args);
	}
}
