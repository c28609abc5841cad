package norvora.cpm.sl.entity.struct;

/**
 * Structure to find the active taxonomy terms for a taxonomy term.
 * 
 */
public final class SearchActiveTermByTaxonomyTerm extends
  norvora.util.type.struct.Struct<SearchActiveTermByTaxonomyTerm> {

  /**
   * The record status of the taxonomy term
   * 
   */
  public String recordStatus = "";

  /**
   * The unique identifier of the taxonomy term
   * 
   */
  public long taxonomyTermID = 0L;

  /**
   * Search key pairing a taxonomy term with a record status; both should be set to narrow results.
   */
  private static final long serialVersionUID = -276632772L;
}
