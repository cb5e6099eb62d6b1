/*
 * Calculator source parsed by recursive descent over args[0]. prepareDocument fetches nothing and
 * only constructs the functions, which registers them by name for MathFunction.get. processText
 * strips spaces, then parseExpression and parseTerm walk the shared expression and position
 * fields. It prints whole results without decimals and turns bad input into a message rather than
 * an exception.
 */
package unnamed;

/**
 * Calculatrice ("calc") : évalue l'expression saisie, faite de nombres, de parenthèses, de "+" et des
 * fonctions enregistrées (abs, acos, asin, atan). Aucune page n'est chargée.
 */
public final class ApplicationSettings extends ContentRenderer implements Source {
    private static final long serialVersionUID = 1L;
    private SourceInfo pageInfo = new SourceInfo("calc", "Calculatrice\n");
    /**
     * Kind "x4" with a URL that has no "%" makes setArguments drop the expected count to 0, so any
     * number of arguments passes the check.
     */
    private ArgsInfo pageSource = new ArgsInfo("", "x4", null, 0);
    private ArticleSelector markerRange = new ArticleSelector();
    private DateFilter dateFilter = new DateFilter();
    private AssetList textState = new AssetList();
    private LinkExtractor linkFilter = new LinkExtractor();

    /** expression en cours d'analyse */
    private String expression;
    /** position de lecture dans l'expression */
    private int position;

    /**
     * ne charge aucune page : crée chaque fonction, ce qui l'enregistre sous son nom
     */
    @Override
    public final void prepareDocument() {
        // The functions must exist before parsing, since parseExpression and parseTerm look them
        // up by name.
        new AddFunction();
        new AbsFunction();
        new AcosFunction();
        new AsinFunction();
        new AtanFunction();
        // An empty text is enough: in calc mode buildBody skips the length check, and
        // extractContent returns "".
        this.text = "";
    }

    /**
     * @return la valeur de l'expression, ou le message d'erreur
     */
    @Override
    public final String processText(final String inputText) {
        // Only the first argument is read. Spaces are removed, so "1 + 2" parses as "1+2" and
        // position indexes the compacted string.
        expression = args.length == 0 ? "" : args[0].replace(" ", "");
        position = 0;
        try {
            double value = parseExpression();
            // Parsing stops at any character it cannot use; leftover input makes the whole
            // expression invalid. Example: "1+2)" stops at index 3 of 4.
            if (position != expression.length()) {
                throw new NumberFormatException();
            }
            // une valeur entière est affichée sans décimale
            if (value == Math.rint(value) && !Double.isInfinite(value)) {
                // Example: 2+3 gives 5.0, printed as "5", while 0.5 stays "0.5". NaN fails the
                // comparison and prints as "NaN".
                return String.valueOf((long) value);
            }
            return String.valueOf(value);
        } catch (DomainException e) {
            return e.getMessage();
        } catch (NumberFormatException e) {
            return "Expression incorrecte : " + expression;
        }
    }

    /* expression : terme, suivi de fonctions à deux arguments (+) et de leur second terme */
    private double parseExpression() throws DomainException {
        // Evaluation runs left to right, so "1+2+3" is (1+2)+3.
        double value = parseTerm();
        while (position < expression.length()) {
            // Only one character is looked up, so only single-character names can act as
            // two-argument operators.
            MathFunction function = MathFunction.get(expression.substring(position, position + 1));
            // The loop stops at ")" or at any sign that is not a registered two-argument function,
            // and the caller decides whether the stop is valid.
            if (function == null || function.isUnary()) {
                break;
            }
            position++;
            value = function.apply(value, parseTerm());
        }
        return value;
    }

    /* terme : nombre, (expression) ou fonction(expression) */
    private double parseTerm() throws DomainException {
        int start = position;
        // A leading minus belongs to the number. "-(1)" and "-abs(1)" leave only "-" to parse and
        // fail.
        if (position < expression.length() && expression.charAt(position) == '-') {
            position++;
        }
        while (position < expression.length()
                && (Character.isDigit(expression.charAt(position)) || expression.charAt(position) == '.')) {
            position++;
        }
        if (position > start) {
            // parseDouble rejects forms such as "1.2.3" or "-" with NumberFormatException, which
            // processText reports as an incorrect expression.
            return Double.parseDouble(expression.substring(start, position));
        }
        // Letters form a function name, as in "abs(-2)".
        while (position < expression.length() && Character.isLetter(expression.charAt(position))) {
            position++;
        }
        MathFunction function = null;
        if (position > start) {
            function = MathFunction.get(expression.substring(start, position));
            // An unknown name, or a two-argument function used as a prefix, is rejected.
            if (function == null || !function.isUnary()) {
                throw new NumberFormatException();
            }
        }
        // Every non-number term needs "(", with or without a function name before it: "(1+2)" or
        // "abs(1+2)".
        if (position >= expression.length() || expression.charAt(position) != '(') {
            throw new NumberFormatException();
        }
        position++;
        double value = parseExpression();
        if (position >= expression.length() || expression.charAt(position) != ')') {
            throw new NumberFormatException();
        }
        position++;
        // A unary function receives 0 as its unused second operand.
        return function == null ? value : function.apply(value, 0.);
    }

    @Override
    public final String getStateText() {
        return textState.getValue();
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return pageInfo;
    }

    @Override
    public final ArticleSelector getArticleSelector() {
        return markerRange;
    }

    @Override
    public final LinkExtractor getLinkExtractor() {
        return linkFilter;
    }

    @Override
    public final DateFilter getDateFilter() {
        return dateFilter;
    }

    @Override
    public final ArgsInfo getArgsInfo() {
        return pageSource;
    }

    @Override
    public final AssetList getAssetList() {
        return textState;
    }
}
