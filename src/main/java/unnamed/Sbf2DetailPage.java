/*
 * Points SbfDetailPage's request at page 2. Its field initializers run before the instance block,
 * so label and url are already set when the block reads them.
 */
package unnamed;

/**
 * One value of the SBF 120's page 2, read as SbfDetailPage reads the first page.
 */
public final class Sbf2DetailPage extends SbfDetailPage {

    private static final long serialVersionUID = 1L;

    private String label = FinanceSource.SBF2_DETAIL.code;

    private String url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPPX4&pea=0&peapme=0&sort%5Blibelle%5D=ASC&p=2";

    {
        // Runs after SbfDetailPage's initializer, so the code and URL replace the first page's.
        this.request.setUrl(url);
        this.sourceInfo.code = label;
    }
}
