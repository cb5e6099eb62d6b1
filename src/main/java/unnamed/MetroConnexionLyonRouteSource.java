/*
 * Runs the Paris route source for Lyon, setting the key to "mcl" and the Lyon URL before the
 * inherited argument handling.
 */
package unnamed;

public final class MetroConnexionLyonRouteSource extends MetroConnexionParisSource {
	private static final long serialVersionUID = 1;

	@Override
	public final void setArguments(String[] args) throws PageProcessException {
		this.info.key = "mcl";
		this.request.setUrl("http://www.metro-connexion.org/index.php?ville=lyon");
		super.setArguments(args);
	}
}
