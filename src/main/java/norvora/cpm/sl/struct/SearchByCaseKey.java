package norvora.cpm.sl.struct;

/**
 * A structure to contain a case ID.
 */
public final class SearchByCaseKey
  extends norvora.util.type.struct.Struct<SearchByCaseKey> {


  /** Case ID to be used for filtering */
  public long caseID = 0;

  //Serialization id
  private static final long serialVersionUID = 999795048L;
}
