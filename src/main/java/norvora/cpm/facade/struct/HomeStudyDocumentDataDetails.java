package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.HomeStudyDocumentData;

/**
 * Facade struct pairing home study document data with the entity key of the document it belongs
 * to. Both fields start as fresh empty structs, never null.
 */
public final class HomeStudyDocumentDataDetails
  extends norvora.util.type.struct.Struct<HomeStudyDocumentDataDetails> {

  /** The home study document data details. */
  public HomeStudyDocumentData documentDataDetails =
    new HomeStudyDocumentData();

  /** The home study document key. */
  public norvora.cpm.sl.entity.struct.HomeStudyDocumentKey homeStudyDocumentKey =
    new norvora.cpm.sl.entity.struct.HomeStudyDocumentKey();

  private static final long serialVersionUID = 40955576L;
}
