/*
 * Carries provider offering taxonomy entries in one final list; POTaxonomyList nests this struct
 * as its index listing beside the updated index details.
 */
package norvora.cpm.facade.struct;

/**
 * Provider Offering Taxonomy details struct.
 * 
 */
public final class POTaxonomyDetails extends norvora.util.type.struct.Struct<POTaxonomyDetails> {

  /**
   * Type POTaxonomyDetail
   */
  public final norvora.util.type.ValueList<POTaxonomyDetail> dtls = new norvora.util.type.ValueList<POTaxonomyDetail>(norvora.cpm.facade.struct.POTaxonomyDetail.class);
  private static final long serialVersionUID = -55953190L;
}
