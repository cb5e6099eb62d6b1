package unnamed;

import java.util.List;

/**
* List source queried with a single empty parameter.
*/
public final class KeywordSource extends BaseListSource  {
  private static final long serialVersionUID = 1L;

  /**
   * One parameter whose value is the empty string.
   */
  private String[] parameters = {""};

  public KeywordSource() {
    super();
    super.request.setUrl("0x255375937F86A81E2C4D6085B7C8E20729442F89B7CCEEC92351208FA4CAEA0726526297AADCFBCA214E6498A2CCE71F2E536A82A386FC1F2E532F93ADD7");
    super.request.id = "x4";
    super.request.setParameters(parameters);
    // conserver le nombre d'options lorsqu'il y en a plusieurs
    List options = super.request.options;
    // optionCount changes only with two or more options. With no options list, or just one option,
    // it keeps the inherited value.
    if (options != null && options.size() >= 2) {
      super.request.optionCount = options.size();
    }
    super.request.charset = "iso-8859-1";
    super.pageInfo.name = "0xB2D4FD12";
    super.pageInfo.description = "0x";
  }
  
}
