/*
 * Configures the shared quote-list source for the CAC 40 page, setting its code, its URL and a
 * detail code formed by appending d.
 */
package unnamed;

public final class CacListPage extends BoursoramaSource implements Source {

    private static final long serialVersionUID = 1L;

    private String label = FinanceSource.CAC.code;

    private String url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPCAC";

    {
        this.sourceInfo.code = label;
        this.sourceInfo.detailCode = label + "d";
        request.setUrl(url);
    }

}
