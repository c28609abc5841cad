package norvora.cpm.facade.struct;

/**
 * DataBag contains the term name and the taxonomy version IDs.
 * 
 */
public final class ListServicesByTermKey1 extends norvora.util.type.struct.Struct<ListServicesByTermKey1> {

  /**
   * Indicates name of the Term
   */
  public String termName = "";

  /**
   * Indicates Taxonomy Version IDs
   */
  public String taxonomyIDs = "";

  /**
   * Fixed serialization ID. Both fields default to the empty string, so an unset name or ID set is
   * empty rather than null.
   */
  private static final long serialVersionUID = -552084634L;
}
