package norvora.cpm.sl.struct;

/** A struct to hold the value of a searchByRecordStatus key.
 *
 */
 public final class SearchByStatusKey extends norvora.util.type.struct.Struct<SearchByStatusKey> {
  
  /**
   * The only filter; it starts empty, not null.
   */
  public String status = "";
  
 private static final long serialVersionUID = -1726826593L;
}
