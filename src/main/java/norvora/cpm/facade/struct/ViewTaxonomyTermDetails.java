package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;

/**
 * Details about a taxonomy term.
 */
public final class ViewTaxonomyTermDetails extends norvora.util.type.struct.Struct<ViewTaxonomyTermDetails> {

  /**
   * Informational messages.
   */
  public InformationalMsgDtlsList informationalMsgDtlsList = new InformationalMsgDtlsList();;

  /**
   * The taxonomy term details.
   */
  public TaxonomyTermDetails taxonomyTermDetails = new TaxonomyTermDetails();;

  /**
   * Default constructor
   */
  public ViewTaxonomyTermDetails() {
  }

  /**
   * Fixed serial version identifier. Both members start as empty instances.
   */
  private static final long serialVersionUID = -374664097L;

}
