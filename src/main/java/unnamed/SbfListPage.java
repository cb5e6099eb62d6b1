/*
 * Configures the shared quote-list source for the SBF 120 page. It sets the code, the sorted
 * listing URL and a detail code formed by appending d.
 */
package unnamed;

public final class SbfListPage extends BoursoramaSource implements Source {

    private static final long serialVersionUID = 1L;

    private String label = FinanceSource.SBF1.code;

    private String url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPPX4&pea=0&peapme=0&sort%5Blibelle%5D=ASC";

    {
        this.sourceInfo.code = label;
        this.sourceInfo.detailCode = label + "d";
        request.setUrl(url);        
    }

}
