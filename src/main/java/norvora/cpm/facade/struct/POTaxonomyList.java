package norvora.cpm.facade.struct;

/**
 * This struct is the collation of POTaxonomyDetails and
 * UpdatedPOTaxonomyDetails
 * 
 */
public final class POTaxonomyList extends norvora.util.type.struct.Struct<POTaxonomyList> {

  /**
   * This indicates the Index details
   * 
   */
  public POTaxonomyDetails indexDtls = new POTaxonomyDetails();

  /**
   * This indicates the Updated index listing
   * 
   */
  public UpdatedPOTaxonomyDetails updateIndexDtls = new UpdatedPOTaxonomyDetails();

  /**
   * Fixed serialization ID. Both nested structs are always created, so neither is null.
   */
  private static final long serialVersionUID = -604828009L;
}
