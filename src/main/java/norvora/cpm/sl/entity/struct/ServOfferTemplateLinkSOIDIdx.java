package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The search key structure to search and return all the service offering to
 * template links
 *
 *
 */
public final class ServOfferTemplateLinkSOIDIdx extends Struct<ServOfferTemplateLinkSOIDIdx> {

  /**
   * The ID of the ServiceOffering record to find the templates for
   */
  public long serviceOfferingID;

  /**
   * Default constructor for the struct.
   */
  public ServOfferTemplateLinkSOIDIdx() {
    // The service offering ID starts at zero, so it must be set before the search.
    super();
    serviceOfferingID = 0L;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 999795048L;
}
