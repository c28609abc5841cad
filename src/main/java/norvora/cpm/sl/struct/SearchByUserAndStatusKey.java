package norvora.cpm.sl.struct;

/**
 * A struct to hold 
 *
 * <p>createdBy and recordStatus. </p>
 */
 public final class SearchByUserAndStatusKey
  extends norvora.util.type.struct.Struct<SearchByUserAndStatusKey> {
  
  /**
   * Creator username is paired with the record status to narrow the search.
   */
  public String createdBy = "";
  
  public String recordStatus = "";
  
 private static final long serialVersionUID = -552084634L;
}
