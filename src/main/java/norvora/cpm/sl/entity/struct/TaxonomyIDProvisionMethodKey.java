package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Taxonomy Details for a relevant Provider Offering.
 */
public final class TaxonomyIDProvisionMethodKey extends Struct<TaxonomyIDProvisionMethodKey> {
  /**
   * <p>
   * Comma-delimited String containing concatenation of taxonomy ids.
   * </p>
   */
  public String taxonomyIDs = "";
  /**
   * <p>
   * Offering (PO) status
   * </p>
   */
  public String poStatus = "";

  /**
   * <p>
   * Type of provision
   * </p>
   */
  public String providerMethod = "";

  /**
   * <p>
   * Registration (PR) status.
   * </p>
   */
  public String prStatus = "";

  /**
   * Changing this breaks reading previously serialized instances.
   */
  private static final long serialVersionUID = 986343688L;
}
