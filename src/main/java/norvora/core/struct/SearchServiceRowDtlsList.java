package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of search service row details records.
 */
public final class SearchServiceRowDtlsList extends Struct<SearchServiceRowDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<SearchServiceRowDtls> dtls;

  private static final long serialVersionUID = -1591950655L;

  /**
   * No field is left unset: lists empty.
   */
  public SearchServiceRowDtlsList() {

    // The list is final and created here, so it is never null and starts empty.
    dtls = new ValueList<SearchServiceRowDtls>(SearchServiceRowDtls.class);
  }

}
