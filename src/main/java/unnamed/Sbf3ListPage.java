/*
 * Reuses BoursoramaSource for page 3 of the list. The block sets the code, the detail code with
 * "d" appended, and the request address.
 */
package unnamed;

public final class Sbf3ListPage extends BoursoramaSource implements Source {

    private static final long serialVersionUID = 1L;

    private String label = FinanceSource.SBF3.code;

    private String url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPPX4&pea=0&peapme=0&sort%5Blibelle%5D=ASC&p=3";

    {
        this.sourceInfo.code = label;
        this.sourceInfo.detailCode = label + "d";
        request.setUrl(url);
    }

}
