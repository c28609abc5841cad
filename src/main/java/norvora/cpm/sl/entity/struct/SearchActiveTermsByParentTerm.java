package norvora.cpm.sl.entity.struct;

/**
 * Structure to find the active taxonomy terms for a parent taxonomy term.
 * 
 */
public final class SearchActiveTermsByParentTerm extends
  norvora.util.type.struct.Struct<SearchActiveTermsByParentTerm> {

  /**
   * The unique identifier of the parent taxonomy term
   * 
   */
  public long parentTermID = 0L;

  /**
   * The record status of the taxonomy term
   * 
   */
  public String recordStatus = "";

  /**
   * Search key pairing a parent term with a record status; it shares its UID with other two-field
   * search structs.
   */
  private static final long serialVersionUID = 137040931L;
}
