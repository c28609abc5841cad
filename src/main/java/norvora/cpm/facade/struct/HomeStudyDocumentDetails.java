/*
 * Wraps one entity-layer HomeStudyDocumentDtls record in a facade struct, and the field starts as
 * a new empty instance rather than null.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls;

public final class HomeStudyDocumentDetails
  extends norvora.util.type.struct.Struct<HomeStudyDocumentDetails> {

  /** The home study document details. */
  public HomeStudyDocumentDtls documentDetails =
    new HomeStudyDocumentDtls();

  private static final long serialVersionUID = 135197368L;
}
