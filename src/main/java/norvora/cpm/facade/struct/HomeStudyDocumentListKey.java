package norvora.cpm.facade.struct;

/**
 * Search key for the documents of one home study. The id defaults to zero until set.
 */
public final class HomeStudyDocumentListKey
  extends norvora.util.type.struct.Struct<HomeStudyDocumentListKey> {

  /** The home study id for which documents are required to be searched. */
  public long homeStudyID = 0L;

  private static final long serialVersionUID = 999795048L;
}
