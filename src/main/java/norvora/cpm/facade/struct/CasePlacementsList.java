/*
 * Wraps one list of placement information details so it can be passed as a single struct value.
 */
package norvora.cpm.facade.struct;

/**
 * List of placements of a case
 * 
 * 
 */
public final class CasePlacementsList extends norvora.util.type.struct.Struct<CasePlacementsList>{

  /**
   * The reference is final, so callers add entries to this list instead of reassigning it.
   */
  public final norvora.util.type.ValueList<PlacementInformationDetails> details = new norvora.util.type.ValueList<PlacementInformationDetails>(
    PlacementInformationDetails.class);

  private static final long serialVersionUID=-760508459L;

} // struct CasePlacementsList
