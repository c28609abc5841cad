package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of the search.
 *
 */
public final class ProviderSearchDetails extends Struct<ProviderSearchDetails> {
  /** The address ID */
  public long addressID = 0L;

  /** The provider ID */
  public long providerID = 0L;

  /** The provider specialties tabbed string */
  public String providerSpecialtiesTabbedString = "";

  /** The proximity distance */
  public String proximityDistance = "";

  /** The case participant roleID */
  public long caseParticipantRoleID = 0L;

  /** The provider name */
  public String providerName = "";
  /**serial version uid*/
  private static final long serialVersionUID = -2074803898L;
}
